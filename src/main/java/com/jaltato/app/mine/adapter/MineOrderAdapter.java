/*
 * Lists a user's orders as RecyclerView rows, all inflated from item_mine_order_topay, and wires
 * each row's buttons to order actions. onBindViewHolder fills a row from one
 * MineAllOrderBean.ListBean and records the holder in mViewHolder under the bean's orderNo.
 * notifyText later walks the data list, looks up those holders and rewrites their countdown text
 * from expireTimeD without rebinding. A successful cancel, or a review that needs no payment,
 * reports back through the Onclick callback passed to the constructor. setmData swaps the list and
 * empties the holder map, so old order numbers no longer point at reused rows.
 */
package com.jaltato.app.mine.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltato.app.R;
import com.jaltato.app.common.api.CompleteCallBack;
import com.jaltato.app.common.api.RequestClient;
import com.jaltato.app.common.utils.StringUtil;
import com.jaltato.app.common.utils.TimeUtil;
import com.jaltato.app.common.utils.ToastUtil;
import com.jaltato.app.mine.pojo.EnterComplianceBean;
import com.jaltato.app.mine.pojo.MineAllOrderBean;
import com.jaltato.app.mine.view.GroupPurchaseOrderDetilsActivity;
import com.jaltato.app.mine.view.OrderDetailsActivity;
import com.jaltato.app.shoppingcart.view.SettlementCounterActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineOrderAdapter extends RecyclerView.Adapter<MineOrderAdapter.ViewHolder> {
    private Context mContext;
    private List<MineAllOrderBean.ListBean> mData;
    private final int TOBO_PAY = 1;
    private final int TOBO_DELIVERED = 2;
    private final int TOBO_RECEIVED = 3;
    private final int TOBO_DONE = 4;
    private Onclick onclick;
    /**
     * Maps orderNo to the holder currently showing that order. notifyText reads it, so it must be
     * cleared whenever the list changes, and two orders with the same orderNo keep only the last
     * holder bound.
     */
    private Map<String,ViewHolder> mViewHolder=new HashMap<>();

    public MineOrderAdapter(Context ctx, List<MineAllOrderBean.ListBean> data, Onclick onclick) {
        this.mContext = ctx;
        this.mData = data;
        this.onclick = onclick;
        mViewHolder.clear();
    }

    public void setmData(List<MineAllOrderBean.ListBean> data) {
        this.mData = data;
        mViewHolder.clear();
        notifyDataSetChanged();

    }

    /**
     * Every row reports TOBO_PAY, so onCreateViewHolder ignores viewType and one layout serves all
     * statuses; the visibility switches in onBindViewHolder do the per-status work.
     */
    @Override
    public int getItemViewType(int position) {
        return TOBO_PAY;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder;
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_mine_order_topay, parent, false);
        holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final MineAllOrderBean.ListBean bean = mData.get(position);
        MyOrderItemAdapter myOrderItemAdapter = new MyOrderItemAdapter(mContext, bean.products);
        myOrderItemAdapter.setmData(bean.orderId,true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // A recycled holder is still stored under the order number it showed before. Removing that
        // entry through the values view before putting the holder under the new orderNo stops
        // notifyText from writing one order's countdown into another order's row.
        mViewHolder.values().remove(holder);
        mViewHolder.put(bean.orderNo,holder);
        holder.tv_time.setText(TimeUtil.getTime(bean.orderTime));
        // Status 5 with a group order id above 0 replaces the server's statusValue with the
        // group-share label; every other case shows statusValue as sent.
        if (bean.statusCode == 5&&bean.groupInfo!=null&&bean.groupInfo.assembleOrderId>0) {
            holder.tv_status.setText("拼团待分享");
        } else {
            holder.tv_status.setText(bean.statusValue);
        }
        holder.tv_real_pay_amount.setText("¥" + StringUtil.formatMoney(bean.realPayAmount));
        holder.tv_orderno.setText("订单编号：" + (bean.orderNo));

        holder.rv.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.rv.setAdapter(myOrderItemAdapter);
        // A group order (non-null groupInfo, assembleOrderId not 0) shows only the share button
        // and the group countdown line. The order buttons are hidden, and their listeners are not
        // set in this branch.
        if (bean.groupInfo != null&&bean.groupInfo.assembleOrderId!=0) {
            holder.bottom_order_share.setVisibility(View.VISIBLE);
            holder.tv_group_d.setVisibility(View.VISIBLE);
            holder.bottom_order_details.setVisibility(View.GONE);
            holder.bottom_enter.setVisibility(View.GONE);
            holder.bottom_des.setVisibility(View.GONE);
            holder.bottom_revoke_order.setVisibility(View.GONE);
            holder.bottom_topay.setVisibility(View.GONE);
        } else {
            holder.bottom_order_share.setVisibility(View.GONE);
            holder.tv_group_d.setVisibility(View.GONE);
            // Status 1 shows the payment countdown text with cancel and pay, status 6 shows
            // details and the review button, and any other status shows details only.
            if (bean.statusCode == 1) {//待付款
                holder.bottom_order_details.setVisibility(View.GONE);
                holder.bottom_enter.setVisibility(View.GONE);
                holder.bottom_des.setVisibility(View.VISIBLE);
                holder.bottom_revoke_order.setVisibility(View.VISIBLE);
                holder.bottom_topay.setVisibility(View.VISIBLE);
            } else if (bean.statusCode == 6) {//待复核
                holder.bottom_order_details.setVisibility(View.VISIBLE);
                holder.bottom_enter.setVisibility(View.VISIBLE);
                holder.bottom_des.setVisibility(View.GONE);
                holder.bottom_revoke_order.setVisibility(View.GONE);
                holder.bottom_topay.setVisibility(View.GONE);
            } else {
                holder.bottom_order_details.setVisibility(View.VISIBLE);
                holder.bottom_enter.setVisibility(View.GONE);
                holder.bottom_des.setVisibility(View.GONE);
                holder.bottom_revoke_order.setVisibility(View.GONE);
                holder.bottom_topay.setVisibility(View.GONE);
            }

            // Cancel sends CancelOrder for orderId. Only on success does it show a toast and fire
            // onclick; this adapter does not change the row itself.
            holder.bottom_revoke_order.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RequestClient.getInstance().CancelOrder(bean.orderId)
                            .enqueue(new CompleteCallBack<Object>(mContext) {
                                @Override
                                public void success(Object bean) {
                                    ToastUtil.show("取消订单成功");
                                    MineOrderAdapter.this.onclick.onclick();
                                }
                            });
                }
            });
            holder.bottom_order_details.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OrderDetailsActivity.start(mContext, bean.orderId);
                }
            });
            holder.bottom_topay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SettlementCounterActivity.start(mContext, bean.orderId + "");
                }
            });
            // Review posts enterCompliance for orderId. When the reply says payment is needed, it
            // opens the settlement screen with the returned amount and balance and then finishes
            // the host, which requires mContext to be an Activity or the cast throws. Otherwise it
            // fires onclick.
            holder.bottom_enter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    RequestClient.getInstance().enterCompliance(bean.orderId)
                            .enqueue(new CompleteCallBack<EnterComplianceBean>(mContext) {
                                @Override
                                public void success(EnterComplianceBean enterComplianceBean) {
                                    ToastUtil.show("复核成功");

                                    if (enterComplianceBean.isNeedPay) {
                                        SettlementCounterActivity.start(MineOrderAdapter.this.mContext, enterComplianceBean.realPayAmount, enterComplianceBean.balance, bean.orderId + "");
                                        Activity activity = (Activity) MineOrderAdapter.this.mContext;
                                        activity.finish();
                                    } else {
                                        MineOrderAdapter.this.onclick.onclick();
                                    }
                                }
                            });
                }
            });
        }

        // The share listener is attached on every bind, but the button is visible only for group
        // orders, where groupInfo is non-null.
        holder.bottom_order_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GroupPurchaseOrderDetilsActivity.start(mContext, bean.groupInfo.assembleOrderId);
            }
        });


    }


    /**
     * Rewrites countdown text in place for rows already bound. For a group order the line shows
     * the missing head count and expireTimeD split into hours mod 24, minutes and seconds; for
     * example, 3725000 ms gives 1:2:5 with no zero padding. For other orders bottom_des shows
     * minutes mod 60 and seconds, so 3725000 gives 2:5 and whole hours are dropped.
     */
    public void notifyText() {
        if (mData!=null) {
            for (int i=0;i<mViewHolder.size();i++){
                for (int j=0;j<mData.size();j++){
                    // Orders whose row has never been bound have no map entry and are skipped.
                    if(mViewHolder.get(mData.get(j).orderNo)!=null) {
                        if (mData.get(j).groupInfo != null && mData.get(j).groupInfo.assembleOrderId!=0) {
                            mViewHolder.get(mData.get(j).orderNo).tv_group_d.setText("[拼购中]还差" + (mData.get(j).groupInfo.minGroupNum - mData.get(j).groupInfo.groupNum)
                                    + "人拼成，剩余" + mData.get(j).groupInfo.expireTimeD / 1000 / 60 / 60 % 24
                                    + ":" + mData.get(j).groupInfo.expireTimeD / 1000 / 60 % 60
                                    + ":" + mData.get(j).groupInfo.expireTimeD / 1000 % 60
                                    + "后截止");
                        } else {
                            mViewHolder.get(mData.get(j).orderNo).bottom_des.setText((mData.get(j).expireTimeD / 1000L / 60L) % 60L + ":" + (mData.get(j).expireTimeD / 1000L) % 60L + "结束");
                        }
                    }
                }
            }


        }
    }


    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    /**
     * Callback the adapter fires after a successful cancel or after a review that needs no
     * payment.
     */
    public interface Onclick {
        void onclick();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_time)
        TextView tv_time;
        @Bind(R.id.tv_status)
        TextView tv_status;
        @Bind(R.id.tv_real_pay_amount)
        TextView tv_real_pay_amount;
        @Bind(R.id.tv_orderno)
        TextView tv_orderno;
        @Bind(R.id.rv)
        RecyclerView rv;

        @Bind(R.id.bottom_order_details)
        TextView bottom_order_details;
        @Bind(R.id.bottom_order_share)
        TextView bottom_order_share;
        @Bind(R.id.bottom_des)
        TextView bottom_des;
        @Bind(R.id.bottom_revoke_order)
        TextView bottom_revoke_order;
        @Bind(R.id.bottom_topay)
        TextView bottom_topay;
        @Bind(R.id.bottom_enter)
        TextView bottom_enter;

        @Bind(R.id.tv_group_d)
        TextView tv_group_d;
        @Bind(R.id.ll_main)
        LinearLayout ll_main;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
