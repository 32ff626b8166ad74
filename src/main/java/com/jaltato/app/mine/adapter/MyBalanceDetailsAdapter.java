/*
 * Renders the entries of one balance group. An entry with type 1 is shown as a recharge, with a
 * description chosen by rechargeType, an empty order line, a "+" amount and the primary colour for
 * the time. Any other type is shown as a purchase, with an order number, a "-" amount and the dark
 * text colour. Every branch writes all the views it shares with the other branch, so recycled
 * holders carry nothing over.
 */
package com.jaltato.app.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltato.app.R;
import com.jaltato.app.common.utils.StringUtil;
import com.jaltato.app.common.utils.TimeUtil;
import com.jaltato.app.mine.pojo.BalanceDetails;

import java.util.List;

public class MyBalanceDetailsAdapter extends RecyclerView.Adapter<MyBalanceDetailsAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Reference to the group's list handed over by the outer adapter; null means zero rows.
     */
    private List<BalanceDetails.ListBean> mData;

    public MyBalanceDetailsAdapter(Context context, List<BalanceDetails.ListBean> mData) {
        this.mContext = context;
        this.mData = mData;
    }

    public void setType(int type){
        this.type=type;
        notifyDataSetChanged();
    }

    public int getType() {
        return type;
    }

    private int type=0;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        ViewHolder mViewHolder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_mine_mybalance_details, viewGroup, false));
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        final BalanceDetails.ListBean bean = mData.get(position);
        viewHolder.tv_time.setText(TimeUtil.getTime(bean.time));
        // rechargeType 1 shows WeChat, 2 shows Alipay, and any other value falls back to platform
        // recharge.
        if (bean.type==1){
            if (bean.rechargeType==1){
                viewHolder.tv_des.setText("微信充值");
            }else if (bean.rechargeType==2){
                viewHolder.tv_des.setText("支付宝充值");
            }else {
                viewHolder.tv_des.setText("平台充值");
            }
            // Cleared because the holder may have been recycled from a purchase row that set an
            // order number.
            viewHolder.tv_order.setText("");
            viewHolder.tv_type.setText("充");
            // E.g. a recharge shows "+" followed by the formatMoney text, and a purchase below
            // uses "-" the same way.
            viewHolder.tv_money.setText("+"+StringUtil.formatMoney(bean.money));
            viewHolder.tv_time.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        }else {
            viewHolder.tv_des.setText("购买商品");
            viewHolder.tv_order.setText("订单号："+bean.orderNo);
            viewHolder.tv_type.setText("购");
            viewHolder.tv_money.setText("-"+StringUtil.formatMoney(bean.money));
            // The time colour is set in both branches for the same recycling reason as the order
            // text.
            viewHolder.tv_time.setTextColor(mContext.getResources().getColor(R.color.text_color333));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero entries.
        return mData != null ? mData.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_type)
        TextView tv_type;
        @Bind(R.id.tv_money)
        TextView tv_money;
        @Bind(R.id.tv_time)
        TextView tv_time;
        @Bind(R.id.tv_des)
        TextView tv_des;
        @Bind(R.id.tv_order)
        TextView tv_order;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
