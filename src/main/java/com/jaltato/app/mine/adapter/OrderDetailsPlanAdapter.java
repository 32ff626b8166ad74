/*
 * Draws an order's progress as a vertical timeline, one row per OrderInfoListBean, showing its
 * time formatted by TimeUtil and its status text. The first entry is drawn with its own icon and
 * the primary colour. Every other entry uses a second icon and the normal text colour. The
 * connecting line is hidden under the last row. Every branch sets both of its outcomes, so a
 * recycled holder never carries over styling from an earlier row.
 */
package com.jaltato.app.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltato.app.R;
import com.jaltato.app.common.utils.TimeUtil;
import com.jaltato.app.mine.pojo.OrderInfoListBean;

import java.util.List;

public class OrderDetailsPlanAdapter extends RecyclerView.Adapter<OrderDetailsPlanAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Read in order; index 0 is the highlighted entry.
     */
    private List<OrderInfoListBean> mData;

    public OrderDetailsPlanAdapter(Context mContext, List<OrderInfoListBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    /**
     * Replaces the list and redraws every row, which also moves the highlight and the hidden line
     * to their new rows.
     */
    public void setmData(List<OrderInfoListBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public OrderDetailsPlanAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_mine_order_detaile_paln_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull OrderDetailsPlanAdapter.ViewHolder holder, int position) {
        OrderInfoListBean data = mData.get(position);
        // Only the first entry is highlighted; every later entry gets the plain icon and colour.
        if (position == 0) {
            holder.img.setBackground(mContext.getResources().getDrawable(R.mipmap.order_plan_1));
            holder.tv_time.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            holder.tv_des.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            holder.img.setBackground(mContext.getResources().getDrawable(R.mipmap.order_plan_2));
            holder.tv_time.setTextColor(mContext.getResources().getColor(R.color.text_color333));
            holder.tv_des.setTextColor(mContext.getResources().getColor(R.color.text_color333));
        }
        // With 3 entries, only the row at index 2 hides the line; with 1 entry, row 0 is both
        // highlighted and has no line.
        if (position == mData.size() - 1) {
            holder.tv_line.setVisibility(View.GONE);
        } else {
            holder.tv_line.setVisibility(View.VISIBLE);
        }
        // The raw time value is turned into display text by TimeUtil before it is shown.
        holder.tv_time.setText(TimeUtil.getTime(data.time));
        holder.tv_des.setText(data.status);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mData != null ? mData.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_line)
        TextView tv_line;
        @Bind(R.id.img)
        ImageView img;
        @Bind(R.id.tv_time)
        TextView tv_time;
        @Bind(R.id.tv_des)
        TextView tv_des;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
