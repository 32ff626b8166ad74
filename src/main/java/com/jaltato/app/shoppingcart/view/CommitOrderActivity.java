/*
 * Order checkout screen that loads an order preview, shows the address, totals and product list,
 * and submits the order. The static start helpers put extras. initData either uses a passed
 * CommitOrderPageBean or, based on type, requests one from one of three endpoints. setData fills
 * the views, caches the server amounts and activity ids, and serializes the products into a
 * JSON-style string. It then simulates a store-pickup click. onViewClicked recomputes the shown
 * totals from the cached amounts according to deliveryType and is_install. The commit click
 * validates through check and sends all of this state. onActivityResult replaces the address with
 * the one chosen in MyAddressActivity.
 */
package com.jaltato.app.shoppingcart.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jaltato.app.R;
import com.jaltato.app.common.api.ApiErrorModel;
import com.jaltato.app.common.api.CompleteCallBack;
import com.jaltato.app.common.api.HttpResult;
import com.jaltato.app.common.api.RequestClient;
import com.jaltato.app.common.base.BaseActivity;
import com.jaltato.app.common.utils.StringUtil;
import com.jaltato.app.common.utils.TimeUtil;
import com.jaltato.app.common.utils.ToastUtil;
import com.jaltato.app.common.widget.stickyListHeadersListView.BaseDialog;
import com.jaltato.app.mine.view.MyAddressActivity;
import com.jaltato.app.shoppingcart.adapter.CommitOrderPageAdapter;
import com.jaltato.app.shoppingcart.bean.CommitOrderBean;
import com.jaltato.app.shoppingcart.bean.CommitOrderPageBean;

import java.util.Date;

import retrofit2.Call;

/**
 * 提交订单
 */

public class CommitOrderActivity extends BaseActivity {
    @Bind(R.id.title)
    TextView mTvtitle;
    @Bind(R.id.tv_select_1)
    TextView tv_select_1;//送货
    @Bind(R.id.tv_select_2)
    TextView tv_select_2;//到店自提
    @Bind(R.id.ll_zt_time)
    LinearLayout ll_zt_time;
    @Bind(R.id.ll_address)
    LinearLayout ll_address;//配送地址
    @Bind(R.id.tv_receiver)
    TextView tv_receiver;//收货人
    @Bind(R.id.tv_phone)
    TextView tv_phone;//手机号
    @Bind(R.id.tv_address)
    TextView tv_address;//详细地址
    @Bind(R.id.tv_sum)
    TextView tv_sum;//商品总数

    @Bind(R.id.tv_pick_uptime)
    TextView tv_pick_uptime;//提货时间
    @Bind(R.id.ed_remark)
    EditText ed_remark;//备注

    @Bind(R.id.tv_products_amount)
    TextView tv_products_amount;//商品合计
    @Bind(R.id.tv_freightage)
    TextView tv_freightage;//运费合计
    @Bind(R.id.tv_installation)
    TextView tv_installation;//安装费合计
    @Bind(R.id.tv_real_pay_amount)
    TextView tv_real_pay_amount;//实付金额

    @Bind(R.id.rv)
    RecyclerView rv;
    private CommitOrderPageAdapter commitOrderPageAdapter;

    @Bind(R.id.tv_install)
    TextView tv_install;
    @Bind(R.id.tv_no_install)
    TextView tv_no_install;

    @Bind(R.id.tv_freightage_full)
    TextView tv_freightage_full;//运费满x免运费
    @Bind(R.id.tv_installation_full)
    TextView tv_installation_full;//安装减免

    @Bind(R.id.tv_products_score)
    TextView tv_products_score;
    @Bind(R.id.tv_bottom_des)
    TextView tv_bottom_des;//合计: 积分
    @Bind(R.id.tv_real_pay_score)
    TextView tv_real_pay_score;
    @Bind(R.id.tv_add_des)
    TextView tv_add_des;
    @Bind(R.id.ll_goods_price)
    LinearLayout ll_goods_price;
    @Bind(R.id.ll_goods_score)
    LinearLayout ll_goods_score;


    /**
     * Read in initData with default 0, which is what it stays when the screen is started with a
     * ready CommitOrderPageBean.
     */
    private int type;//1 我的购物车去结算 2 直接购买去结算 3 套餐去结算
    /**
     * Sent as the package id in commitOrder only when type is 3; for type 1 it is used only to
     * load the preview.
     */
    private String carts;//如果是从购物车或套餐去结算的 需要传递id列表过来

    /**
     * Starts at 2, and setData clicks the pickup option anyway, so a loaded screen always begins
     * in pickup mode.
     */
    private int deliveryType = 2;//配送方式 1-配送 2-到店自提
    /**
     * Null until setData finds an address with id above 0 or the address picker returns one; check
     * blocks delivery orders while it is empty.
     */
    private String addressId;//地址ID
    /**
     * Filled by setData and sent as a string in commitOrder.
     */
    private StringBuilder products = new StringBuilder();
    /**
     * realPayAmount is treated as already including installation and freightage. With
     * realPayAmount 120, installation 15 and freightage 5, pickup shows 100 (120 - 15 - 5),
     * delivery without install shows 105, and delivery with install shows 120.
     */
    private double realPayAmount = 0.0;//实付金额
    private double installation = 0.0;//安装费
    private double freightage = 0.0;//运费

    /**
     * Starts true, but the pickup click triggered from setData sets it to false before the user
     * sees the totals.
     */
    private boolean is_install = true;//是否安装

    /**
     * These three are copied from the server response in setData and passed back unchanged in
     * commitOrder; 4 switches the screen to points display.
     */
    private int activityType;//活动类型
    private int activityId;//活动id
    private int integral;//积分

    /**
     * Set from the intent for activity types 2 and 1 respectively when loading the preview, then
     * overwritten from the response in setData, and sent with the order.
     */
    private int haggleOrderId;
    private long assembleOrderId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, whose lookups are required. Binding must
        // finish before initData, which writes to mTvtitle at once.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shoppingcart_commitorder);
        ButterKnife.bind(this);
        initData();
    }

    /**
     * Skips the network load: initData reads this extra back with getSerializableExtra. No type is
     * put here, so type stays 0.
     */
    public static void start(Context context, CommitOrderPageBean commitOrderPageBean) {
        Intent intent = new Intent(context, CommitOrderActivity.class);
        intent.putExtra("commitOrderPageBean", commitOrderPageBean);
        context.startActivity(intent);
    }

    /**
     * For type 1 (cart) or 3 (package), where carts carries the ids the matching endpoint expects.
     */
    public static void start(Context context, int type, String carts) {
        Intent intent = new Intent(context, CommitOrderActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("carts", carts);
        context.startActivity(intent);
    }

    /**
     * Direct purchase without activity data. The missing activityType extra reads back as 0 in
     * initData.
     */
    public static void start(Context context, int type, String productId, int itemType, int num) {
        Intent intent = new Intent(context, CommitOrderActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("productId", productId);
        intent.putExtra("itemType", itemType);
        intent.putExtra("num", num);
        context.startActivity(intent);
    }

    /**
     * Direct purchase for an activity. assembleOrderId is put as a long and must be read with
     * getLongExtra, as initData does.
     */
    public static void start(Context context, int type, String productId, int itemType, int num, int activityType, int haggleOrderId, long assembleOrderId) {
        Intent intent = new Intent(context, CommitOrderActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("productId", productId);
        intent.putExtra("itemType", itemType);
        intent.putExtra("num", num);
        intent.putExtra("activityType", activityType);
        intent.putExtra("haggleOrderId", haggleOrderId);
        intent.putExtra("assembleOrderId", assembleOrderId);
        context.startActivity(intent);
    }

    /**
     * Decides the data source. A passed bean wins; otherwise type 1, 2 or 3 picks the request. Any
     * other type leaves the screen unfilled. Every request is asynchronous, so the views stay
     * empty until success calls setData.
     */
    public void initData() {
        mTvtitle.setText("填写订单");
        type = getIntent().getIntExtra("type", 0);
        CommitOrderPageBean commitOrderPageBean = (CommitOrderPageBean) getIntent().getSerializableExtra("commitOrderPageBean");
        if (commitOrderPageBean != null) {
            setData(commitOrderPageBean);
        } else {
            if (type == 1) {
                carts = getIntent().getStringExtra("carts");
                // An empty id list only shows a toast; no request is made and the screen stays
                // without data.
                if (StringUtil.isEmpty(carts)) {
                    ToastUtil.show("carts获取失败");
                } else {
                    RequestClient.getInstance().commitOrderShoppingCart(carts).enqueue(new CompleteCallBack<CommitOrderPageBean>(mContext) {
                        @Override
                        public void success(CommitOrderPageBean response) {
                            setData(response);
                        }

                        @Override
                        public void failure(ApiErrorModel model) {
                            // After the base failure handling, a dialog with the server message is
                            // shown. Its callback closes the screen for position 1 or 2 and
                            // ignores any other position.
                            super.failure(model);
                            new BaseDialog(mContext, "提示", model.getErrorMsg(), null, "返回", new BaseDialog.Callback() {
                                @Override
                                public void callback(int position) {
                                    switch (position) {
                                        case 1:
                                        case 2:
                                            finish();
                                            break;
                                    }
                                }
                            }).show();
                        }
                    });
                }
            } else if (type == 2) {
                String productId = getIntent().getStringExtra("productId");
                // -1 is the "missing" marker for itemType and num, checked at the validation
                // below.
                int itemType = getIntent().getIntExtra("itemType", -1);
                int num = getIntent().getIntExtra("num", -1);
                // This local shadows the field of the same name. The field gets its value only
                // from the response in setData.
                int activityType = getIntent().getIntExtra("activityType", 0);
                // Type 1 takes the assemble order id and type 2 the haggle id. For any other type
                // both stay at their default 0 and are sent that way.
                if (activityType == 1) {
                    assembleOrderId = getIntent().getLongExtra("assembleOrderId", 0);
                }
                if (activityType == 2) {
                    haggleOrderId = getIntent().getIntExtra("haggleOrderId", 0);
                }
                // Rejects a missing product id, an absent itemType, or a quantity of zero or less.
                // For example, num 0 shows the toast and sends no request.
                if (StringUtil.isEmpty(productId) || itemType == -1 || num <= 0) {
                    ToastUtil.show("商品信息获取失败");
                } else {
                    RequestClient.getInstance().commitOrderGoodDetails(productId, itemType, num, activityType, haggleOrderId, assembleOrderId).enqueue(new CompleteCallBack<CommitOrderPageBean>(mContext) {
                        @Override
                        public void success(CommitOrderPageBean response) {
                            setData(response);
                        }

                        @Override
                        public void failure(ApiErrorModel model) {
                            super.failure(model);
                            new BaseDialog(mContext, "提示", model.getErrorMsg(), null, "返回", new BaseDialog.Callback() {
                                @Override
                                public void callback(int position) {
                                    switch (position) {
                                        case 1:
                                        case 2:
                                            finish();
                                            break;
                                    }
                                }
                            }).show();
                        }
                    });
                }
            } else if (type == 3) {
                // Same flow as type 1, but carts is a package id and the package endpoint is used;
                // commitOrder later sends this value back.
                carts = getIntent().getStringExtra("carts");
                if (StringUtil.isEmpty(carts)) {
                    ToastUtil.show("套餐Id获取失败");
                } else {
                    RequestClient.getInstance().commitOrderDiscountDetails(carts).enqueue(new CompleteCallBack<CommitOrderPageBean>(mContext) {
                        @Override
                        public void success(CommitOrderPageBean response) {
                            setData(response);
                        }

                        @Override
                        public void failure(ApiErrorModel model) {
                            super.failure(model);
                            new BaseDialog(mContext, "提示", model.getErrorMsg(), null, "返回", new BaseDialog.Callback() {
                                @Override
                                public void callback(int position) {
                                    switch (position) {
                                        case 1:
                                        case 2:
                                            finish();
                                            break;
                                    }
                                }
                            }).show();
                        }
                    });
                }
            }
        }
    }

    /**
     * Fills the screen from one preview response and caches the values that onViewClicked and
     * commitOrder rely on.
     */
    private void setData(CommitOrderPageBean data) {
        // Type 4 swaps the money block for the points block: the integral is shown as both the
        // goods and the pay value, and the goods price row is hidden.
        if (data.activityType == 4) {
            tv_bottom_des.setText("积分：");
            tv_products_score.setText(data.integral + "");
            tv_real_pay_score.setText(data.integral + "");
            tv_real_pay_score.setVisibility(View.VISIBLE);
            ll_goods_score.setVisibility(View.VISIBLE);
            tv_add_des.setVisibility(View.VISIBLE);
            ll_goods_price.setVisibility(View.GONE);
        } else {
            tv_bottom_des.setText("合计：");
            tv_real_pay_score.setVisibility(View.GONE);
            ll_goods_score.setVisibility(View.GONE);
            tv_add_des.setVisibility(View.GONE);
            ll_goods_price.setVisibility(View.VISIBLE);
        }
        activityType = data.activityType;
        activityId = data.activityId;
        integral = data.integral;
        // With no address or a non-positive id, the address views and addressId are left as they
        // were. A delivery order then fails check until one is picked.
        if (data.addressInfo != null && data.addressInfo.addressId > 0) {//是否有地址
            addressId = data.addressInfo.addressId + "";//地址ID
            tv_receiver.setText(data.addressInfo.receiver);
            tv_phone.setText(data.addressInfo.phone);
            // The parts are joined with no separators, in the order province, city, area, detail
            // and office.
            tv_address.setText(data.addressInfo.provinceName + data.addressInfo.cityName + data.addressInfo.areaName
                    + data.addressInfo.detailAddress + data.addressInfo.officeName);
        }
        tv_products_amount.setText("¥ " + StringUtil.formatMoney(data.productsAmount));
        tv_freightage.setText("¥ " + StringUtil.formatMoney(data.freightage));
        tv_installation.setText("¥ " + StringUtil.formatMoney(data.installation));
        tv_real_pay_amount.setText("¥ " + StringUtil.formatMoney(data.realPayAmount));
        tv_sum.setText("共" + data.productsQuantity + "件");

        // Cached raw so the click handlers can subtract installation and freightage without
        // another request.
        realPayAmount = data.realPayAmount;
        installation = data.installation;
        freightage = data.freightage;

        // The response values replace whatever ids initData took from the intent.
        assembleOrderId = data.assembleOrderId;
        haggleOrderId = data.haggleOrderId;

        tv_freightage_full.setText("（满" + StringUtil.formatMoney(data.freightageFull) + "减免运费）");
        tv_installation_full.setText("（满" + StringUtil.formatMoney(data.installationFull) + "减免安装费）");

        // A new adapter and layout manager are attached on each call, built over the response's
        // products list.
        commitOrderPageAdapter = new CommitOrderPageAdapter(mContext, data.products);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rv.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv.setAdapter(commitOrderPageAdapter);

        // products -> [{"skuId":1,"itemType":1,"cartId":1,"price":0,"quantity":2}, ...]
        products.append("[");
        // Entries are separated by commas only between items, so an empty list yields "[]". Values
        // are appended unquoted as Java prints them; for example, a double price 9.5 appears as
        // 9.5.
        for (int i = 0; i < data.products.size(); i++) {
            products.append("{");
            products.append("\"skuId\":");
            products.append(data.products.get(i).productId + ",");
            products.append("\"itemType\":");
            products.append(data.products.get(i).itemType + ",");
            products.append("\"cartId\":");
            products.append(data.products.get(i).cartId + ",");
            products.append("\"price\":");
            products.append(data.products.get(i).price + ",");
            products.append("\"quantity\":");
            products.append(data.products.get(i).num);
            products.append("}");

            if (i != data.products.size() - 1) {
                products.append(",");
            }
        }
        products.append("]");

        // performClick runs the tv_select_2 listener set in bind. That sets deliveryType 2, turns
        // off installation and recomputes the totals, so the values set above are replaced by the
        // pickup figures.
        tv_select_2.performClick();//默认是到店自提
    }

    @OnClick({R.id.title_back, R.id.tv_select_1, R.id.tv_select_2, R.id.ll_address, R.id.tv_commit, R.id.tv_pick_uptime, R.id.tv_install, R.id.tv_no_install})
    public void onViewClicked(View view) {
        // Views are told apart by id; both the listeners set in bind and the @OnClick ids route
        // here.
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            // Request code 0; the chosen address comes back through onActivityResult, which does
            // not check the code.
            case R.id.ll_address://配送地址
                Intent intent = new Intent();
                intent.setClass(mContext, MyAddressActivity.class);
                intent.putExtra("type", 1);//选择地址
                startActivityForResult(intent, 0);
                break;
            // Delivery: freightage always counts, and installation counts only when is_install is
            // true.
            case R.id.tv_select_1://送货
                deliveryType = 1;
                tv_select_1.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.select), null, null, null);
                tv_select_2.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.un_select), null, null, null);
                ll_zt_time.setVisibility(View.GONE);
                ll_address.setVisibility(View.VISIBLE);
                if (is_install) {
                    tv_installation.setText("¥ " + StringUtil.formatMoney(installation));
                    tv_freightage.setText("¥ " + StringUtil.formatMoney(freightage));
                    tv_real_pay_amount.setText("¥ " + StringUtil.formatMoney(realPayAmount));
                } else {
                    tv_installation.setText("¥ " + StringUtil.formatMoney(0));
                    tv_freightage.setText("¥ " + StringUtil.formatMoney(freightage));
                    tv_real_pay_amount.setText("¥ " + StringUtil.formatMoney(realPayAmount - installation));
                }
                // For points orders, this shows the pay row that pickup hides.
                if (activityType == 4) {
                    tv_add_des.setVisibility(View.VISIBLE);
                    tv_real_pay_amount.setVisibility(View.VISIBLE);
                }
                break;
            // Pickup zeroes installation and freightage in the display and also forces the
            // no-install option, so switching to pickup always resets an earlier install choice.
            case R.id.tv_select_2://到店自提
                deliveryType = 2;
                Log.i("tv_select_2=====", "sadsadsa");
                tv_select_1.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.un_select), null, null, null);
                tv_select_2.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.select), null, null, null);
                ll_zt_time.setVisibility(View.VISIBLE);
                ll_address.setVisibility(View.GONE);
                tv_installation.setText("¥ " + StringUtil.formatMoney(0));
                tv_freightage.setText("¥ " + StringUtil.formatMoney(0));
                tv_real_pay_amount.setText("¥ " + StringUtil.formatMoney(realPayAmount - installation - freightage));
                if (activityType == 4) {//积分兑换时隐藏金额
                    tv_add_des.setVisibility(View.GONE);
                    tv_real_pay_amount.setVisibility(View.GONE);
                }
                is_install = false;
                tv_no_install.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.select), null);
                tv_install.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.un_select), null);
                tv_installation.setText("¥ " + StringUtil.formatMoney(0));
                tv_freightage.setText("¥ " + StringUtil.formatMoney(0));
                tv_real_pay_amount.setText("¥ " + StringUtil.formatMoney(realPayAmount - installation - freightage));
                break;
            // The picked time is shown as "yyyy-MM-dd HH:mm:ss" text. That text is what check
            // tests for being non-empty and what commitOrder sends as the pickup time.
            case R.id.tv_pick_uptime://提货时间
                TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        tv_pick_uptime.setText(TimeUtil.dateToStr(date, "yyyy-MM-dd HH:mm:ss", "2020-05-18"));
                    }
                }).build();
                pvTime.show();
                break;
            // With pickup selected, the totals still exclude installation and freightage, so this
            // choice changes the shown amounts only for delivery.
            case R.id.tv_install://商品安装
                is_install = true;
                tv_install.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.select), null);
                tv_no_install.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.un_select), null);
                if (deliveryType == 1) {
                    tv_installation.setText("¥ " + StringUtil.formatMoney(installation));
                    tv_freightage.setText("¥ " + StringUtil.formatMoney(freightage));
                    tv_real_pay_amount.setText("¥ " + StringUtil.formatMoney(realPayAmount));
                } else {
                    tv_installation.setText("¥ " + StringUtil.formatMoney(0));
                    tv_freightage.setText("¥ " + StringUtil.formatMoney(0));
                    tv_real_pay_amount.setText("¥ " + StringUtil.formatMoney(realPayAmount - installation - freightage));
                }
                break;
            // For delivery, only the installation is removed. With the numbers above, 120 - 15
            // shows 105.
            case R.id.tv_no_install://无需安装
                is_install = false;
                Log.i("tv_no_install=====", "sadsadsa");
                tv_no_install.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.select), null);
                tv_install.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.un_select), null);
                if (deliveryType == 1) {
                    tv_installation.setText("¥ " + StringUtil.formatMoney(0));
                    tv_freightage.setText("¥ " + StringUtil.formatMoney(freightage));
                    tv_real_pay_amount.setText("¥ " + StringUtil.formatMoney(realPayAmount - installation));
                } else {
                    tv_installation.setText("¥ " + StringUtil.formatMoney(0));
                    tv_freightage.setText("¥ " + StringUtil.formatMoney(0));
                    tv_real_pay_amount.setText("¥ " + StringUtil.formatMoney(realPayAmount - installation - freightage));
                }
                break;
            // Disables the commit view before sending, to block a second submission. Every
            // callback path here re-enables it, as does onResume. carts is sent only for package
            // orders (type 3).
            case R.id.tv_commit://提交订单
                if (check()) {
                    findViewById(R.id.tv_commit).setClickable(false);
                    RequestClient.getInstance().commitOrder(deliveryType, addressId, tv_pick_uptime.getText().toString(),
                            ed_remark.getText().toString().trim(), is_install, products.toString(), type == 3 ? carts : null,
                            activityType,
                            activityId,
                            integral,
                            haggleOrderId,
                            assembleOrderId).enqueue(new CompleteCallBack<CommitOrderBean>(mContext, true) {
                        @Override
                        public void onFailure(Call<HttpResult<CommitOrderBean>> call, Throwable t) {
                            super.onFailure(call, t);
                            findViewById(R.id.tv_commit).setClickable(true);
                        }

                        @Override
                        public void success(CommitOrderBean response) {
                            findViewById(R.id.tv_commit).setClickable(true);
                            // On success, opens the payment screen with the new order id and
                            // closes this one, so back does not return to the filled form.
                            SettlementCounterActivity.start(mContext, response.orderId);
                            finish();
                        }

                        @Override
                        public void failure(ApiErrorModel model) {
                            findViewById(R.id.tv_commit).setClickable(true);
                        }
                    });
                }
                break;
        }
    }

    /**
     * Pickup needs a non-blank pickup time and delivery needs an addressId; each failure shows a
     * toast and returns false before any request is made.
     */
    private boolean check() {
        if (deliveryType == 2 && StringUtil.isEmpty(tv_pick_uptime.getText().toString().trim())) {
            ToastUtil.show("请选择自提时间！");
            return false;
        }
        if (deliveryType == 1 && StringUtil.isEmpty(addressId)) {
            ToastUtil.show("请选择配送地址！");
            return false;
        }
        return true;
    }

    @Override
    protected void onResume() {
        // Re-enables commit whenever the screen returns to the foreground, for example after
        // leaving it while a submission was disabled.
        super.onResume();
        findViewById(R.id.tv_commit).setClickable(true);
    }

    /**
     * 从地址管理返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no result data, the address already shown and addressId stay unchanged.
        if (data == null) return;
        Bundle b = data.getExtras();
        // The returned id replaces the one from setData and is what check and commitOrder use.
        addressId = b.getString("addressId");
        String receiver = b.getString("receiver");
        String phone = b.getString("phone");
        String address = b.getString("address");
        tv_receiver.setText(receiver);
        tv_phone.setText(phone);
        // The address arrives as one string and is shown as given, unlike the joined parts in
        // setData.
        tv_address.setText(address);
    }
}
