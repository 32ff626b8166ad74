/*
 * Shows a popup for picking a product's attributes and quantity, then buying, adding to the cart
 * or exchanging for points, with prices, stock and buttons chosen by the product's activityType.
 * The constructor copies its arguments, turns the product's props into attribute groups for the
 * RecyclerView adapter, inflates the views, fills them from the GoodsDetaile and then attaches
 * listeners, in that order. setData later swaps in a new GoodsDetaile and re-runs the fill step.
 * Stepper changes are capped by stock and per-activity limits and kept in num, which the order
 * buttons pass to the hosting GoodDetails through commitOrder, while the cart path posts an
 * AddCart request.
 */
package com.jaltato.app.common.widget.stickyListHeadersListView;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.jaltato.app.AppData;
import com.jaltato.app.R;
import com.jaltato.app.common.api.CompleteCallBack;
import com.jaltato.app.common.api.RequestClient;
import com.jaltato.app.common.utils.NoDoubleClickUtils;
import com.jaltato.app.common.utils.StringUtil;
import com.jaltato.app.common.utils.ToastUtil;
import com.jaltato.app.gooddetails.GoodDetails;
import com.jaltato.app.home.adapter.Rv_1Adapter;
import com.jaltato.app.home.bean.Attri;
import com.jaltato.app.home.bean.GoodAttributeInfo;
import com.jaltato.app.home.bean.GoodsDetaile;

import java.util.ArrayList;
import java.util.List;

public class SelectPopWindow extends BasePopWindow implements View.OnClickListener {
    private Context context;
    /**
     * Attribute groups shown by mRvAdapter; setDataPo clears and refills this same list object, so
     * the adapter built in initView and later setData calls both see the current groups.
     */
    private List<GoodAttributeInfo> mList;
    private View conentView;
    private ImageView img;
    private TextView tv_title;
    private TextView tv_price;
    private TextView tv_original_price;
    private LinearLayout ll_num;
    private TextView tv_stock;
    private LinearLayout select;
    private TextView addan;
    private MaxHeightRecyclerView rv;
    private Rv_1Adapter mRvAdapter;
    private TextView tv_add, tv_buy, tv_bottom_score;
    private Addand add;
    /**
     * When 1, the single addan button adds to the cart; any other value makes it call commitOrder
     * with mode 3.
     */
    private int item_oncli = 0;
    /**
     * 0 shows the two-button select row in initView and lets initData relabel those buttons for
     * group buying; it is not changed by setData.
     */
    private int type = 0;
    /**
     * Quantity handed to commitOrder; starts at 1 and is updated from the stepper after each
     * change.
     */
    private int num = 1;
    private int activityType;
    private GoodsDetaile goodsDetaile;
    /**
     * For activityType 1, 0 shows the plain assemble price and market price; any other value shows
     * the group price against the single-purchase price.
     */
    private int buyMode;

    public SelectPopWindow(Context mContext, int item_oncli, int type, int activityType, GoodsDetaile goodsDetaile, int buyMode) {
        super(mContext);
        context = mContext;
        this.type = type;
        this.activityType = activityType;
        this.goodsDetaile = goodsDetaile;
        this.item_oncli = item_oncli;
        this.buyMode = buyMode;
        // Must run before initView, which builds the adapter from mList; without it mList would
        // still be null there.
        setDataPo();
        // Views must exist before initData writes into them and addListener attaches to them.
        this.initView();
        this.initData();
        this.addListener();
    }

    /**
     * Wires the quantity stepper and the four action buttons; every handler reads goodsDetaile at
     * click time, so a later setData changes their behaviour without re-wiring.
     */
    private void addListener() {
        add.setOnNumberChangedListener(new Addand.OnNumberChangedListener() {
            @Override
            public void OnNumberChanged(int value) {
                // Ordinary products are capped by product stock alone, and a stock of 0 leaves the
                // value uncapped: stock 5 and value 7 gives 5.
                if (goodsDetaile.productInfo.activityType == 0) {
                    if (value > goodsDetaile.productInfo.stock && goodsDetaile.productInfo.stock != 0) {
                        value = goodsDetaile.productInfo.stock;
                    }
                    add.setValue(value);
                }
                // For activity products the cap is the smaller of stock and quantityLimt, applied
                // only when stock is non-zero and the limit is positive: stock 10, limit 3, value
                // 4 gives 3; limit 0 leaves 4.
                if (goodsDetaile.productInfo.activityType == 4) {
                    if (goodsDetaile.exchangeInfo.stock != 0 && goodsDetaile.exchangeInfo.quantityLimt > 0) {
                        if (value > (goodsDetaile.exchangeInfo.stock < goodsDetaile.exchangeInfo.quantityLimt ? goodsDetaile.exchangeInfo.stock : goodsDetaile.exchangeInfo.quantityLimt)) {
                            value = goodsDetaile.exchangeInfo.stock < goodsDetaile.exchangeInfo.quantityLimt ? goodsDetaile.exchangeInfo.stock : goodsDetaile.exchangeInfo.quantityLimt;
                        }
                    }
                    add.setValue(value);
                }
                if (goodsDetaile.productInfo.activityType == 3) {
                    if (goodsDetaile.seckillInfo.stock != 0 && goodsDetaile.seckillInfo.quantityLimt > 0) {
                        if (value > (goodsDetaile.seckillInfo.stock < goodsDetaile.seckillInfo.quantityLimt ? goodsDetaile.seckillInfo.stock : goodsDetaile.seckillInfo.quantityLimt)) {
                            value = goodsDetaile.seckillInfo.stock < goodsDetaile.seckillInfo.quantityLimt ? goodsDetaile.seckillInfo.stock : goodsDetaile.seckillInfo.quantityLimt;
                        }
                    }
                    add.setValue(value);
                }
                if (goodsDetaile.productInfo.activityType == 1) {
                    if (goodsDetaile.assembleInfo.stock != 0 && goodsDetaile.assembleInfo.quantityLimt > 0) {
                        if (value > (goodsDetaile.assembleInfo.stock < goodsDetaile.assembleInfo.quantityLimt ? goodsDetaile.assembleInfo.stock : goodsDetaile.assembleInfo.quantityLimt)) {
                            value = goodsDetaile.assembleInfo.stock < goodsDetaile.assembleInfo.quantityLimt ? goodsDetaile.assembleInfo.stock : goodsDetaile.assembleInfo.quantityLimt;
                        }
                    }
                    add.setValue(value);
                }
                if (goodsDetaile.productInfo.activityType == 2) {
                    // Same smaller-of-stock-and-limit cap as the other activity branches, written
                    // as one nested conditional.
                    value = goodsDetaile.haggleInfo.stock != 0 && goodsDetaile.haggleInfo.quantityLimt > 0 ? (value > (goodsDetaile.haggleInfo.stock < goodsDetaile.haggleInfo.quantityLimt ? goodsDetaile.haggleInfo.stock : goodsDetaile.haggleInfo.quantityLimt) ? (goodsDetaile.haggleInfo.stock < goodsDetaile.haggleInfo.quantityLimt ? goodsDetaile.haggleInfo.stock : goodsDetaile.haggleInfo.quantityLimt) : value) : value;
                    add.setValue(value);
                }
                // Read back from the stepper so num matches what it shows; for an activityType
                // outside 0 to 4 no setValue runs and num takes the stepper's own value.
                num = add.getValue();
            }
        });
        addan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each handler runs only when NoDoubleClickUtils.isDoubleClick reports false, so a
                // click it treats as repeated does nothing.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    if (item_oncli == 1) {
                        addCar();
                    } else {
                        ((GoodDetails) mContext).commitOrder(num, 3);
                    }
                }

            }
        });
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    // Only activityType 0 and 1 do anything on this button: 0 adds to the cart, 1
                    // orders with mode 1.
                    if (goodsDetaile.productInfo.activityType == 0) {
                        addCar();
                    } else if (goodsDetaile.productInfo.activityType == 1) {
                        ((GoodDetails) mContext).commitOrder(num, 1);
                    }
                }
            }
        });
        tv_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    // Group-buy products (activityType 1) order with mode 2 from this button;
                    // every other type uses mode 3.
                    if (goodsDetaile.productInfo.activityType != 1) {
                        ((GoodDetails) mContext).commitOrder(num, 3);
                    } else {
                        ((GoodDetails) mContext).commitOrder(num, 2);
                    }
                }
            }
        });
        tv_bottom_score.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Points exchange always orders with mode 4; the userScore comparison only changes
                // this button's text and background.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    ((GoodDetails) mContext).commitOrder(num, 4);
                }
            }
        });

    }

    /**
     * Fills title, image, prices and the stock label per activityType, then rebuilds the attribute
     * list; called from the constructor and again by setData.
     */
    private void initData() {
        tv_title.setText(goodsDetaile.productInfo.title);
        Glide.with(mContext).load(goodsDetaile.productInfo.imgUrl).error(R.mipmap.loaderr_img).placeholder(R.mipmap.loading_img).into(img);
        // setFlags replaces the paint flags, so strike-through and anti-aliasing are both set
        // explicitly.
        tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        if (goodsDetaile.productInfo.activityType == 0) {
            tv_price.setText("¥" + StringUtil.formatMoney(goodsDetaile.productInfo.price));
            tv_original_price.setText("原价：¥" + StringUtil.formatMoney(goodsDetaile.productInfo.originalPrice));
            // With no stock the whole quantity row is hidden rather than showing 0.
            if (goodsDetaile.productInfo.stock > 0) {
                tv_stock.setText(goodsDetaile.productInfo.stock + "");
                ll_num.setVisibility(View.VISIBLE);
            } else {
                ll_num.setVisibility(View.GONE);
            }
        } else if (goodsDetaile.productInfo.activityType == 4) {
            // Points exchange shows the points price here and moves the product's money price into
            // the original-price slot.
            tv_price.setText(goodsDetaile.exchangeInfo.productScore + "积分");
            tv_original_price.setText("原价：¥" + StringUtil.formatMoney(goodsDetaile.productInfo.price));
            select.setVisibility(View.GONE);
            addan.setVisibility(View.GONE);
            tv_bottom_score.setVisibility(View.VISIBLE);
            // Only the look changes when points are short; the button stays the tv_bottom_score
            // handler's order path.
            if (goodsDetaile.exchangeInfo.productScore > goodsDetaile.exchangeInfo.userScore) {
                tv_bottom_score.setText(goodsDetaile.exchangeInfo.productScore + "积分兑换（积分不足）");
                tv_bottom_score.setBackground(context.getResources().getDrawable(R.color.color_c2c2c2));
            } else {
                tv_bottom_score.setText(goodsDetaile.exchangeInfo.productScore + "积分兑换");
                tv_bottom_score.setBackground(context.getResources().getDrawable(R.color.colorPrimary));
            }
            if (goodsDetaile.exchangeInfo.stock > 0) {
                ll_num.setVisibility(View.VISIBLE);
                // Displayed stock is quantityLimt when a positive limit is below stock, else
                // stock: stock 10 and limit 3 shows 3, limit 0 shows 10.
                tv_stock.setText((goodsDetaile.exchangeInfo.quantityLimt > 0 && goodsDetaile.exchangeInfo.stock > goodsDetaile.exchangeInfo.quantityLimt ? goodsDetaile.exchangeInfo.quantityLimt : goodsDetaile.exchangeInfo.stock) + "");
            } else {
                ll_num.setVisibility(View.GONE);
            }
        } else if (goodsDetaile.productInfo.activityType == 3) {
            // Reset first so a fresh active seckill state is clickable; expireType 1 or any value
            // other than 2 disables it again below.
            addan.setClickable(true);
            tv_price.setText("¥" + StringUtil.formatMoney(goodsDetaile.seckillInfo.seckillPrice));
            tv_original_price.setText("原价：¥" + StringUtil.formatMoney(goodsDetaile.seckillInfo.price));
            if (goodsDetaile.seckillInfo.stock > 0) {
                ll_num.setVisibility(View.VISIBLE);
                tv_stock.setText((goodsDetaile.seckillInfo.quantityLimt > 0 && goodsDetaile.seckillInfo.stock > goodsDetaile.seckillInfo.quantityLimt ? goodsDetaile.seckillInfo.quantityLimt : goodsDetaile.seckillInfo.stock) + "");
            } else {
                ll_num.setVisibility(View.GONE);
            }
            if (goodsDetaile.productInfo.activityType == 3) {
                if (goodsDetaile.seckillInfo.expireType == 1) {
                    addan.setClickable(false);
                    addan.setText("活动未开始");
                    addan.setBackground(mContext.getResources().getDrawable(R.drawable.bg_a2a2_solid_35));
                } else if (goodsDetaile.seckillInfo.expireType == 2) {
                    addan.setText("立即购买");
                    addan.setBackground(mContext.getResources().getDrawable(R.drawable.bg_5c2a_solid_35));
                } else {
                    addan.setClickable(false);
                    addan.setText("活动已结束");
                    addan.setBackground(mContext.getResources().getDrawable(R.drawable.bg_a2a2_solid_35));
                }
            }
        } else if (goodsDetaile.productInfo.activityType == 1) {
            if (buyMode == 0) {
                tv_price.setText("¥" + StringUtil.formatMoney(goodsDetaile.assembleInfo.price));
                tv_original_price.setText("市场价：¥" + StringUtil.formatMoney(goodsDetaile.productInfo.originalPrice));
            } else {
                // The two-button labels change only in the popup opened with type 0; buyMode alone
                // picks which prices appear.
                if (type == 0) {
                    tv_add.setText("单独购买");
                    tv_buy.setText("发起拼团");
                }
                tv_price.setText("¥" + StringUtil.formatMoney(goodsDetaile.assembleInfo.assemblePrice));
                tv_original_price.setText("单独购买价：¥" + StringUtil.formatMoney(goodsDetaile.assembleInfo.price));
            }
            if (goodsDetaile.assembleInfo.stock > 0) {
                ll_num.setVisibility(View.VISIBLE);
                tv_stock.setText((goodsDetaile.assembleInfo.quantityLimt > 0 && goodsDetaile.assembleInfo.stock > goodsDetaile.assembleInfo.quantityLimt ? goodsDetaile.assembleInfo.quantityLimt : goodsDetaile.assembleInfo.stock) + "");
            } else {
                ll_num.setVisibility(View.GONE);
            }
        } else if (goodsDetaile.productInfo.activityType == 2) {
            // Unlike the other branches, haggle prices are concatenated raw without formatMoney,
            // and the quantity row's visibility is left as it was.
            tv_price.setText("¥" + goodsDetaile.haggleInfo.hagglePrice);
            tv_original_price.setText("原价：¥" + goodsDetaile.productInfo.price);
            tv_stock.setText((goodsDetaile.haggleInfo.quantityLimt > 0 && goodsDetaile.haggleInfo.stock > goodsDetaile.haggleInfo.quantityLimt ? goodsDetaile.haggleInfo.quantityLimt : goodsDetaile.haggleInfo.stock) + "");
        }
        // Rebuilds mList from the possibly new goodsDetaile and hands it to the adapter, which is
        // how setData refreshes the attribute groups.
        setDataPo();
        mRvAdapter.setData(mList);
    }

    /**
     * Inflates the popup layout, looks up every view, attaches the adapter and picks the initial
     * button layout from type and activityType, then sets the popup's window options.
     */
    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the root's layout params come from the popup via
        // setContentView below.
        conentView = inflater.inflate(R.layout.popwindow_select, null);
        img = conentView.findViewById(R.id.img);
        Glide.with(mContext).load(goodsDetaile.productInfo.imgUrl).error(R.mipmap.loaderr_img).placeholder(R.mipmap.loading_img).into(img);
        tv_title = conentView.findViewById(R.id.tv_title);
        tv_price = conentView.findViewById(R.id.tv_price);
        tv_original_price = conentView.findViewById(R.id.tv_original_price);
        ll_num = conentView.findViewById(R.id.ll_num);
        tv_stock = conentView.findViewById(R.id.tv_stock);
        add = conentView.findViewById(R.id.add);
        tv_bottom_score = conentView.findViewById(R.id.tv_bottom_score);

        select = conentView.findViewById(R.id.select);
        addan = conentView.findViewById(R.id.add_commit);
        rv = conentView.findViewById(R.id.rv);
        tv_add = conentView.findViewById(R.id.tv_add);
        tv_buy = conentView.findViewById(R.id.tv_buy);
        LinearLayoutManager mRvLayoutManager1 = new LinearLayoutManager(mContext);
        rv.setLayoutManager(mRvLayoutManager1);
        mRvLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        // Built with mList as filled by setDataPo in the constructor; the adapter keeps this
        // reference, which stays valid because setDataPo never replaces the list.
        mRvAdapter = new Rv_1Adapter(context, mList);
        rv.setAdapter(mRvAdapter);
        // Type 0 shows the two-button select row; otherwise a single button is used: addan for
        // most activities, or the points button for activityType 4.
        if (type == 0) {
            select.setVisibility(View.VISIBLE);
            addan.setVisibility(View.GONE);
            tv_bottom_score.setVisibility(View.GONE);
        } else {
            if (goodsDetaile.productInfo.activityType != 4) {
                select.setVisibility(View.GONE);
                addan.setVisibility(View.VISIBLE);
                tv_bottom_score.setVisibility(View.GONE);
            } else {
                select.setVisibility(View.GONE);
                addan.setVisibility(View.GONE);
                tv_bottom_score.setVisibility(View.VISIBLE);
                if (goodsDetaile.exchangeInfo.productScore > goodsDetaile.exchangeInfo.userScore) {
                    tv_bottom_score.setText(goodsDetaile.exchangeInfo.productScore + "积分兑换（积分不足）");
                    tv_bottom_score.setBackground(context.getResources().getDrawable(R.color.color_c2c2c2));
                } else {
                    tv_bottom_score.setText(goodsDetaile.exchangeInfo.productScore + "积分兑换");
                    tv_bottom_score.setBackground(context.getResources().getDrawable(R.color.colorPrimary));
                }
            }
        }
        // 设置弹出窗口的尺寸
        this.setContentView(conentView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // Alpha 0 makes the popup's own background fully transparent so only the inflated layout
        // is visible.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置弹出窗口的背景
        this.setBackgroundDrawable(dw);
    }


    @Override
    public void onClick(View v) {

    }

    /**
     * Converts each prop of productInfo.props into a GoodAttributeInfo whose Attri entries carry
     * the value text and its isCurr flag; if goodsDetaile, productInfo or props is null the list
     * is left as it was, possibly still null.
     */
    private void setDataPo() {
        if (goodsDetaile != null && goodsDetaile.productInfo != null && goodsDetaile.productInfo.props != null) {
            if (mList == null) {
                mList = new ArrayList<>();
            }
            mList.clear();
            for (GoodsDetaile.ProductInfoBean.PropsBean prop : goodsDetaile.productInfo.props) {
                List<Attri> attris = new ArrayList<>();
                // Each prop must have a non-null list, or iteration throws.
                for (GoodsDetaile.ProductInfoBean.PropsBean.ListBean prop_item : prop.list) {
                    Attri attri = new Attri();
                    attri.Attri = prop_item.propValue;
                    attri.Select = prop_item.isCurr;
                    attris.add(attri);
                }
                GoodAttributeInfo goodAttributeInfo = new GoodAttributeInfo(-1, prop.propName, attris);
                mList.add(goodAttributeInfo);
            }
        }
    }

    /**
     * Replaces the product data and buy mode, re-runs initData, then reselects which buttons show
     * by activityType only; type and item_oncli keep their constructor values.
     */
    public void setData(GoodsDetaile goodsDetaile, int buyMode) {
        this.goodsDetaile = goodsDetaile;
        // Cleared here so a disabled seckill state from earlier data does not stick when the new
        // data is buyable.
        addan.setClickable(true);
        this.buyMode = buyMode;
        initData();
        // activityType 0 gets the two-button row with its default labels restored, undoing any
        // group-buy relabelling; 2 and 3 get the single addan button.
        if ((goodsDetaile.productInfo.activityType == 0) || (goodsDetaile.productInfo.activityType == 2) || (goodsDetaile.productInfo.activityType == 3)) {
            if (goodsDetaile.productInfo.activityType == 0) {
                select.setVisibility(View.VISIBLE);
                addan.setVisibility(View.GONE);
                tv_bottom_score.setVisibility(View.GONE);
                tv_add.setText("加入购物车");
                tv_buy.setText("立即购买");
            } else {
                select.setVisibility(View.GONE);
                tv_bottom_score.setVisibility(View.GONE);
                addan.setVisibility(View.VISIBLE);
                if (goodsDetaile.productInfo.activityType == 3) {
                    if (goodsDetaile.seckillInfo.expireType == 1) {
                        addan.setClickable(false);
                        addan.setText("活动未开始");
                        addan.setBackground(mContext.getResources().getDrawable(R.drawable.bg_a2a2_solid_35));
                    } else if (goodsDetaile.seckillInfo.expireType == 2) {
                        addan.setText("立即购买");
                        addan.setBackground(mContext.getResources().getDrawable(R.drawable.bg_5c2a_solid_35));
                    } else {
                        addan.setClickable(false);
                        addan.setText("活动已结束");
                        addan.setBackground(mContext.getResources().getDrawable(R.drawable.bg_a2a2_solid_35));
                    }
                }
            }
        } else {
            // activityType 4 gets the points button; 1 and any other value fall to the two-button
            // row.
            if (goodsDetaile.productInfo.activityType == 4) {
                select.setVisibility(View.GONE);
                addan.setVisibility(View.GONE);
                tv_bottom_score.setVisibility(View.VISIBLE);
                if (goodsDetaile.exchangeInfo.productScore > goodsDetaile.exchangeInfo.userScore) {
                    tv_bottom_score.setText(goodsDetaile.exchangeInfo.productScore + "积分兑换（积分不足）");
                    tv_bottom_score.setBackground(context.getResources().getDrawable(R.color.color_c2c2c2));
                } else {
                    tv_bottom_score.setText(goodsDetaile.exchangeInfo.productScore + "积分兑换");
                    tv_bottom_score.setBackground(context.getResources().getDrawable(R.color.colorPrimary));
                }
            } else {
                select.setVisibility(View.VISIBLE);
                addan.setVisibility(View.GONE);
                tv_bottom_score.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Posts the product id, item type, productInfo price and the stepper's current count to
     * AddCart, only when logged in; otherwise it shows a login prompt and sends nothing.
     */
    public void addCar() {
        if (AppData.getInstance().isLogin()) {
            RequestClient.getInstance().AddCart(goodsDetaile.productId + "", goodsDetaile.productInfo.itemType + "", goodsDetaile.productInfo.price + "", add.getValue())
                    .enqueue(new CompleteCallBack<Object>(mContext) {
                        @Override
                        public void success(Object result) {
                            // Success closes the popup, then raises the host's cart count by the
                            // added quantity: cartNum 2 and quantity 3 gives 5.
                            SelectPopWindow.this.dismiss();
                            ToastUtil.show("加入购物车");
                            // The int addition happens before the string concatenation, so this
                            // logs the sum, 5 in that example, not the digits side by side.
                            Log.i("----", goodsDetaile.cartNum + add.getValue() + "");
                            ((GoodDetails) SelectPopWindow.this.mContext).setCartNum(goodsDetaile.cartNum + add.getValue());
                        }
                    });
        } else {
            ToastUtil.show("请先登录！");
        }
    }
}
