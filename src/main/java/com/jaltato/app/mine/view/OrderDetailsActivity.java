/*
 * Shows a single order. The order id arrives as an Intent extra, one request fetches the details,
 * and the success callback fills two lists, the address block, the money fields and the order
 * metadata. When the order is an unfinished group purchase, a background Runnable lowers the
 * shared remaining time timeD every second and posts a message to mHandler, which formats timeD
 * into the group status line on the main thread. Before a new countdown starts, the previous one
 * is flagged to stop; onDestroy flags it too and clears queued messages.
 */
package com.jaltato.app.mine.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jaltato.app.R;
import com.jaltato.app.common.api.CompleteCallBack;
import com.jaltato.app.common.api.RequestClient;
import com.jaltato.app.common.base.BaseActivity;
import com.jaltato.app.common.utils.StringUtil;
import com.jaltato.app.common.utils.TimeUtil;
import com.jaltato.app.common.widget.stickyListHeadersListView.CustomDecoration;
import com.jaltato.app.mine.adapter.MyOrderItemAdapter;
import com.jaltato.app.mine.adapter.OrderDetailsPlanAdapter;
import com.jaltato.app.mine.pojo.OrderDetailsBean;

import de.hdodenhof.circleimageview.CircleImageView;

public class OrderDetailsActivity extends BaseActivity {

    @Bind(R.id.title)
    TextView mTvtitle;
    @Bind(R.id.rv_1)
    RecyclerView rv_1;
    @Bind(R.id.rv_2)
    RecyclerView rv_2;
    @Bind(R.id.ll_address_info)
    LinearLayout ll_address_info;
    @Bind(R.id.tv_name)
    TextView tv_name;
    @Bind(R.id.tv_phone)
    TextView tv_phone;
    @Bind(R.id.tv_address)
    TextView tv_address;
    @Bind(R.id.tv_persion_time)
    TextView tv_persion_time;
    @Bind(R.id.tv_products_amount)
    TextView tv_products_amount;
    @Bind(R.id.tv_freightage)
    TextView tv_freightage;
    @Bind(R.id.tv_real_pay_amount)
    TextView tv_real_pay_amount;
    @Bind(R.id.tv_headPortraits)
    CircleImageView tv_headPortraits;
    @Bind(R.id.tv_headPortraits_1)
    CircleImageView tv_headPortraits_1;
    @Bind(R.id.tv_headPortraits_2)
    CircleImageView tv_headPortraits_2;
    @Bind(R.id.tv_orderno)
    TextView tv_orderno;
    @Bind(R.id.tv_order_time)
    TextView tv_order_time;
    @Bind(R.id.tv_order_des)
    TextView tv_order_des;
    @Bind(R.id.ll_group_order)
    LinearLayout ll_group_order;
    /**
     * mineOrderAdapter feeds rv_2 from initData on; orderDetailsPlanAdapter feeds rv_1 and stays
     * null until the detail request succeeds.
     */
    MyOrderItemAdapter mineOrderAdapter;
    OrderDetailsPlanAdapter orderDetailsPlanAdapter;
    /**
     * orderId is -1 when the extra is missing. assembleOrderId stays 0 unless the branch that
     * makes ll_group_order visible sets it.
     */
    private int orderId;
    private int assembleOrderId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_order_details);
        // Binding must come before initData, which writes to the bound views.
        ButterKnife.bind(this);
        initData();
    }

    @Override
    protected void onDestroy() {
        // Setting the flag lets the runnable leave its loop at its next check, and removing
        // callbacks drops ticks already queued to mHandler.
        if (countDownThread != null) {
            countDownThread.stopThread = true;
        }
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * The order id is the only input the screen takes, and initData reads it back under the same
     * key.
     */
    public static void start(Context context, int orderId) {
        Intent starter = new Intent(context, OrderDetailsActivity.class);
        starter.putExtra("orderId", orderId);
        context.startActivity(starter);
    }

    private void initData() {
        mTvtitle.setText("订单详情");

        // A missing extra gives -1, which is still passed to the request unchanged.
        orderId = getIntent().getIntExtra("orderId", -1);

        // rv_2 starts with no data and is filled by setmData once the request succeeds.
        mineOrderAdapter = new MyOrderItemAdapter(mContext, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rv_2.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_2.setAdapter(mineOrderAdapter);
        rv_2.addItemDecoration(new CustomDecoration(mContext, 1, R.drawable.divider_line, getResources().getDimensionPixelSize(R.dimen.x20), getResources().getDimensionPixelSize(R.dimen.x20)));

        RequestClient.getInstance().GetOrderDetailsData(orderId)
                .enqueue(new CompleteCallBack<OrderDetailsBean>(mContext) {
                    @Override
                    public void success(OrderDetailsBean orderDetailsBean) {
                        orderDetailsPlanAdapter = new OrderDetailsPlanAdapter(mContext, orderDetailsBean.orderInfoList);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                        rv_1.setLayoutManager(linearLayoutManager);
                        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        rv_1.setAdapter(orderDetailsPlanAdapter);
                        rv_1.addItemDecoration(new CustomDecoration(mContext, 1, R.drawable.divider_20_ffffff, 0, 0));

                        // Example: minGroupNum 5 and groupNum 3 give persion 2 and show the block.
                        // A groupNum of 5 or more hides it, and so do a null groupInfo or an
                        // assembleOrderId of 0 or less.
                        if (orderDetailsBean.groupInfo != null && orderDetailsBean.groupInfo.assembleOrderId > 0) {
                            if ((orderDetailsBean.groupInfo.minGroupNum - orderDetailsBean.groupInfo.groupNum) > 0) {
                                timeD = orderDetailsBean.groupInfo.expireTimeD;
                                persion = orderDetailsBean.groupInfo.minGroupNum - orderDetailsBean.groupInfo.groupNum;
                                assembleOrderId = orderDetailsBean.groupInfo.assembleOrderId;
                                ll_group_order.setVisibility(View.VISIBLE);
                                // headPortraits.get(0) is read without a size check, so this
                                // branch needs at least one avatar. The second and third avatars
                                // are shown only when they exist.
                                Glide.with(mContext).load(orderDetailsBean.groupInfo.headPortraits.get(0)).into(tv_headPortraits);
                                if (orderDetailsBean.groupInfo.headPortraits.size() > 1) {
                                    tv_headPortraits_1.setVisibility(View.VISIBLE);
                                    Glide.with(mContext).load(orderDetailsBean.groupInfo.headPortraits.get(1)).into(tv_headPortraits_1);
                                }
                                if (orderDetailsBean.groupInfo.headPortraits.size() > 2) {
                                    tv_headPortraits_2.setVisibility(View.VISIBLE);
                                    Glide.with(mContext).load(orderDetailsBean.groupInfo.headPortraits.get(2)).into(tv_headPortraits_2);
                                }
                                // This bare count stays until the first tick, one second later.
                                // When no time is left, the line below replaces it at once.
                                tv_persion_time.setText("" + persion);
                                if (countDownThread != null) {
                                    countDownThread.stopThread = true;
                                }
                                // With no time remaining, no thread starts and the line shows
                                // zeros directly.
                                if (timeD > 0) {
                                    countDownThread = new CountDownThread();
                                    new Thread(countDownThread).start();
                                } else {
                                    tv_persion_time.setText("[拼购中]还差" + persion + "人拼成，剩余" + "00:00:00" + "结束");
                                }
                            } else {
                                ll_group_order.setVisibility(View.GONE);
                            }

                        } else {
                            ll_group_order.setVisibility(View.GONE);
                        }

                        // productsInfo is dereferenced without a null check, so every response
                        // must contain it.
                        mineOrderAdapter.setmData(orderDetailsBean.productsInfo.products, orderDetailsBean.productsInfo.statusCode, orderId);
                        // The address block appears only for pickupType 1 with addressInfo
                        // present; every other case hides it.
                        if (orderDetailsBean.pickupType == 1) {
                            if (orderDetailsBean.addressInfo != null) {
                                ll_address_info.setVisibility(View.VISIBLE);
                                tv_name.setText(orderDetailsBean.addressInfo.receiver);
                                tv_phone.setText(orderDetailsBean.addressInfo.phone);
                                // The full address is province, city, area and detail joined with
                                // no separators.
                                tv_address.setText(orderDetailsBean.addressInfo.provinceName + orderDetailsBean.addressInfo.cityName + orderDetailsBean.addressInfo.areaName + orderDetailsBean.addressInfo.detailAddress);
                            } else {
                                ll_address_info.setVisibility(View.GONE);
                            }
                        } else {
                            ll_address_info.setVisibility(View.GONE);
                        }

                        // Each amount goes through StringUtil.formatMoney and gets a currency sign
                        // in front.
                        tv_products_amount.setText("¥" + StringUtil.formatMoney(orderDetailsBean.productsInfo.productsAmount));
                        tv_freightage.setText("¥" + StringUtil.formatMoney(orderDetailsBean.productsInfo.freightage));
                        tv_real_pay_amount.setText("¥" + StringUtil.formatMoney(orderDetailsBean.productsInfo.realPayAmount));
                        tv_orderno.setText(orderDetailsBean.productsInfo.orderNo);
                        tv_order_time.setText(TimeUtil.getTime(orderDetailsBean.productsInfo.orderTime));
                        tv_order_des.setText(orderDetailsBean.productsInfo.remark);
                    }
                });
    }

    @OnClick({R.id.title_back, R.id.ll_group_order})
    public void onViewClicked(View view) {
        // Only the two ids bound in the click annotation reach here; any other id does nothing.
        switch (view.getId()) {
            case R.id.ll_group_order:
                // Opens the group order using assembleOrderId from the last successful request.
                GroupPurchaseOrderDetilsActivity.start(mContext, assembleOrderId);
                break;
            case R.id.title_back:
                finish();
                break;
        }
    }

    /**
     * timeD is the remaining time in milliseconds. The countdown runnable writes it on its own
     * thread and mHandler reads it on the main thread. persion is the missing member count shown
     * next to it.
     */
    private long timeD;
    private int persion;
    /**
     * A single builder is reused by every tick, and handleMessage empties it before appending.
     */
    private StringBuilder time = new StringBuilder();
    /**
     * Holds the latest runnable so onDestroy and a later success can flag it to stop.
     */
    private CountDownThread countDownThread;

    // Ticks the remaining group-purchase time down once per second
    private class CountDownThread implements Runnable {
        /**
         * Checked at the top of each loop pass. It is set from outside to stop the loop, or by the
         * loop itself when time runs out.
         */
        boolean stopThread = false;

        @Override
        public void run() {
            while (!stopThread) {
                try {
                    // Each pass sleeps one second, subtracts 1000 ms and posts one message. The
                    // pass that takes timeD below zero ends the loop without posting.
                    Thread.sleep(1000);
                    timeD = timeD - 1000;
                    if (timeD < 0) {
                        stopThread = true;
                        break;
                    }
                    Message message = new Message();
                    message.what = 1;
                    mHandler.sendMessage(message);
                } catch (InterruptedException e) {
                    // An interrupt is only logged; the loop goes on and still checks stopThread.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The Handler is created during field initialisation on the thread that builds the activity,
     * so messages run on that thread's Looper, which for an activity is the main thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Example: timeD 3,725,000 ms gives hours 3725000/3600000 = 1, minutes 62 % 60
                    // = 2 and seconds 3725 % 60 = 5, shown as 1:2:5 without zero padding. A day
                    // count is put in front only when more than 24 hours remain.
                    time.delete(0, time.length());
                    if (timeD > 24 * 60 * 60 * 1000) {
                        time.append(timeD / 1000 / 60 / 60 / 24);
                        time.append("天");
                    }
                    // The % 24 keeps hours within one day, because whole days are shown
                    // separately.
                    time.append(timeD / 1000 / 60 / 60 % 24);
                    time.append(":");
                    time.append(timeD / 1000 / 60 % 60);
                    time.append(":");
                    time.append(timeD / 1000 % 60);
                    tv_persion_time.setText("[拼购中]还差" + persion + "人拼成，剩余" + time.toString() + "结束");
                    break;
            }
            super.handleMessage(msg);
        }
    };
}
