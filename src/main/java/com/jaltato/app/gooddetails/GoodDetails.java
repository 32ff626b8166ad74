/*
 * Shows one product's detail screen and drives its purchase flows. onCreate binds views and runs
 * initData, which reads the product id and item type from a deep-link URI or intent extras and
 * sets up the web view and two lists. onResume fetches GoodsDetaile once, and setData then fills
 * the layout according to productInfo.activityType. A background CountDownThread lowers the shared
 * time field every second and posts to mHandler, which redraws countdowns on the main thread.
 * Clicks flow through onViewClicked into a SelectPopWindow, whose callbacks (commitOrder, both
 * OnClickListener overloads, setCartNum) come back into this activity.
 */
package com.jaltato.app.gooddetails;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltato.app.AppData;
import com.jaltato.app.MainActivity;
import com.jaltato.app.R;
import com.jaltato.app.common.api.CompleteCallBack;
import com.jaltato.app.common.api.RequestClient;
import com.jaltato.app.common.base.BaseActivity;
import com.jaltato.app.common.utils.DividerItemDecoration;
import com.jaltato.app.common.utils.StringUtil;
import com.jaltato.app.common.utils.ToastUtil;
import com.jaltato.app.common.widget.stickyListHeadersListView.HoverScrollView;
import com.jaltato.app.common.widget.stickyListHeadersListView.SelectPopWindow;
import com.jaltato.app.discount.view.KjAddressActivity;
import com.jaltato.app.gooddetails.viewholder.VideoHolder;
import com.jaltato.app.home.adapter.HomeAssembleDetailsAdapter;
import com.jaltato.app.home.bean.GoodsDetaile;
import com.jaltato.app.mine.view.Kf_Service;
import com.jaltato.app.mine.view.LoginActivity;
import com.jaltato.app.mine.view.PtRulePage;
import com.jaltato.app.shoppingcart.view.CommitOrderActivity;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.youth.banner.Banner;
import com.youth.banner.indicator.BaseIndicator;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * goodsDetaile holds the screen's state, together with time and time_sleep. The countdown thread
 * writes those two fields and mHandler reads them. Every click and popup callback dereferences
 * goodsDetaile, so the bottom actions assume the first fetch has already completed.
 */
public class GoodDetails extends BaseActivity {
    @Bind(R.id.tv_bottom_score)
    TextView tv_bottom_score;//积分兑换
    @Bind(R.id.ll_main)
    LinearLayout ll_main;

    @Bind(R.id.ll_bottom)
    LinearLayout ll_bottom;//底部

    @Bind(R.id.add)
    TextView add;
    @Bind(R.id.buy)
    TextView buy;
    @Bind(R.id.tv_select)
    TextView tv_select;//已选
    @Bind(R.id.ll_goods)
    LinearLayout ll_goods;
    @Bind(R.id.ll_good_details)
    LinearLayout ll_good_details;
    @Bind(R.id.ll_us)
    LinearLayout ll_us;
    @Bind(R.id.rl_tab)
    RelativeLayout rl_tab;//切换
    @Bind(R.id.tv_type_good)
    TextView tv_type_good;
    @Bind(R.id.tv_type_details)
    TextView tv_type_details;
    @Bind(R.id.tv_type_us)
    TextView tv_type_us;
    @Bind(R.id.tv_persion)
    TextView tv_persion;//拼单规则详情



    @Bind(R.id.sc)
    HoverScrollView sc;
    @Bind(R.id.banner)
    Banner banner;
    @Bind(R.id.webview)
    WebView mWebView;
    @Bind(R.id.tv_goodtitle)
    TextView tv_goodtitle;//商品标题
    @Bind(R.id.tv_productno)
    TextView tv_productno;
    @Bind(R.id.tv_chengse)
    TextView tv_chengse;
    @Bind(R.id.ll_x)
    LinearLayout ll_x;
    @Bind(R.id.tv_hebuprice)
    TextView tv_hebuprice;
    @Bind(R.id.tv_hebu_newgoods_price)
    TextView tv_hebu_newgoods_price;
    @Bind(R.id.tv_score)
    TextView tv_score;

    @Bind(R.id.ll_j)
    LinearLayout ll_j;
    @Bind(R.id.tv_second_price)
    TextView tv_second_price;
    @Bind(R.id.tv_newgoods_price)
    TextView tv_newgoods_price;

    @Bind(R.id.ll_gwc)
    LinearLayout ll_gwc;
    @Bind(R.id.img_sc)
    ImageView img_sc;
    @Bind(R.id.tv_cartnum)
    TextView tv_cartnum;

    /**
     * Most recent selection popup. showPopwindow replaces it on each call, commitOrder dismisses
     * it, and a SKU reload pushes new data into it.
     */
    private SelectPopWindow mPopupWindow;
    @Bind(R.id.ll_pt)
    LinearLayout ll_pt;
    @Bind(R.id.ll_ms)
    LinearLayout ll_ms;
    @Bind(R.id.ll_score)
    LinearLayout ll_score;
    @Bind(R.id.ll_group)
    LinearLayout ll_group;
    @Bind(R.id.tv_activity_des)
    TextView tv_activity_des;
    @Bind(R.id.tv_ms_price)
    TextView tv_ms_price;
    @Bind(R.id.tv_ms_original_price)
    TextView tv_ms_original_price;
    @Bind(R.id.tv_ms_time)
    TextView tv_ms_time;
    @Bind(R.id.tv_ms_title)
    TextView tv_ms_title;
    @Bind(R.id.tv_ms_chengse)
    TextView tv_ms_chengse;
    @Bind(R.id.tv_ms_productno)
    TextView tv_ms_productno;
    @Bind(R.id.tv_ms_des)
    TextView tv_ms_des;
    @Bind(R.id.img_activity_icon)
    ImageView img_activity_icon;
    @Bind(R.id.tv_score_title)
    TextView tv_score_title;
    @Bind(R.id.tv_score_productno)
    TextView tv_score_productno;
    @Bind(R.id.tv_score_score)
    TextView tv_score_score;
    private GoodsDetailsOffineAddressAdapter goodsDetailsOffineAddressAdapter;
    @Bind(R.id.tv_sales_tel)
    TextView tv_sales_tel;
    @Bind(R.id.tv_sales_hot_line)
    TextView tv_sales_hot_line;
    @Bind(R.id.tv_service_hot_line)
    TextView tv_service_hot_line;
    @Bind(R.id.rv)
    RecyclerView rv;
    private HomeAssembleDetailsAdapter homeAssembleDetailsAdapter;
    @Bind(R.id.rv_address)
    RecyclerView rv_address;
    private int num = 1;
    StandardGSYVideoPlayer player;

    /**
     * Sent with every detail and collect request. productId is overwritten when another property
     * value is picked, so later requests and the collect toggle use that SKU's id.
     */
    private String productId, itemType;
    private String contentId;
    public static final String js2Android = "yxbl_app";
    /**
     * Appended after the product HTML. It sets every img to full width with automatic height, so
     * pictures fit the single-column web view.
     */
    String js = "<script type=\"text/javascript\">" +
            "var imgs = document.getElementsByTagName('img');" +
            "for(var i = 0; i<imgs.length; i++){" +
            "imgs[i].style.width = '100%';" +
            "imgs[i].style.height = 'auto';" +
            "}" +
            "</script>";
    /**
     * Only the most recent thread is referenced. setData flags the previous one to stop before
     * starting another, and onDestroy flags the last one.
     */
    private CountDownThread countDownThread;
    private long time = 0, time_sleep = 1000;//倒计时毫秒数；秒杀活动未开始时表示距离开始，进行中表示距离结束
    /**
     * True while the pending order is a standalone purchase of a group-buy product. In that case
     * commitOrder sends activity type 0 instead of the product's own type.
     */
    private boolean isMybuy = false;

    /**
     * Views must be bound before initData because it configures mWebView and both RecyclerViews.
     * The network fetch waits for onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_details);
        ButterKnife.bind(this);
        initData();

    }

    /**
     * Starts this screen with productId and itemType extras. initData reads these only when the
     * intent carries no data URI.
     */
    public static void start(Context mContext, String productId, String itemType) {
        Intent starter = new Intent(mContext, GoodDetails.class);
        starter.putExtra("productId", productId);
        starter.putExtra("itemType", itemType);
        mContext.startActivity(starter);
    }

    /**
     * Installs the scroll listener that fades in the tab bar and highlights the tab for the
     * section in view. setData calls this method, so each data refresh installs a new listener.
     */
    private void initview() {
        sc.setOnScrollListener(new HoverScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // Alpha grows by 0.1 per scrolled pixel. The bar is half visible at scrollY 5 and
                // fully visible from 10.
                rl_tab.setAlpha(scrollY * 0.1F);
                // Boundaries are shifted up by the tab bar's height. With ll_good_details at 800
                // px and a 100 px bar, scrollY 650 still highlights the goods tab and 700
                // highlights details.
                if (scrollY < ll_good_details.getTop() - rl_tab.getHeight()) {
                    tv_type_good.setTextColor(getResources().getColor(R.color.colorTextPrimary));
                    tv_type_details.setTextColor(getResources().getColor(R.color.color_666666));
                    tv_type_us.setTextColor(getResources().getColor(R.color.color_666666));
                } else if (scrollY < ll_us.getTop() - rl_tab.getHeight()) {
                    tv_type_good.setTextColor(getResources().getColor(R.color.color_666666));
                    tv_type_details.setTextColor(getResources().getColor(R.color.colorTextPrimary));
                    tv_type_us.setTextColor(getResources().getColor(R.color.color_666666));
                } else {
                    tv_type_good.setTextColor(getResources().getColor(R.color.color_666666));
                    tv_type_details.setTextColor(getResources().getColor(R.color.color_666666));
                    tv_type_us.setTextColor(getResources().getColor(R.color.colorTextPrimary));
                }
            }
        });

    }

    /**
     * A deep-link URI takes priority over the extras. Its pId and type query values are the same
     * names the share link built in onViewClicked carries.
     */
    private void initData() {
        Uri uri = getIntent().getData();
        if (uri == null) {
            productId = getIntent().getStringExtra("productId");
            itemType = getIntent().getStringExtra("itemType");
        } else {
            productId = uri.getQueryParameter("pId");
            itemType = uri.getQueryParameter("type");
        }
        // The web view only renders the HTML string passed in setData. File access stays off, and
        // JavaScript is enabled so the appended image script can run.
        WebSettings ws = mWebView.getSettings();
        ws.setLoadWithOverviewMode(true);
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setHorizontalScrollBarEnabled(false);
        ws.setTextSize(WebSettings.TextSize.NORMAL);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);

//允许JS弹窗

        ws.setAllowUniversalAccessFromFileURLs(false);

        ws.setAllowFileAccess(false);

        ws.setAllowFileAccessFromFileURLs(false);
        mWebView.getSettings().setJavaScriptEnabled(true);//是否允许执行js，默认为false。设置true时，会提醒可能造成XSS漏洞
        //设置WebView属性，能够执行Javascript脚本
        mWebView.setWebViewClient(new WebViewClient());
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//设置 自适应屏幕，两者合用


        // The group list starts with no data. setData supplies assembleInfo.recommendGroups for
        // activityType 1.
        LinearLayoutManager layoutManager = new LinearLayoutManager(GoodDetails.this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        homeAssembleDetailsAdapter = new HomeAssembleDetailsAdapter(GoodDetails.this, null);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(homeAssembleDetailsAdapter);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(GoodDetails.this);
        layoutManager2.setOrientation(RecyclerView.VERTICAL);
        // The offline address list is also filled in setData, from
        // contactUsInfo.galleryAddressList. Rows are separated by a white divider of dimension
        // x40.
        goodsDetailsOffineAddressAdapter = new GoodsDetailsOffineAddressAdapter(GoodDetails.this, null);
        rv_address.setLayoutManager(layoutManager2);
        rv_address.setAdapter(goodsDetailsOffineAddressAdapter);
        rv_address.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL, getResources().getDimensionPixelSize(R.dimen.x40), getResources().getColor(R.color.white)));
    }

    /**
     * Builds the banner adapter from goodsDetaile.banners. With two or more items it also replaces
     * the indicator with NumIndicator, turns off auto looping and starts tracking the video
     * player.
     */
    private void setBannersImage() {//前台显示商品轮播图

        if (banner != null && goodsDetaile != null && goodsDetaile.banners != null) {
            MultipleTypesAdapter mBannerAdapter = new MultipleTypesAdapter(GoodDetails.this, goodsDetaile.banners);
            banner.setAdapter(mBannerAdapter);
        }
        if (goodsDetaile.banners != null && goodsDetaile.banners.size() > 1) {
            banner.setIndicator(new NumIndicator(GoodDetails.this));
            banner.isAutoLoop(false);
            banner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // The player is taken lazily on the first page change, from the view holder
                    // the adapter reports, and only if that holder is a VideoHolder. Until then
                    // the pause, resume and back handlers skip the video.
                    if (player == null) {
                        RecyclerView.ViewHolder viewHolder = banner.getAdapter().getViewHolder();
                        if (viewHolder instanceof VideoHolder) {
                            VideoHolder bViewHolder = (VideoHolder) viewHolder;
                            player = bViewHolder.player;
                        }
                    } else {
                        // Once a player is held, selecting a banner item whose type is 1 resets
                        // that player.
                        if (goodsDetaile.banners.get(position).type == 1) {
                            player.onVideoReset();
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }

            });
        }


    }


    /**
     * Must run on the main thread after goodsDetaile has been replaced. The fetch in onResume
     * calls it directly, and the SKU reload reaches it through mHandler message 2. It first
     * restores the buy and add backgrounds and makes buy clickable, so a previous disabled
     * flash-sale state does not carry over.
     */
    public void setData() {//设置数据

        setBannersImage();
        buy.setClickable(true);
        add.setBackground(getResources().getDrawable(R.drawable.bg_245_solid_35));
        buy.setBackground(getResources().getDrawable(R.drawable.bg_5c2a_solid_35));

        if (goodsDetaile.productInfo.activityType == 0) {//普通商品
            ll_pt.setVisibility(View.VISIBLE);
            ll_bottom.setVisibility(View.VISIBLE);
            ll_gwc.setVisibility(View.VISIBLE);
            ll_ms.setVisibility(View.GONE);
            ll_score.setVisibility(View.GONE);
            tv_bottom_score.setVisibility(View.GONE);
            ll_group.setVisibility(View.GONE);
            add.setVisibility(View.VISIBLE);
            add.setText("加入购物");
            buy.setText("立即购买");
            tv_goodtitle.setText(goodsDetaile.productInfo.title);
            tv_productno.setText(goodsDetaile.productInfo.productNo);
            //itemType:1二手，其余为新品
            if (goodsDetaile.productInfo.itemType == 1) {//二手
                ll_x.setVisibility(View.GONE);
                ll_j.setVisibility(View.VISIBLE);
                // Shows the price with originalPrice struck through. setFlags replaces the paint
                // flags rather than adding to them, so anti-aliasing is passed again together with
                // the strike.
                tv_second_price.setText("¥" + StringUtil.formatMoney(goodsDetaile.productInfo.price));
                tv_newgoods_price.setText("¥" + StringUtil.formatMoney(goodsDetaile.productInfo.originalPrice));
                tv_newgoods_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                tv_chengse.setBackground(mContext.getResources().getDrawable(R.mipmap.aaaa));
                // chengseCode indexes AppData.arr_chengse directly, so the server value has to lie
                // within that array. The same holds in the activity branches below.
                tv_chengse.setText(AppData.arr_chengse[goodsDetaile.productInfo.chengseCode]);
            } else {//新
                ll_x.setVisibility(View.VISIBLE);
                ll_j.setVisibility(View.GONE);
                tv_hebuprice.setText("¥" + StringUtil.formatMoney(goodsDetaile.productInfo.price));
                tv_hebu_newgoods_price.setText("¥" + StringUtil.formatMoney(goodsDetaile.productInfo.originalPrice));
                tv_hebu_newgoods_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                tv_score.setText(goodsDetaile.productInfo.integral);
                tv_chengse.setBackground(mContext.getResources().getDrawable(R.mipmap.mypoints_shopping_bg));
                tv_chengse.setText("新品");
            }
        } else if (goodsDetaile.productInfo.activityType == 3) {//秒杀
            ll_ms.setVisibility(View.VISIBLE);
            ll_bottom.setVisibility(View.VISIBLE);
            ll_pt.setVisibility(View.GONE);
            ll_score.setVisibility(View.GONE);
            ll_group.setVisibility(View.GONE);
            ll_gwc.setVisibility(View.INVISIBLE);
            tv_bottom_score.setVisibility(View.GONE);
            add.setVisibility(View.INVISIBLE);
            tv_activity_des.setText("极限秒杀");
            buy.setText("立即购买");
            img_activity_icon.setImageResource(R.mipmap.second_icon);
            tv_ms_price.setText("¥ " + StringUtil.formatMoney(goodsDetaile.seckillInfo.seckillPrice));
            tv_ms_original_price.setText("¥ " + StringUtil.formatMoney(goodsDetaile.seckillInfo.price));
            tv_ms_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tv_ms_title.setText(goodsDetaile.productInfo.title);
            if (goodsDetaile.productInfo.chengseCode == 0) {
                tv_ms_chengse.setBackground(getResources().getDrawable(R.mipmap.select_bg));
            } else {
                tv_ms_chengse.setBackground(getResources().getDrawable(R.mipmap.details_cs));
            }
            tv_ms_chengse.setText(AppData.arr_chengse[goodsDetaile.productInfo.chengseCode]);
            tv_ms_productno.setText(goodsDetaile.productInfo.productNo);
            // expireType chooses what the countdown measures: 1 counts to expireTimeS, 2 counts to
            // expireTimeE, and any other value shows the sale as ended with time 0. For example,
            // expireTimeS 5,000,000 and now 1,400,000 give time 3,600,000 ms, one hour until the
            // start.
            if (goodsDetaile.seckillInfo.expireType == 1) {
                time = goodsDetaile.seckillInfo.expireTimeS - goodsDetaile.seckillInfo.now;
                buy.setBackground(getResources().getDrawable(R.drawable.bg_a2a2_solid_35));
                buy.setClickable(false);
                buy.setText("未开始");
            } else if (goodsDetaile.seckillInfo.expireType == 2) {
                buy.setClickable(true);
                time = goodsDetaile.seckillInfo.expireTimeE - goodsDetaile.seckillInfo.now;
                buy.setText("立即购买");
            } else {
                time = 0;
                tv_ms_time.setText("已结束");
                buy.setText("活动已结束");
                buy.setClickable(false);
                buy.setBackground(getResources().getDrawable(R.drawable.bg_a2a2_solid_35));
            }
            // Flagging the old thread makes its loop exit after its current sleep instead of
            // continuing to lower the shared time alongside the new thread.
            if (countDownThread != null)
                countDownThread.stopThread = true;
            countDownThread = new CountDownThread();
            new Thread(countDownThread).start();
        } else if (goodsDetaile.productInfo.activityType == 1) {//超值
            ll_ms.setVisibility(View.VISIBLE);
            ll_bottom.setVisibility(View.VISIBLE);
            ll_pt.setVisibility(View.GONE);
            ll_score.setVisibility(View.GONE);
            ll_gwc.setVisibility(View.INVISIBLE);
            tv_bottom_score.setVisibility(View.GONE);
            ll_group.setVisibility(View.VISIBLE);
            add.setVisibility(View.VISIBLE);
            img_activity_icon.setImageResource(R.mipmap.c);
            tv_activity_des.setText("超值拼团");
            add.setText("单独购买");
            buy.setText("发起拼团");
            // The invite count excludes the starter, so userLimt 3 reads as inviting 2 people.
            tv_persion.setText("拼团：拼团规则，支付开团并邀请" + (goodsDetaile.assembleInfo.userLimt - 1) + "人参团");
            tv_ms_price.setText("¥ " + StringUtil.formatMoney(goodsDetaile.assembleInfo.assemblePrice));
            tv_ms_original_price.setText("¥ " + StringUtil.formatMoney(goodsDetaile.assembleInfo.price));
            tv_ms_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tv_ms_title.setText(goodsDetaile.productInfo.title);
            if (goodsDetaile.productInfo.chengseCode == 0) {
                tv_ms_chengse.setBackground(getResources().getDrawable(R.mipmap.select_bg));
            } else {
                tv_ms_chengse.setBackground(getResources().getDrawable(R.mipmap.details_cs));
            }
            tv_ms_chengse.setText(AppData.arr_chengse[goodsDetaile.productInfo.chengseCode]);
            tv_ms_productno.setText(goodsDetaile.productInfo.productNo);
            // Group-buy and bargain countdowns start from the server's remaining duration,
            // expireTimeD, not from a difference of timestamps.
            time = goodsDetaile.assembleInfo.expireTimeD;
            homeAssembleDetailsAdapter.setmData(goodsDetaile.assembleInfo.recommendGroups);
            if (countDownThread != null)
                countDownThread.stopThread = true;
            countDownThread = new CountDownThread();
            new Thread(countDownThread).start();
        } else if (goodsDetaile.productInfo.activityType == 2) {//砍价
            ll_ms.setVisibility(View.VISIBLE);
            ll_bottom.setVisibility(View.VISIBLE);
            ll_pt.setVisibility(View.GONE);
            ll_score.setVisibility(View.GONE);
            ll_gwc.setVisibility(View.INVISIBLE);
            tv_bottom_score.setVisibility(View.GONE);
            ll_group.setVisibility(View.GONE);
            add.setVisibility(View.INVISIBLE);
            img_activity_icon.setImageResource(R.mipmap.k);
            tv_activity_des.setText("邀请砍价");
            buy.setText("发起砍价");
            // Bargain products show a price of zero against the struck-through product price.
            tv_ms_price.setText("¥ " + StringUtil.formatMoney(0.0));
            tv_ms_original_price.setText("¥ " + StringUtil.formatMoney(goodsDetaile.productInfo.price));
            tv_ms_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tv_ms_title.setText(goodsDetaile.productInfo.title);
            if (goodsDetaile.productInfo.chengseCode == 0) {
                tv_ms_chengse.setBackground(getResources().getDrawable(R.mipmap.select_bg));
            } else {
                tv_ms_chengse.setBackground(getResources().getDrawable(R.mipmap.details_cs));
            }
            tv_ms_chengse.setText(AppData.arr_chengse[goodsDetaile.productInfo.chengseCode]);
            tv_ms_productno.setText(goodsDetaile.productInfo.productNo);
            time = goodsDetaile.haggleInfo.expireTimeD;
            if (countDownThread != null)
                countDownThread.stopThread = true;
            countDownThread = new CountDownThread();
            new Thread(countDownThread).start();
        } else if (goodsDetaile.productInfo.activityType == 4) {//积分
            ll_ms.setVisibility(View.GONE);
            ll_pt.setVisibility(View.GONE);
            ll_bottom.setVisibility(View.GONE);
            ll_score.setVisibility(View.VISIBLE);
            tv_bottom_score.setVisibility(View.VISIBLE);
            ll_gwc.setVisibility(View.INVISIBLE);
            ll_group.setVisibility(View.GONE);
            add.setVisibility(View.GONE);
            tv_score_title.setText(goodsDetaile.productInfo.title);
            tv_score_productno.setText(goodsDetaile.productInfo.productNo);
            tv_score_score.setText(goodsDetaile.exchangeInfo.productScore + "");
            // When productScore exceeds userScore the action is grey and marked as short of
            // points. Equal values are enough, so 500 against 500 enables the exchange.
            if (goodsDetaile.exchangeInfo.productScore > goodsDetaile.exchangeInfo.userScore) {
                tv_bottom_score.setText(goodsDetaile.exchangeInfo.productScore + "积分兑换（积分不足）");
                tv_bottom_score.setBackground(getResources().getDrawable(R.color.color_c2c2c2));
            } else {
                tv_bottom_score.setText(goodsDetaile.exchangeInfo.productScore + "积分兑换");
                tv_bottom_score.setBackground(getResources().getDrawable(R.color.colorPrimary));
            }

        }
        // Joins each property group's current value with commas. Groups [red*, blue] and [L*] give
        // 已选：red,L. A group with no current value still adds its comma, and two current values in
        // one group are joined with nothing between them.
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < goodsDetaile.productInfo.props.size(); i++) {
            for (int j = 0; j < goodsDetaile.productInfo.props.get(i).list.size(); j++) {
                if (goodsDetaile.productInfo.props.get(i).list.get(j).isCurr) {
                    stringBuilder.append(goodsDetaile.productInfo.props.get(i).list.get(j).propValue);
                }
            }
            if (i != goodsDetaile.productInfo.props.size() - 1) {
                stringBuilder.append(",");
            }

        }
        tv_select.setText("已选：" + stringBuilder.toString());
        tv_sales_tel.setText(goodsDetaile.contactUsInfo.salesTel);
        tv_sales_hot_line.setText(goodsDetaile.contactUsInfo.salesHotLine);
        tv_service_hot_line.setText(goodsDetaile.contactUsInfo.serviceHotLine);
        goodsDetailsOffineAddressAdapter.setmData(goodsDetaile.contactUsInfo.galleryAddressList);
        // HTML is loaded only when productDetail is present. A blank paragraph comes first, and
        // the js script follows the closing html tag.
        if (goodsDetaile.productDetail != null)
            mWebView.loadDataWithBaseURL(null, "<p style='font-size:18px;text-align:center;'> </p>" + "<html><body>" + goodsDetaile.productDetail + "</body></html>" + js, "text/html; charset=UTF-8", "utf-8", null);
        // The collect icon and cart badge reflect the user only when logged in. When logged out,
        // the badge is hidden and the icon keeps its layout default.
        if (AppData.getInstance().isLogin()) {
            if (goodsDetaile.productInfo.isCollected) {
                img_sc.setBackground(getResources().getDrawable(R.mipmap.collection));
            } else {
                img_sc.setBackground(getResources().getDrawable(R.mipmap.un_collection));
            }
            if (goodsDetaile.cartNum > 0) {
                tv_cartnum.setVisibility(View.VISIBLE);
                tv_cartnum.setText(goodsDetaile.cartNum + "");
            } else
                tv_cartnum.setVisibility(View.GONE);

        } else {
            tv_cartnum.setVisibility(View.GONE);
        }
        initview();
    }

    /**
     * Builds a fresh SelectPopWindow on every call with the current goodsDetaile and activity
     * type, so it reflects the latest SKU. It is anchored to the bottom of ll_main, and the three
     * int arguments pass straight through.
     */
    public void showPopwindow(View parent, int item_oncli, int type, int mode) {
        mPopupWindow = null;
        mPopupWindow = new SelectPopWindow(mContext, item_oncli, type, goodsDetaile.productInfo.activityType, goodsDetaile, mode);
        if (!mPopupWindow.isShowing()) {
            mPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        }
    }

    @OnClick({R.id.buy, R.id.ll_sc, R.id.title_back_1, R.id.title_back, R.id.tv_type_us, R.id.tv_type_details, R.id.tv_type_good
            , R.id.ll_share, R.id.ll_share_1, R.id.ll_kf, R.id.tv_select, R.id.add, R.id.ll_gwc, R.id.ll_rule, R.id.tv_sales_tel, R.id.tv_sales_hot_line, R.id.tv_service_hot_line, R.id.tv_bottom_score})
    public void onViewClicked(View view) {
        // ButterKnife routes every bound click here, and each case is chosen only by the view id.
        switch (view.getId()) {
            case R.id.ll_rule:
                startTo(PtRulePage.class);
                break;
            //客服
            case R.id.ll_kf:
                startTo(Kf_Service.class);
                break;
            case R.id.title_back_1:
            case R.id.title_back:
                finish();
                break;
            case R.id.add:
                //加入购物车
                if (goodsDetaile.productInfo.activityType == 1) {
                    isMybuy = true;
                    showPopwindow(ll_main, 0, 1, 0);
                } else
                    showPopwindow(ll_main, 1, 1, 0);
                break;
            case R.id.ll_gwc:
                // Opening the cart requires login; otherwise the login screen opens instead.
                if (AppData.getInstance().isLogin()) {
                    //购物车
                    MainActivity.start(mContext, 4);
                } else {
                    LoginActivity.start(mContext);
                }

                break;

            case R.id.tv_service_hot_line:
            case R.id.tv_sales_hot_line:
            case R.id.tv_sales_tel:
                // Dials whatever number the tapped text view shows, trimmed. The call only happens
                // after CALL_PHONE is granted through requestPermissions.
                Call(((TextView) view).getText().toString().trim());
                break;
            case R.id.tv_bottom_score://积分兑换
                if (AppData.getInstance().isLogin()) {
                    // Same points rule as in setData: the popup opens only when userScore is at
                    // least productScore.
                    if (goodsDetaile.exchangeInfo.productScore > goodsDetaile.exchangeInfo.userScore) {
                        ToastUtil.show("积分不足！");
                    } else {
                        showPopwindow(ll_main, 0, 1, 0);
                    }
                } else {
                    LoginActivity.start(mContext);
                }
                break;
            case R.id.buy:
                // For activityType 1 the buy action starts a group: isMybuy is cleared and the
                // popup opens in mode 1.
                if (goodsDetaile.productInfo.activityType == 1) {
                    isMybuy = false;
                    showPopwindow(ll_main, 0, 1, 1);
                } else
                    showPopwindow(ll_main, 0, 1, 0);
                break;
            case R.id.tv_select://商品配置
                // These are separate ifs, but activityType holds one value, so at most one popup
                // opens. Any type other than 0 to 4 opens none.
                if (goodsDetaile.productInfo.activityType == 0)
                    showPopwindow(ll_main, 0, 0, 0);
                if (goodsDetaile.productInfo.activityType == 1)
                    showPopwindow(ll_main, 0, 0, 1);
                if (goodsDetaile.productInfo.activityType == 2 ||
                        goodsDetaile.productInfo.activityType == 3 || goodsDetaile.productInfo.activityType == 4)
                    showPopwindow(ll_main, 0, 1, 0);
                break;

            case R.id.tv_type_good://商品
                // Like the other two tabs, this one subtracts the tab height.
                sc.scrollTo(0, ll_goods.getTop() - rl_tab.getHeight());
                break;
            case R.id.tv_type_details://详情
                sc.scrollTo(0, ll_good_details.getTop() - rl_tab.getHeight());
                break;
            case R.id.tv_type_us://我们
                sc.scrollTo(0, ll_us.getTop() - rl_tab.getHeight());
                break;
            case R.id.ll_sc:
                if (AppData.getInstance().isLogin()) {
                    // Sends "0" to remove a collected product and "1" to add one. The icon and
                    // isCollected change only inside success, so they follow the server's answer.
                    RequestClient.getInstance().SetCollect(productId, itemType, goodsDetaile.productInfo.isCollected ? "0" : "1").enqueue(new CompleteCallBack<Object>(mContext) {
                        @Override
                        public void success(Object o) {
                            if (goodsDetaile.productInfo.isCollected) {
                                img_sc.setBackground(getResources().getDrawable(R.mipmap.un_collection));
                            } else {
                                img_sc.setBackground(getResources().getDrawable(R.mipmap.collection));
                            }
                            goodsDetaile.productInfo.isCollected = !goodsDetaile.productInfo.isCollected;

                        }
                    });
                } else {
                    LoginActivity.start(mContext);
                }
                break;
            case R.id.ll_share:
            case R.id.ll_share_1:
                // Builds the share link. The app deep link, carrying productId and itemType under
                // the pId and type names that initData reads, is URL-encoded and then appended
                // twice: after the Android scheme parameter and after the iOS one.
                String UpUrl = "https://a.app.qq.com/o/simple.jsp?pkgname=com.jaltato.app&android_scheme=";
                String apppPrameters = "hebuapp://hebu/xq?pId=" + goodsDetaile.productId + "&type=" + itemType;
                String ios_scheme = "ios_scheme=";
                try {
                    // Java always supports UTF-8, so this catch branch is not reached in practice
                    // and the link stays encoded.
                    apppPrameters = URLEncoder.encode(apppPrameters, "UTF-8");
                } catch (UnsupportedEncodingException e) {

                }
                UMWeb web_above = new UMWeb(UpUrl + apppPrameters + "&" + ios_scheme + apppPrameters);
                // An empty shareTitle or shareContent falls back to fixed Chinese text; shareImage
                // is used as the thumbnail as given.
                web_above.setTitle(StringUtil.isEmpty(goodsDetaile.shareTitle) ? "优佳二手办公家具网，创业成本立省50%" : goodsDetaile.shareTitle);//标题
                //缩略图
                web_above.setThumb(new UMImage(GoodDetails.this, goodsDetaile.shareImage));
                web_above.setDescription(StringUtil.isEmpty(goodsDetaile.shareContent) ? "优佳二手办公家具网在全国拥有线下展厅达10万平方米，专业从事各类二手家具、二手办公家具的回收、出售和租赁，为您..." : goodsDetaile.shareContent);//描述
                // Opens the share panel for the listed platforms. Only errors and cancellations
                // give feedback, shown as toasts.
                new ShareAction(GoodDetails.this).withMedia(web_above)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.DINGTALK)//分享到
                        .setCallback(new UMShareListener() {
                            /**
                             * @descrption 分享开始的回调
                             * @param platform 平台类型
                             */
                            @Override
                            public void onStart(SHARE_MEDIA platform) {
                            }

                            /**
                             * @descrption 分享成功的回调
                             * @param platform 平台类型
                             */
                            @Override
                            public void onResult(SHARE_MEDIA platform) {
                            }

                            /**
                             * @descrption 分享失败的回调
                             * @param platform 平台类型
                             * @param t 错误原因
                             */
                            @Override
                            public void onError(SHARE_MEDIA platform, Throwable t) {
                                ToastUtil.show("分享错误");
                            }

                            /**
                             * @descrption 分享取消的回调
                             * @param platform 平台类型
                             */
                            @Override
                            public void onCancel(SHARE_MEDIA platform) {
                                ToastUtil.show("分享取消");
                            }
                        })
                        .open();
                break;

        }
    }

    private int webViewHeight;

    /**
     * Draws the banner indicator as a translucent rounded pill, 30 by 15 dp, with a position label
     * inside.
     */
    public class NumIndicator extends BaseIndicator {
        private int width;
        private int height;
        private int radius;

        public NumIndicator(Context context) {
            this(context, null);
        }

        public NumIndicator(Context context, AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public NumIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            mPaint.setTextSize(BannerUtils.dp2px(10));
            mPaint.setTextAlign(Paint.Align.CENTER);
            width = (int) BannerUtils.dp2px(30);
            height = (int) BannerUtils.dp2px(15);
            radius = (int) BannerUtils.dp2px(20);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            // With one item or fewer the base measurement is kept, so the pill size applies only
            // when there is something to page through.
            if (config.getIndicatorSize() <= 1)
                return;
            setMeasuredDimension(width, height);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            RectF rectF = new RectF(0, 0, width, height);
            mPaint.setColor(Color.parseColor("#70000000"));
            canvas.drawRoundRect(rectF, radius, radius, mPaint);

            //绘制文字
            String text = config.getCurrentPosition() + 1 + "/" + config.getIndicatorSize();
            // The label is 1-based. Position 0 with 5 items gives 0 + 1, then "/5", reading 1/5,
            // because the integer sum is formed before the strings are joined. It is centred
            // horizontally with its baseline at 70% of the height.
            mPaint.setColor(Color.WHITE);
            canvas.drawText(text, width / 2, (float) (height * 0.7), mPaint);
        }
    }


    /**
     * Pauses video only if the banner listener has already captured a player.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (player != null)
            player.onVideoPause();
    }

    /**
     * Fetches details only while goodsDetaile is null, so returning from the login or order
     * screens keeps the loaded data. productId and itemType must already have been set by initData
     * in onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (player != null)
            player.onVideoResume();
        if (goodsDetaile == null)
            RequestClient.getInstance().GetGoodDeatals(productId, itemType).enqueue(new CompleteCallBack<GoodsDetaile>(mContext, true) {
                @Override
                public void success(GoodsDetaile goodsDetaile1) {
                    goodsDetaile = goodsDetaile1;
                    setData();
                }
            });
    }

    /**
     * Stops the countdown loop, drops the view references and releases every video player. Views
     * read after this point are null.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownThread != null)
            countDownThread.stopThread = true;
        ButterKnife.unbind(this);
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * Clears the player's callbacks before the activity finishes, so playback events no longer
     * reach it.
     */
    @Override
    public void onBackPressed() {
        if (player != null)
            player.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    /**
     * Entry for joining an existing group. It stores the join flag and group order id for
     * commitOrder and opens the popup in mode 1. Logged-out users go to login, and nothing is
     * stored.
     */
    public void OnClickListener(int is_join_, long assembleOrderId_) {
        if (AppData.getInstance().isLogin()) {
            is_join = is_join_;
            assembleOrderId = assembleOrderId_;
            showPopwindow(ll_main, 0, 1, 1);
        } else {
            LoginActivity.start(mContext);
        }
    }

    /**
     * Defaults to 1, so no group id is sent until OnClickListener(int, long) sets is_join to 2.
     */
    private int is_join = 1;
    /**
     * The group order chosen through OnClickListener(int, long). commitOrder sends it only when
     * is_join is 2.
     */
    private long assembleOrderId = 0;

    public void commitOrder(int num_, int is_cart) {//下单  is_cart 1单独购买，3沿用当前购买方式，4积分兑换
        // Dismisses the popup first, then routes by type. Bargain products check haggleInfo.stock,
        // is_cart 4 checks points, and every other order goes to CommitOrderActivity.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        if (AppData.getInstance().isLogin()) {
            if (goodsDetaile.productInfo.activityType == 2) {//砍价
                // Asking for more than the stock is refused: stock 2 with num_ 3 only shows a
                // toast.
                if (num_ > goodsDetaile.haggleInfo.stock) {
                    ToastUtil.show("库存不足");
                } else {
                    KjAddressActivity.start(mContext, goodsDetaile.productId);//邀请砍价
                }
            } else {
                if (is_cart == 4) {
                    if (goodsDetaile.exchangeInfo.productScore > goodsDetaile.exchangeInfo.userScore) {
                        ToastUtil.show("积分不足！");
                    } else {
                        CommitOrderActivity.start(mContext, 2, "" + goodsDetaile.productId, goodsDetaile.productInfo.itemType, num_, goodsDetaile.productInfo.activityType, 0, 0);
                    }
                } else {
                    // is_cart 3 keeps whatever isMybuy the add or buy action left. is_cart 1 marks
                    // a standalone purchase, and other values mark a normal one.
                    if (is_cart != 3) {
                        isMybuy = is_cart == 1;
                    }
                    // A flash-sale order goes through only while the sale is running (expireType
                    // 2) with at least 2000 ms left; otherwise the tap does nothing. For example,
                    // time 1500 blocks the order even though the timer still shows one second.
                    if (goodsDetaile.productInfo.activityType == 3 && (goodsDetaile.seckillInfo.expireType != 2 || time < 2000)) {
                    } else {
                        // A standalone purchase sends activity type 0. The group id is sent only
                        // after a join was chosen (is_join 2); otherwise 0 is sent.
                        CommitOrderActivity.start(mContext, 2, "" + goodsDetaile.productId, goodsDetaile.productInfo.itemType, num_, isMybuy ? 0 : goodsDetaile.productInfo.activityType, 0, is_join == 2 ? assembleOrderId : 0);
                    }
                }
            }
        } else {
            LoginActivity.start(mContext);
        }
    }

    /**
     * Keeps goodsDetaile.cartNum in step with the badge; zero or a negative count hides it.
     */
    public void setCartNum(int sum) {//购物车数量
        goodsDetaile.cartNum = sum;
        if (goodsDetaile.cartNum > 0) {
            tv_cartnum.setText(goodsDetaile.cartNum + "");
            tv_cartnum.setVisibility(View.VISIBLE);
        } else
            tv_cartnum.setVisibility(View.GONE);
    }

    /**
     * The permission callback starts an ACTION_CALL with a tel: URI, so it only runs once
     * CALL_PHONE is granted, either at once or after the system dialog.
     */
    public void Call(final String phone) {
        requestPermissions(mContext, new String[]{Manifest.permission.CALL_PHONE}, new GoodDetails.RequestPermissionCallBack() {
            @Override
            public void granted() {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + phone));
                mContext.startActivity(intent);
            }

            @Override
            public void denied() {
                ToastUtil.show("权限关闭，该功能不能使用");
            }
        });
    }

    /**
     * Null until the first fetch. A SKU reload replaces it whole, while the countdown thread, the
     * collect toggle and setCartNum change it in place.
     */
    private GoodsDetaile goodsDetaile;


    //商品选择点击事件
    public void OnClickListener(int postion, int position_item, String value) {
        // Picking a property value switches productId to that value's propSkuId and fetches again.
        // The new data reaches setData on the main thread through mHandler message 2 and goes to
        // the open popup with state 1. The value argument is not read.
        productId = goodsDetaile.productInfo.props.get(postion).list.get(position_item).propSkuId + "";
        RequestClient.getInstance().GetGoodDeatals(productId, itemType).enqueue(new CompleteCallBack<GoodsDetaile>(mContext) {
            @Override
            public void success(GoodsDetaile goodsDetaile1) {
                goodsDetaile = goodsDetaile1;
                Message message = new Message();
                message.what = 2;
                mHandler.sendMessage(message);
                if (mPopupWindow != null) {
                    mPopupWindow.setData(goodsDetaile1, 1);
                }

            }
        });
    }

    /**
     * Ticks once per time_sleep (1000 ms). Each tick lowers time, lowers every recommended group's
     * expireTimeD for activityType 1, then posts message 1 so mHandler can redraw. It loops until
     * stopThread is set, and an interrupt is only printed, so the loop goes on.
     */
    private class CountDownThread implements Runnable {
        boolean stopThread = false;

        @Override
        public void run() {
            while (!stopThread) {
                try {
                    Thread.sleep(time_sleep);
                    {
                        // time only drops while positive: starting at 2500 it becomes 1500, then
                        // 500, then -500, and stays there.
                        if (time > 0)
                            time -= 1000;
                        if (goodsDetaile.productInfo.activityType == 1) {
                            for (int i = 0; i < goodsDetaile.assembleInfo.recommendGroups.size(); i++) {
                                goodsDetaile.assembleInfo.recommendGroups.get(i).expireTimeD -= 1000;
                            }
                        }
                        Message message = new Message();
                        message.what = 1;
                        mHandler.sendMessage(message);
                    }
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }
            }
        }

    }

    /**
     * Created during activity construction on the main thread, so it handles messages there. That
     * is how updates from the countdown thread and the SKU reload reach the views.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Flash-sale format is zero-padded hours:minutes:seconds, with whole days
                    // shown first once a day or more remains. For example, 3,725,000 ms shows
                    // 01:02:05, and 90,000,000 ms shows 1天01:00:00.
                    if (tv_ms_time != null && goodsDetaile.seckillInfo != null) {
                        // The prefix reads as time to start for expireType 1 and as time to end
                        // otherwise.
                        if (time > 0) {//进行倒计时
                            time_sleep = 1000;
                            tv_ms_time.setText((goodsDetaile.seckillInfo.expireType == 1 ? "距离开始" : "距离结束") + (time >= 86400000 ? time / 1000 / 60 / 60 / 24 + "天" : "") + (time / 1000 / 60 / 60 % 24 < 10 ? ("0" + time / 1000 / 60 / 60 % 24) : (time / 1000 / 60 / 60 % 24) + "") + ":" + (time / 1000 / 60 % 60 < 10 ? ("0" + time / 1000 / 60 % 60) : (time / 1000 / 60 % 60) + "") + ":" + (time / 1000 % 60 < 10 ? ("0" + time / 1000 % 60) : (time / 1000 % 60) + ""));
                        } else if (goodsDetaile.seckillInfo.expireType == 1) {//活动开始
                            // When the start countdown runs out, the sale switches to running.
                            // time becomes the whole sale length, expireTimeE minus expireTimeS
                            // (7,200,000 ms for two hours), and buy is enabled again.
                            goodsDetaile.seckillInfo.expireType = 2;
                            time = goodsDetaile.seckillInfo.expireTimeE - goodsDetaile.seckillInfo.expireTimeS;
                            buy.setClickable(true);
                            buy.setBackground(getResources().getDrawable(R.drawable.bg_5c2a_solid_35));
                            buy.setText("立即购买");
                        } else {//时间到
                            tv_ms_time.setText("已经结束");
                        }
                    } else {
                        // Without seckillInfo the countdown has no zero padding: 3,725,000 ms
                        // shows 1:2:5. Above 86,400,000 ms whole days lead, so 90,000,000 ms shows
                        // 1天1:0:0.
                        if (tv_ms_time != null) {
                            if (time > 86400000) {
                                tv_ms_time.setText("距离结束" + time / 1000 / 60 / 60 / 24 + "天" + time / 1000 / 60 / 60 % 24 + ":" + time / 1000 / 60 % 60 + ":" + time / 1000 % 60);
                            } else if (time > 0) {
                                tv_ms_time.setText("距离结束" + time / 1000 / 60 / 60 % 24 + ":" + time / 1000 / 60 % 60 + ":" + time / 1000 % 60);
                            } else
                                tv_ms_time.setText("已经结束");
                        }
                    }
                    // Refreshes the group list's own countdown text every tick, using the
                    // expireTimeD values the thread lowered.
                    if (homeAssembleDetailsAdapter != null) {
                        homeAssembleDetailsAdapter.notifyText();
                    }
                    break;
                case 2:
                    // Sent after a SKU reload, so the new goodsDetaile is applied on the main
                    // thread.
                    setData();
                    break;
                default:
                    break;
            }


            super.handleMessage(msg);
        }
    };

    /**
     * Links requestPermissions to onRequestPermissionsResult; results with any other code are
     * ignored.
     */
    private final int mRequestCode = 1024;//权限的请求码

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        StringBuilder permissionName = new StringBuilder();
        for (String str : permissions
        ) {
            permissionName.append(str + "\r\n");
        }

        /**
         * 注意：作为请求多个权限 的请求后的回调
         * 回调的 grantResults：(表示用户允许权限时，值为 0 ；否则为 -1。)
         * String[] permissions : 请求权限时所传递的权限
         *
         * */
        switch (requestCode) {
            case mRequestCode:
                // Starts from whether any results arrived at all, so an interrupted request with
                // empty arrays calls neither callback.
                boolean allGranted = grantResults.length > 0;
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        allGranted = false;
                        // The loop stops at the first denial. If the system will no longer ask, a
                        // dialog offers the app settings page; choosing settings calls neither
                        // callback, while cancel or dismiss reports denied. Otherwise denied is
                        // reported directly.
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(GoodDetails.this, permissions[i])) {
                            // 被拒绝且不再提示，提示用户去应用设置界面手动开启权限
                            new AlertDialog.Builder(GoodDetails.this)
                                    .setTitle("温馨提示")
                                    .setMessage("我们需要获取相机和文件读取的相关权限，开启后将获得更好的使用体验。")
                                    .setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
                                            intent.setData(uri);
                                            startActivity(intent);
                                            //点击跳转后手动关闭Dialog
                                            dialog.dismiss();
                                        }
                                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    mRequestPermissionCallBack.denied();
                                }
                            }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    mRequestPermissionCallBack.denied();
                                }
                            }).show();
                        } else {//本次被拒绝
                            mRequestPermissionCallBack.denied();
                        }
                        break;
                    }
                }
                if (allGranted) {
                    mRequestPermissionCallBack.granted();
                }
                break;
            default:
                break;
        }
    }

    /**
     * @param context                   上下文
     * @param permissions               需要请求的权限
     * @param requestPermissionCallBack 权限请求结果监听
     */
    public void requestPermissions(Context context, String[] permissions, RequestPermissionCallBack requestPermissionCallBack) {

        // Only the latest callback is kept, so overlapping requests all report to the last caller.
        mRequestPermissionCallBack = requestPermissionCallBack;

        StringBuilder permissionName = new StringBuilder();
        for (String str : permissions
        ) {
            permissionName.append(str + "\r\n");
        }

        /**
         * 注意：ActivityCompat.shouldShowRequestPermissionRationale 这个方法
         * 在用户拒绝过该权限（且未选择不再提示）时返回 true；
         * 首次请求权限，或权限被拒绝且不再提示时返回 false。
         * */

        boolean allGranted = true;
        // Stops at the first missing permission and then requests the whole array. If a rationale
        // is due, a dialog is shown first and its confirm asks the system; otherwise the system is
        // asked at once. granted() runs here only when nothing is missing; otherwise the answer
        // arrives in onRequestPermissionsResult.
        for (String permission : permissions
        ) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                // context is cast to Activity, so callers must pass an Activity.
                if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission)) {
                    new AlertDialog.Builder(GoodDetails.this)
                            .setTitle("温馨提示")
                            .setMessage("我们需要获取相机和文件读取的相关权限，开启后将获得更好的使用体验。")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    /**
                                     * 参数1：上下文（使用的 Activity）
                                     * 参数2：需要请求的权限
                                     * 参数3：请求码，在 onRequestPermissionsResult（）中
                                     *       根据请求码判断并作出不同的处理
                                     *
                                     */
                                    ActivityCompat.requestPermissions((Activity) context, permissions, mRequestCode);
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            mRequestPermissionCallBack.denied();
                        }
                    }).show();
                } else {
                    ActivityCompat.requestPermissions((Activity) context, permissions, mRequestCode);
                }
                break;
            }
        }
        if (allGranted) {
            mRequestPermissionCallBack.granted();
        }
    }

    /**
     * 创建请求回调接口
     */
    interface RequestPermissionCallBack {
        //允许授权
        void granted();

        //拒绝授权
        void denied();
    }

    /**
     * Null until the first requestPermissions call. It is then read by onRequestPermissionsResult
     * and by both dialogs.
     */
    private RequestPermissionCallBack mRequestPermissionCallBack;
}
