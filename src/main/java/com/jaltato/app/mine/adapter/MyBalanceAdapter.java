/*
 * Shows balance history as groups. Each BalanceDetails row gets a heading built from sortTime, a
 * line with the pay and recharge totals, and a nested vertical RecyclerView. That nested list
 * shows the group's entries through MyBalanceDetailsAdapter. setData replaces the outer list and
 * redraws all rows.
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
import com.jaltato.app.common.utils.TimeUtil;
import com.jaltato.app.common.widget.stickyListHeadersListView.CustomDecoration;
import com.jaltato.app.mine.pojo.BalanceDetails;

import java.util.ArrayList;
import java.util.List;

public class MyBalanceAdapter extends RecyclerView.Adapter<MyBalanceAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The empty list is replaced by the constructor argument, so a null argument leaves mData
     * null; getItemCount handles that case.
     */
    List<BalanceDetails> mData = new ArrayList<>();

    public MyBalanceAdapter(Context context, List<BalanceDetails> mData) {
        this.mContext = context;
        this.mData = mData;
    }

    public void setData(List<BalanceDetails> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        ViewHolder mViewHolder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_mine_mybalance, viewGroup, false));
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        viewHolder.tv_name.setText(TimeUtil.changeTime(mData.get(position).sortTime));
        // Both totals go through StringUtil.formatMoney; the text reads 支出 (spent) then 充值
        // (recharged), each with a ¥ sign, separated by a run of spaces.
        viewHolder.tv_sum.setText("支出¥" + StringUtil.formatMoney(mData.get(position).totalPay) + "          充值¥" + StringUtil.formatMoney(mData.get(position).totalRecharge));
        // A new inner adapter and layout manager are created on every bind, so a recycled holder
        // always shows this position's entries and not those of the group it showed before.
        MyBalanceDetailsAdapter myBalanceDetailsAdapter = new MyBalanceDetailsAdapter(mContext, mData.get(position).list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        viewHolder.rv.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewHolder.rv.setAdapter(myBalanceDetailsAdapter);
        // Item decorations stay on a recycled RecyclerView, so the count check adds the divider
        // only once per holder; without it every rebind would stack another divider.
        if (viewHolder.rv.getItemDecorationCount() == 0) {
            viewHolder.rv.addItemDecoration(new CustomDecoration(mContext, 1, R.drawable.divider_line, mContext.getResources().getDimensionPixelSize(R.dimen.x130), 0));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero groups.
        return mData != null ? mData.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_name)
        TextView tv_name;
        @Bind(R.id.rv)
        RecyclerView rv;
        @Bind(R.id.tv_sum)
        TextView tv_sum;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
