/*
 * Shows offices in a RecyclerView, one row each with a running number, office name, province, city
 * and area, and lets the user mark at most one row. The marked position lives in inex, where -1
 * means none. A row click toggles that position and redraws every row, so the check image shows
 * only on the marked one. setData swaps the list and clears the mark; getData reports the marked
 * index for callers to look up in their own list.
 */
package com.jaltato.app.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltato.app.R;
import com.jaltato.app.mine.pojo.Office;

import java.util.List;

public class OfficeAdapter extends RecyclerView.Adapter<OfficeAdapter.ViewHolder> {
    private Context mContext;
    private List<Office.ListBean> mData;


    /**
     * Index into mData of the marked row, or -1 when no row is marked.
     */
    private int inex = -1;

    public void setData(List<Office.ListBean> data) {
        this.mData = data;
        // Cleared because an old index could point at another office, or past the end, in the new
        // list.
        this.inex = -1;
        notifyDataSetChanged();
    }

    /**
     * Returns the marked index, not the list; -1 means nothing is marked.
     */
    public int getData() {
        return this.inex;
    }


    public OfficeAdapter(Context mContext, List<Office.ListBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @NonNull
    @Override
    public OfficeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_office, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull OfficeAdapter.ViewHolder holder, final int position) {
        final Office.ListBean data = mData.get(position);


        // The expression evaluates left to right, so position 0 gives 0 + 1 = 1 and then the
        // string "1".
        holder.tv_num.setText(position + 1 + "");
        holder.tv_officename.setText(data.officeName);
        holder.tv_province.setText(data.provinceName);
        holder.tv_city.setText(data.cityName);
        holder.tv_area.setText(data.areaName);
        // A new listener is set on every bind, so it uses the position of the current bind rather
        // than one left over from a recycled holder.
        holder.ll_onclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the already marked row unmarks it; clicking any other row moves the
                // mark there.
                if (inex == position) {
                    inex = -1;
                } else {
                    inex = position;
                }
                // The whole list is redrawn because the row that was marked before must hide its
                // image too.
                notifyDataSetChanged();
            }
        });


        // Both visibilities are set because a reused holder may still show the image from an
        // earlier row.
        if (inex == position) {
            holder.im_select.setVisibility(View.VISIBLE);
        } else {
            holder.im_select.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound.
        return mData != null ? mData.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_num)
        TextView tv_num;
        @Bind(R.id.tv_officename)
        TextView tv_officename;
        @Bind(R.id.tv_province)
        TextView tv_province;
        @Bind(R.id.tv_city)
        TextView tv_city;
        @Bind(R.id.tv_area)
        TextView tv_area;
        @Bind(R.id.im_select)
        ImageView im_select;
        @Bind(R.id.ll_onclick)
        LinearLayout ll_onclick;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
