/*
 * Lists offline showrooms. Each row shows one OfflineShowroom.ListBean's image, title, address,
 * phone number and opening hours. Tapping the number or the phone area passes that number to the
 * hosting OfflineStoreActivity's Call method. setData swaps in a new list and redraws every row,
 * while ButterKnife resolves each holder's views once when the holder is built.
 */
package com.jaltato.app.home.adapter;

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

import com.bumptech.glide.Glide;
import com.jaltato.app.R;
import com.jaltato.app.home.view.OfflineStoreActivity;
import com.jaltato.app.mine.pojo.OfflineShowroom;

import java.util.List;

/**
 *  线下门店列表
 */

public class HomeOfflineAdapter extends RecyclerView.Adapter<HomeOfflineAdapter.ViewHolder> {

    /**
     * Used for inflating and image loading, and cast to OfflineStoreActivity on phone taps, so it
     * has to be that activity.
     */
    private Context mContext;
    private List<OfflineShowroom.ListBean> mData;

    public HomeOfflineAdapter (Context context, List<OfflineShowroom.ListBean> data){
        mContext = context;
        mData = data;
    }


    /**
     * Replaces the list reference outright and refreshes every row; null is allowed and shows an
     * empty list.
     */
    public void setData(List<OfflineShowroom.ListBean> data){
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_offline, parent, false));
         return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // bean is final so the listeners below can capture it; each bind installs new listeners
        // tied to this row's item.
        final OfflineShowroom.ListBean bean = mData.get(position);

        Glide.with(mContext).load(bean.imgUrl).into(holder.img);
        holder.tv_title.setText(bean.title);
        holder.tv_addressinfo.setText(bean.addressInfo);
        holder.tv_tel.setText(bean.tel);
        holder.tv_openinghours.setText(bean.openingHours);

        // Both the number text and ll_phone pass the same number to Call. The cast throws
        // ClassCastException if mContext is any other kind of context.
        holder.tv_tel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((OfflineStoreActivity)mContext).Call(bean.tel);
            }
        });

        holder.ll_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((OfflineStoreActivity)mContext).Call(bean.tel);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mData!=null?mData.size():0;
    }




    static class ViewHolder extends RecyclerView.ViewHolder {


        @Bind(R.id.ll_details)
        LinearLayout ll_details;
        @Bind(R.id.img)
        ImageView img;
        @Bind(R.id.tv_title)
        TextView tv_title; 
        @Bind(R.id.tv_addressinfo)
        TextView tv_addressinfo;
        @Bind(R.id.tv_tel)
        TextView tv_tel;
        @Bind(R.id.tv_openinghours)
        TextView tv_openinghours;
        @Bind(R.id.ll_phone)
        LinearLayout ll_phone;

        public ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
