/*
 * RecyclerView adapter that shows one row per entry of a string list. Tapping a row's tv_togo_buy
 * button opens the SecondKillGoodDetails screen. Rows are inflated from item_home_seckill. The
 * list strings only set the row count; no row text is filled from them.
 */
package com.jaltato.app.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltato.app.R;
import com.jaltato.app.gooddetails.SecondKillGoodDetails;

import java.util.List;

public class HomeKJAdapter extends RecyclerView.Adapter<HomeKJAdapter.ViewHolder> {

    private Context mContext;
    private List<String> mData;

    public HomeKJAdapter(Context context, List<String> data) {
        mContext = context;
        mData = data;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, so the RecyclerView adds the row itself while the parent's layout
        // params still size it.
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_seckill, parent, false));

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final HomeKJAdapter.ViewHolder holder, int position) {


        // Each bind installs a fresh listener, so a recycled holder never keeps an older one.
        holder.tv_togo_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, SecondKillGoodDetails.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mData != null ? mData.size() : 0;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_togo_buy)
        TextView tv_togo_buy;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
