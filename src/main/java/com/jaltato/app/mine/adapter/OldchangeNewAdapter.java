/*
 * Lists old-for-new entries in a RecyclerView, one row per OldChangNew showing its id, type, xj
 * and num fields as text. The list passed to the constructor or to setmData is kept as given and
 * read directly during binding. A null list shows no rows.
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
import com.jaltato.app.home.bean.OldChangNew;

import java.util.List;

//旧换新adapter
public class OldchangeNewAdapter extends RecyclerView.Adapter<OldchangeNewAdapter.ViewHolder> {
    /**
     * Used only to get the inflater for each row layout.
     */
    private Context mContext;
    private List<OldChangNew> mData;

    public OldchangeNewAdapter(Context mContext, List<OldChangNew> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    /**
     * Replaces the list and redraws every row, since the new list may differ in both length and
     * content.
     */
    public void setmData(List<OldChangNew> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public OldchangeNewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with the parent but not attached to it; the RecyclerView attaches it
        // later.
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_old_change_new, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull OldchangeNewAdapter.ViewHolder holder, int position) {
        // Relies on position being below mData.size(), which getItemCount guarantees.
        OldChangNew data = mData.get(position);

        // Each of the four fields is written every time, so a reused holder never keeps text from
        // an earlier row.
        holder.tv_id.setText(data.id);
        holder.tv_type.setText(data.type);
        holder.tv_xj.setText(data.xj);
        holder.tv_num.setText(data.num);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mData != null ? mData.size() : 0;
    }

    /**
     * ButterKnife fills the four annotated fields from the row view when the holder is built.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_id)
        TextView tv_id;

        @Bind(R.id.tv_type)
        TextView tv_type;

        @Bind(R.id.tv_xj)
        TextView tv_xj;

        @Bind(R.id.tv_num)
        TextView tv_num;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
