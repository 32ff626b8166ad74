/*
 * Shows a user's group-purchase orders as RecyclerView rows, one MyGroupOrderBean.ListBean per row
 * inflated from item_mine_all_group_purchase. onBindViewHolder uses the bean's status to pick the
 * status label and decide which action views are visible. It then fills in the order number and
 * the formatted amount, and gives the row's nested list its own MyOrderItemAdapter over the bean's
 * products. Clicks pass the bean's assembleOrderId or orderId to the detail screens. The list is
 * held by reference and swapped through setmData.
 */
package com.jaltato.app.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltato.app.R;
import com.jaltato.app.common.utils.StringUtil;
import com.jaltato.app.common.widget.stickyListHeadersListView.PayResultShareDialog;
import com.jaltato.app.mine.bean.MyGroupOrderBean;
import com.jaltato.app.mine.view.GroupPurchaseOrderDetilsActivity;
import com.jaltato.app.mine.view.OrderDetailsActivity;

import java.util.List;

public class MineGroupPurchaseAdapter extends RecyclerView.Adapter<MineGroupPurchaseAdapter.ViewHolder> {
    private Context mContext;
    private List<MyGroupOrderBean.ListBean> mData;
    private PayResultShareDialog dialog;
    private String UpUrl = "https://a.app.qq.com/o/simple.jsp?pkgname=com.jaltato.app&android_scheme=";
    private String apppPrameters = "hebuapp://hebu/pt?aId=";

    public MineGroupPurchaseAdapter(Context ctx, List<MyGroupOrderBean.ListBean> data) {
        this.mContext = ctx;
        this.mData = data;
    }

    /**
     * Replaces the list reference and redraws every row; a null list shows no rows because
     * getItemCount treats it as empty.
     */
    public void setmData(List<MyGroupOrderBean.ListBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder;
        holder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_mine_all_group_purchase, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final MyGroupOrderBean.ListBean bean = mData.get(position);
        // Status above 1 is a finished group. Status 2 gets the success label and a visible link
        // to the order details, while any other value above 1 gets the failure label with that
        // link hidden. Both cases hide the share button and the invite text.
        if (bean.status > 1) {
            if (bean.status == 2)
                holder.tv_per_d.setText("拼团成功");
            else
                holder.tv_per_d.setText("拼团失败");
            holder.tv_group_purchase_share.setVisibility(View.GONE);
            holder.tv_des.setVisibility(View.GONE);
            if (bean.status == 2) {
                holder.tv_group_details.setVisibility(View.VISIBLE);
            } else {
                holder.tv_group_details.setVisibility(View.GONE);
            }

        } else {
            // Status 1 or below is still open, so groupInfo must be non-null here. The missing
            // head count is minGroupNum minus groupNum; for example, 5 and 3 give 2 in both the
            // invite text and the label.
            holder.tv_des.setVisibility(View.VISIBLE);
            holder.tv_group_details.setVisibility(View.GONE);
            holder.tv_group_purchase_share.setVisibility(View.VISIBLE);
            holder.tv_des.setText("还差" + (bean.groupInfo.minGroupNum - bean.groupInfo.groupNum) + "个名额，赶紧来邀请拼团吧");
            holder.tv_per_d.setText("待分享，还差" + (bean.groupInfo.minGroupNum - bean.groupInfo.groupNum) + "人");
        }

        holder.tv_assemble_order_no.setText("订单编号：" + bean.assembleOrderNo);
        holder.tv_real_pay_amount.setText("¥" + StringUtil.formatMoney(bean.realPayAmount));

        // A fresh item adapter and vertical layout manager are built on every bind, so a recycled
        // row never keeps the product list of the order it showed before.
        MyOrderItemAdapter myOrderItemAdapter = new MyOrderItemAdapter(mContext, bean.products);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        holder.rv.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.rv.setAdapter(myOrderItemAdapter);
        // Both the details view and the share view open the group-purchase detail screen for
        // assembleOrderId, while tv_group_details opens the plain order details by orderId.
        holder.tv_group_purchase_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GroupPurchaseOrderDetilsActivity.start(mContext,bean.assembleOrderId);
            }
        });
        holder.tv_group_purchase_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GroupPurchaseOrderDetilsActivity.start(mContext,bean.assembleOrderId);
            }
        });

        holder.tv_group_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderDetailsActivity.start(mContext,bean.orderId);
            }
        });
    }



    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_per_d)
        TextView tv_per_d;
        @Bind(R.id.tv_real_pay_amount)
        TextView tv_real_pay_amount;
        @Bind(R.id.tv_assemble_order_no)
        TextView tv_assemble_order_no;
        @Bind(R.id.tv_des)
        TextView tv_des;
        @Bind(R.id.tv_group_purchase_details)
        TextView tv_group_purchase_details;
        @Bind(R.id.tv_group_purchase_share)
        TextView tv_group_purchase_share;
        @Bind(R.id.rv)
        RecyclerView rv;
        @Bind(R.id.tv_group_details)
        TextView tv_group_details;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
