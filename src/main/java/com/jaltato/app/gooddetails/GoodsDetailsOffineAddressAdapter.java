/*
 * Shows a list of gallery addresses, one row per entry with its gallery name and address text. The
 * list is passed to the constructor or replaced through setmData, which redraws every row.
 * ButterKnife binds the row layout's two text views into each ViewHolder.
 */
package com.jaltato.app.gooddetails;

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
import com.jaltato.app.home.bean.GoodsDetaile;

import java.util.List;

public class GoodsDetailsOffineAddressAdapter extends RecyclerView.Adapter<GoodsDetailsOffineAddressAdapter.ViewHolder> {
    private Context mContext;
    private List<GoodsDetaile.ContactUsInfo.GalleryAddressList> mData;

    public GoodsDetailsOffineAddressAdapter(Context mContext, List<GoodsDetaile.ContactUsInfo.GalleryAddressList> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    /**
     * This keeps the caller's list reference and redraws every row; passing null shows an empty
     * list.
     */
    public void setmData(List<GoodsDetaile.ContactUsInfo.GalleryAddressList> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent and false gives the row the RecyclerView's layout params
        // without attaching it, because RecyclerView attaches it itself.
        GoodsDetailsOffineAddressAdapter.ViewHolder holder = new GoodsDetailsOffineAddressAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.activity_goods_details_offline_address, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final GoodsDetaile.ContactUsInfo.GalleryAddressList bean = mData.get(position);
        holder.tv_gallery_name.setText(bean.galleryName);
        holder.tv_address.setText(bean.address);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder never reads it.
        return mData != null ? mData.size() : 0;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_gallery_name)
        TextView tv_gallery_name;

        @Bind(R.id.tv_address)
        TextView tv_address;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
