/*
 * Shows the details of one group-purchase order, opened either from inside the app with an id
 * extra or from a link whose query carries aId. initData picks the path, sets item to 0 or 1 and
 * requests the matching bean; the success callback stores it and calls setData, which fills the
 * views for that path and order status and restarts the countdown. A background CountDownThread
 * lowers the shared expireTimeD once a second and posts to mHandler, which redraws hours, minutes
 * and seconds on the main thread. onViewClicked reads the state setData left behind (orderId,
 * item, expireTimeD and the beans) to navigate, share or open the join popup.
 */
package com.jaltato.app.mine.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.discussionavatarview.DiscussionAvatarView;
import com.jaltato.app.AppData;
import com.jaltato.app.MainActivity;
import com.jaltato.app.R;
import com.jaltato.app.common.api.ApiErrorModel;
import com.jaltato.app.common.api.CompleteCallBack;
import com.jaltato.app.common.api.HttpResult;
import com.jaltato.app.common.api.RequestClient;
import com.jaltato.app.common.base.BaseActivity;
import com.jaltato.app.common.utils.StringUtil;
import com.jaltato.app.common.utils.ToastUtil;
import com.jaltato.app.common.widget.stickyListHeadersListView.PayResultShareDialog;
import com.jaltato.app.common.widget.stickyListHeadersListView.SelectJonWindow;
import com.jaltato.app.mine.adapter.MyOrderItemAdapter;
import com.jaltato.app.mine.pojo.GroupOrderDetailsBean;
import com.jaltato.app.mine.pojo.JoinGroupDetails;
import com.jaltato.app.shoppingcart.bean.CommitOrderPageBean;
import com.jaltato.app.shoppingcart.view.CommitOrderActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;

import retrofit2.Call;

/**
 * Describe:拼团详情
 */
public class GroupPurchaseOrderDetilsActivity extends BaseActivity {
    @Bind(R.id.title)
    TextView mTvtitle;
    @Bind(R.id.ll_main)
    LinearLayout ll_main;

    @Bind(R.id.ll_join_produnct)
    LinearLayout ll_join_produnct;
    @Bind(R.id.daview)
    DiscussionAvatarView daview;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.tv_orderno)
    TextView tv_orderno;
    @Bind(R.id.tv_products_amount)
    TextView tv_products_amount;
    @Bind(R.id.img_status_icon)
    ImageView img_status_icon;
    @Bind(R.id.tv_des)
    TextView tv_des;
    @Bind(R.id.ll_ing)
    LinearLayout ll_ing;
    @Bind(R.id.ll_s_f)
    LinearLayout ll_s_f;
    @Bind(R.id.ll_s_s)
    LinearLayout ll_s_s;
    @Bind(R.id.tv_home)
    TextView tv_home;
    @Bind(R.id.tv_share)
    TextView tv_share;
    @Bind(R.id.tv_h)
    TextView tv_h;
    @Bind(R.id.tv_m)
    TextView tv_m;
    @Bind(R.id.tv_s)
    TextView tv_s;
    @Bind(R.id.tv_real_pay_amount)
    LinearLayout tv_real_pay_amount;
    @Bind(R.id.tv_order_details)
    TextView tv_order_details;
    @Bind(R.id.tv_persion)
    TextView tv_persion;

    @Bind(R.id.img)
    ImageView img;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_specifications)
    TextView tv_specifications;
    @Bind(R.id.tv_price)
    TextView tv_price;
    @Bind(R.id.tv_chengse)
    TextView tv_chengse;


    /**
     * Set only on the in-app path (item 0); setData and the share click read it after the request
     * succeeds.
     */
    private GroupOrderDetailsBean groupOrderDetailsBean;
    /**
     * -1 means no order id yet; only the item 0 branch of setData replaces it, and the
     * order-details click checks for -1.
     */
    private int orderId = -1; //订单Id
    /**
     * productId, itemType and price are copied in setData from the first product (item 0) or the
     * single product (item 1); to_commit sends productId and itemType.
     */
    private int productId;
    private int itemType;
    private String price;
    //0为群内拼团进入，1为群外拼团进入
    private int item = 0;
    private String assembleOrderId;   //拼团订单Id
    /**
     * Set only on the link path (item 1); setData, the join popup and the share click's status
     * check read it.
     */
    private JoinGroupDetails joinGroupDetails;
    /**
     * Rebuilt in setData on the link path; the share click shows it there, so that click relies on
     * setData having run.
     */
    private SelectJonWindow mPopupWindow;
    /**
     * Remaining time in milliseconds, written by setData, lowered by the countdown thread and read
     * on the main thread by mHandler and the share click; volatile so each thread sees the other's
     * writes.
     */
    private volatile long expireTimeD;

    private PayResultShareDialog dialog;
    private SHARE_MEDIA[] share_medias = {
            SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.DINGTALK
    };
    /**
     * UpUrl and apppPrameters are handed to the share dialog, the latter with assembleOrderId
     * appended.
     */
    private String UpUrl = "https://a.app.qq.com/o/simple.jsp?pkgname=com.jaltato.app&android_scheme=";
    private String apppPrameters = "hebuapp://hebu/pt?aId=";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_group_purchase_details);
        // Views must be bound before initData, which writes the title and starts requests whose
        // callbacks fill bound views.
        ButterKnife.bind(this);

        initData();
    }

    /**
     * @param assembleOrderId 拼团订单id
     */
    public static void start(Context context, long assembleOrderId) {
        Intent intent = new Intent(context, GroupPurchaseOrderDetilsActivity.class);
        // The id is stored as a decimal string, e.g. 123 becomes "123", because initData reads it
        // back with getStringExtra and to_commit parses it with Long.parseLong.
        intent.putExtra("assembleOrderId", assembleOrderId + "");
        context.startActivity(intent);
    }


    public void initData() {
        mTvtitle.setText("拼团详情");
        // A data URI with a non-empty aId query wins over the extra. With neither, only a toast
        // appears and no request is made, so setData never runs and the views keep their layout
        // defaults.
        if (getIntent().getData() != null && !StringUtil.isEmpty(getIntent().getData().getQueryParameter("aId"))) {
            assembleOrderId = getIntent().getData().getQueryParameter("aId");
            item = 1;
            if (!StringUtil.isEmpty(assembleOrderId)) {
                // Only the success callback does work; the failure overrides defer to
                // CompleteCallBack's own handling.
                RequestClient.getInstance().getJoinGroupDetails(assembleOrderId).enqueue(new CompleteCallBack<JoinGroupDetails>(mContext) {
                    @Override
                    public void failure(ApiErrorModel error) {
                        super.failure(error);
                    }

                    @Override
                    public void onFailure(Call<HttpResult<JoinGroupDetails>> call, Throwable t) {
                        super.onFailure(call, t);
                    }

                    @Override
                    public void success(JoinGroupDetails bean) {
                        joinGroupDetails = bean;
                        setData();
                    }
                });
            } else {
                ToastUtil.show("获取拼团订单Id出错！");
            }
        } else {
            // In-app path: the id comes from the extra put by start, and item 0 selects the
            // own-order request and layout.
            assembleOrderId = getIntent().getStringExtra("assembleOrderId");
            item = 0;
            if (!StringUtil.isEmpty(assembleOrderId)) {
                RequestClient.getInstance().getMyGroupOrderDetails(assembleOrderId)
                        .enqueue(new CompleteCallBack<GroupOrderDetailsBean>(mContext) {

                            @Override
                            public void failure(ApiErrorModel error) {
                                super.failure(error);
                            }

                            @Override
                            public void onFailure(Call<HttpResult<GroupOrderDetailsBean>> call, Throwable t) {
                                super.onFailure(call, t);
                            }

                            @Override
                            public void success(GroupOrderDetailsBean bean) {
                                groupOrderDetailsBean = bean;
                                setData();
                            }
                        });
            } else {

                ToastUtil.show("获取拼团订单Id出错！");
            }

        }
    }


    /**
     * Runs on each successful response. The branch follows item, not which bean is set, so it
     * relies on initData having set item to match the request it made.
     */
    private void setData() {
        if (item == 0) {
            ll_join_produnct.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
            orderId = groupOrderDetailsBean.orderId;
            daview.initDatas(groupOrderDetailsBean.headPortraits);
            // People still needed is minGroupNum minus groupNum, e.g. a minimum of 5 with 3 joined
            // shows "2人".
            tv_persion.setText((groupOrderDetailsBean.minGroupNum - groupOrderDetailsBean.groupNum) + "人");
            tv_orderno.setText("拼团订单编号" + groupOrderDetailsBean.assembleOrderNo);
            //订单状态 1待成团 2拼团成功 3拼团失败
            if (groupOrderDetailsBean.status == 1) {
                ll_s_f.setVisibility(View.GONE);
                ll_ing.setVisibility(View.VISIBLE);
                tv_home.setVisibility(View.GONE);
                ll_s_s.setVisibility(View.GONE);
                tv_share.setVisibility(View.VISIBLE);
            } else if (groupOrderDetailsBean.status == 2) {
                img_status_icon.setImageResource(R.mipmap.successful);
                tv_des.setText("恭喜您拼团成功！");
                ll_s_f.setVisibility(View.VISIBLE);
                ll_ing.setVisibility(View.GONE);
                tv_home.setVisibility(View.GONE);
                tv_home.setVisibility(View.GONE);
                ll_s_s.setVisibility(View.VISIBLE);
                tv_share.setVisibility(View.GONE);
            } else if (groupOrderDetailsBean.status == 3) {
                img_status_icon.setImageResource(R.mipmap.failure);
                tv_des.setText("很遗憾拼团失败！已付款将原路返还！");
                ll_s_f.setVisibility(View.VISIBLE);
                ll_ing.setVisibility(View.GONE);
                tv_home.setVisibility(View.VISIBLE);
                ll_s_s.setVisibility(View.GONE);
                tv_share.setVisibility(View.GONE);
            } else {
                // Any status outside 1 to 3 hides the in-progress block and shows an error toast,
                // leaving the other blocks as the layout set them.
                ll_ing.setVisibility(View.GONE);
                ToastUtil.show("获取拼团详情订单状态出错");
            }
            tv_products_amount.setText("¥" + StringUtil.formatMoney(groupOrderDetailsBean.realPayAmount));
            MyOrderItemAdapter adapter = new MyOrderItemAdapter(mContext, groupOrderDetailsBean.products);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            rv.setLayoutManager(manager);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            rv.setAdapter(adapter);
            // Requires at least one product; an empty list throws IndexOutOfBoundsException here.
            // Only the first product feeds the later share and commit actions.
            productId = groupOrderDetailsBean.products.get(0).productId;
            itemType = groupOrderDetailsBean.products.get(0).itemType;
            price = groupOrderDetailsBean.products.get(0).price;
            expireTimeD = groupOrderDetailsBean.expireTimeD;
        } else {
            // A fresh popup is built for each response so it holds the current product.
            mPopupWindow = null;
            mPopupWindow = new SelectJonWindow(mContext, joinGroupDetails.products);
            ll_join_produnct.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
            ll_s_f.setVisibility(View.GONE);
            ll_ing.setVisibility(View.VISIBLE);
            tv_home.setVisibility(View.GONE);
            ll_s_s.setVisibility(View.GONE);
            // The link path has no own order to open and no paid amount to show, so those views
            // are hidden.
            tv_order_details.setVisibility(View.GONE);
            tv_share.setVisibility(View.VISIBLE);
            tv_real_pay_amount.setVisibility(View.GONE);
            tv_share.setText("参加好友团");
            daview.initDatas(joinGroupDetails.headPortraits);
            tv_orderno.setText("拼团订单编号" + joinGroupDetails.assembleOrderNo);
            //订单状态 1待成团 2拼团成功 3拼团失败
            if (joinGroupDetails.status == 1) {
                ll_s_f.setVisibility(View.GONE);
                ll_ing.setVisibility(View.VISIBLE);
                tv_home.setVisibility(View.GONE);
                ll_s_s.setVisibility(View.GONE);
                tv_share.setVisibility(View.VISIBLE);
                if (item==1){
                    tv_share.setText("参加好友团");
                }
            } else if (joinGroupDetails.status == 2) {
                img_status_icon.setImageResource(R.mipmap.successful);
                tv_des.setText("恭喜您拼团成功！");
                ll_s_f.setVisibility(View.VISIBLE);
                ll_ing.setVisibility(View.GONE);
                tv_home.setVisibility(View.GONE);
                tv_home.setVisibility(View.GONE);
                ll_s_s.setVisibility(View.VISIBLE);
                tv_share.setVisibility(View.GONE);
            } else if (joinGroupDetails.status == 3) {
                img_status_icon.setImageResource(R.mipmap.failure);
                tv_des.setText("很遗憾拼团失败！已付款将原路返还！");
                ll_s_f.setVisibility(View.VISIBLE);
                ll_ing.setVisibility(View.GONE);
                tv_home.setVisibility(View.VISIBLE);
                ll_s_s.setVisibility(View.GONE);
                tv_share.setVisibility(View.GONE);
            } else {
                ll_ing.setVisibility(View.GONE);
                ToastUtil.show("获取拼团详情订单状态出错");
            }
            Glide.with(mContext).load(joinGroupDetails.products.imgUrl).error(R.mipmap.loaderr_img).into(img);
            tv_title.setText(StringUtil.isEmpty(joinGroupDetails.products.title) ? "暂无商品名称信息" : joinGroupDetails.products.title);
            tv_specifications.setText(joinGroupDetails.products.specifications);
            tv_price.setText("¥" + joinGroupDetails.products.price);
            // chengseCode is used directly as an array index; a code outside arr_chengse's bounds
            // throws ArrayIndexOutOfBoundsException.
            tv_chengse.setText(AppData.arr_chengse[joinGroupDetails.products.chengseCode]);

            productId = joinGroupDetails.products.productId;
            itemType = joinGroupDetails.products.itemType;
            // The link path uses the group price, turned into a string, rather than the product's
            // plain price.
            price = joinGroupDetails.products.assemblePrice + "";
            expireTimeD = joinGroupDetails.expireTimeD;
        }

        // Any earlier countdown is flagged to stop before a new one starts, so repeated setData
        // calls leave one thread lowering expireTimeD.
        if (countDownThread != null) {
            countDownThread.stopThread = true;
        }
        countDownThread = new CountDownThread();
        new Thread(countDownThread).start();

    }


    /**
     * Single click handler for every forwarded view; it switches on the view id.
     */
    @OnClick({R.id.title_back, R.id.tv_tohome, R.id.tv_home, R.id.tv_order_details, R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.tv_home:
            case R.id.tv_tohome:
                // Both home buttons open MainActivity with 1 and close this screen.
                MainActivity.start(mContext, 1);
                finish();
                break;
            case R.id.tv_order_details:
                // orderId stays -1 on the link path, where this button is hidden; the check covers
                // the case where no own-order response has arrived.
                if (orderId != -1) {
                    OrderDetailsActivity.start(mContext, orderId);
                } else {
                    ToastUtil.show("订单Id获取错误！");
                }

                break;
            case R.id.tv_share:
                //分享
                if (item == 0) {
                    // Sharing needs more than one second left, e.g. expireTimeD 800 gives the
                    // expired toast. The dialog gets the first product's data, the remaining head
                    // count, the time left and the link built from apppPrameters plus
                    // assembleOrderId.
                    if (expireTimeD>1000) {
                        dialog = new PayResultShareDialog(mContext, 0, groupOrderDetailsBean.products.get(0).itemType,
                                groupOrderDetailsBean.products.get(0).productId, groupOrderDetailsBean.products.get(0).price, UpUrl, apppPrameters + assembleOrderId,
                                groupOrderDetailsBean.products.get(0).imgUrl, "" + (groupOrderDetailsBean.minGroupNum - groupOrderDetailsBean.groupNum),
                                expireTimeD,
                                groupOrderDetailsBean.shareTitle,  groupOrderDetailsBean.shareContent, groupOrderDetailsBean.shareImage);
                        dialog.show();
                    }else {
                        ToastUtil.show("已经过期！");
                    }

                } else {
                    // productId and itemType start at 0, so this test fails only when the response
                    // itself carried -1.
                    if (productId == -1 || itemType == -1) {
                        ToastUtil.show("商品信息获取失败");
                        return;
                    }
                    //弹框
                    if (joinGroupDetails.status == 1) {
                        if (!mPopupWindow.isShowing()) {
                            mPopupWindow.showAtLocation(ll_main, Gravity.BOTTOM, 0, 0);
                        }
                    }
                }
                break;
        }
    }

    public void to_commit(int num) {
        // Requests the order page for num units of the current product within this group, passing
        // the remaining arguments as they stand; on success it opens CommitOrderActivity with the
        // ids from the response. Long.parseLong throws NumberFormatException when assembleOrderId
        // is not a decimal number, which the link path does not check.
        RequestClient.getInstance().commitOrderGoodDetails("" + productId, itemType, num, 1, -1, Long.parseLong(assembleOrderId)).enqueue(new CompleteCallBack<CommitOrderPageBean>(mContext, true) {
            @Override
            public void success(CommitOrderPageBean bean) {
                CommitOrderActivity.start(mContext, 2, "" + productId, itemType, num, bean.activityType, 0, bean.assembleOrderId);
            }
        });
    }

    private CountDownThread countDownThread;

    @Override
    protected void onDestroy() {
        // Stops the countdown and drops queued ticks so no pending message updates views after the
        // screen is gone.
        if (countDownThread != null) {
            countDownThread.stopThread = true;
        }
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    /**
     * Ticks once per second: it sleeps, rechecks the stop flag so a stop during the sleep skips
     * the tick, lowers expireTimeD by 1000 and posts message 1. It ends itself once under one
     * second remains, e.g. starting at 2500 it posts at 1500 and 500, then stops. An interrupt is
     * logged and the loop goes on.
     */
    private class CountDownThread implements Runnable {
        int count;
        /**
         * Written by the main thread and read by this worker, hence volatile.
         */
        volatile boolean stopThread = false;

        @Override
        public void run() {
            while (!stopThread) {
                try {
                    Thread.sleep(1000);
                    if (stopThread) {
                        return;
                    }
                    expireTimeD -= 1000;
                    Message msg = new Message();
                    msg.what = 1;
                    mHandler.sendMessage(msg);
                    if (expireTimeD < 1000) {
                        stopThread = true;
                        return;
                    }

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // Splits milliseconds into two-digit parts. E.g. 3725000 ms is 3725 s: hours 1
                // gives "01", minutes 62 % 60 = 2 gives "02", seconds 3725 % 60 = 5 gives "05".
                // Hours wrap at 24, so 25 hours shows "01".
                tv_h.setText((expireTimeD / 1000 / 60 / 60 % 24) < 10 ? "0" + (expireTimeD / 1000 / 60 / 60 % 24) : (expireTimeD / 1000 / 60 / 60 % 24) + "");
                tv_m.setText(((expireTimeD / 1000 / 60)%60) < 10 ? "0" + ((expireTimeD / 1000 / 60) %60): ((expireTimeD / 1000 / 60)%60)  + "");
                tv_s.setText(((expireTimeD / 1000)%60) < 10 ? "0" + ((expireTimeD / 1000)%60) : ((expireTimeD / 1000)%60) + "");
            }
            super.handleMessage(msg);
        }
    };

}
