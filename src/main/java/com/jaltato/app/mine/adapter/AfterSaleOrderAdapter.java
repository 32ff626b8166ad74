/*
 * Lists after-sale orders in a RecyclerView, one row per AfterSaleOrderBean.ListBean, showing
 * time, status text, order number and a nested product list. Each bind builds a fresh
 * AfterSaleOrderItemAdapter for the row's products. The revoke button is shown only for status 0
 * and hands the row's afterSaleId to the OnClickCallback given at construction. setmData swaps the
 * list and redraws every row.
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
import com.jaltato.app.common.utils.TimeUtil;
import com.jaltato.app.mine.pojo.AfterSaleOrderBean;

import java.util.List;

/*
 *订单：售后订单
 */
public class AfterSaleOrderAdapter extends RecyclerView.Adapter<AfterSaleOrderAdapter.ViewHolder> {

    /**
     * Receives the afterSaleId of the row whose revoke button was tapped.
     */
    public interface OnClickCallback {
        void onClick(int afterSaleId);
    }

    private OnClickCallback onClickCallback;

    private Context mContext;
    private List<AfterSaleOrderBean.ListBean> mData;

    /**
     * Status labels are indexed directly by afterSaleStatus, so that value must be 0 to 4, or -1,
     * which onBindViewHolder maps to the last label.
     */
    String[] stataus = new String[]{"待审核", "处理中", "待确认", "已完成", "已关闭"};

    public AfterSaleOrderAdapter(Context context, List<AfterSaleOrderBean.ListBean> data, OnClickCallback callback) {
        this.mContext = context;
        this.mData = data;
        this.onClickCallback = callback;
    }

    /**
     * Replaces the list reference rather than copying it, then redraws all rows. Passing null
     * shows an empty list because getItemCount returns 0.
     */
    public void setmData(List<AfterSaleOrderBean.ListBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_mine_aftersale_order, parent, false));

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        final AfterSaleOrderBean.ListBean listBean = mData.get(position);

        holder.tv_time.setText(TimeUtil.getTime(listBean.time));
        // For example, status 2 shows stataus[2], while -1 shows stataus[4], the same label as
        // status 4.
        if (listBean.afterSaleStatus != -1) {
            holder.tv_status.setText(stataus[listBean.afterSaleStatus]);
        } else {
            holder.tv_status.setText(stataus[4]);
        }

        if (listBean.afterSaleStatus == 0) {
            holder.bottom_revoke_order.setVisibility(View.VISIBLE);
        } else {
            holder.bottom_revoke_order.setVisibility(View.GONE);
        }
        holder.tv_orderno.setText("订单编号：" + listBean.orderNo);
        // The row's products get their own adapter and layout manager on every bind. The
        // afterSaleId passed along lets each product row open the order details.
        AfterSaleOrderItemAdapter myOrderItemAdapter = new AfterSaleOrderItemAdapter(mContext, listBean.products, listBean.afterSaleId);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        holder.rv.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.rv.setAdapter(myOrderItemAdapter);

        // The listener is replaced on every bind and captures this row's listBean, so a recycled
        // holder reports the order it now shows.
        holder.bottom_revoke_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickCallback.onClick(listBean.afterSaleId);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.rv)
        RecyclerView rv;

        @Bind(R.id.tv_time)
        TextView tv_time;
        @Bind(R.id.tv_status)
        TextView tv_status;
        @Bind(R.id.tv_orderno)
        TextView tv_orderno;
        @Bind(R.id.bottom_revoke_order)
        TextView bottom_revoke_order;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
