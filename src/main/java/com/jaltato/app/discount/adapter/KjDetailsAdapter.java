/*
 * Shows one list row per bargain helper record, pairing an avatar loaded through Glide with the
 * helper's mobile text and the amount that helper cut. The adapter keeps the list it was given by
 * reference. setmData swaps in a new list and redraws every row, and a null list counts as empty.
 */
package com.jaltato.app.discount.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jaltato.app.R;
import com.jaltato.app.discount.bean.KjDetailsGroupBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class KjDetailsAdapter extends RecyclerView.Adapter<KjDetailsAdapter.ViewHolder> {

    private Context mContext;
    private List<KjDetailsGroupBean.ListBean> mData;



    public KjDetailsAdapter(Context context, List<KjDetailsGroupBean.ListBean> mDatas) {
        this.mContext = context;
        this.mData = mDatas;

    }

    public void setmData(List<KjDetailsGroupBean.ListBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params and leaves attaching the row to RecyclerView.
        ViewHolder holder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_kj_details,parent,false));

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,int position) {
        KjDetailsGroupBean.ListBean bean = mData.get(position);
        // If the avatar URL fails to load, Glide shows the loaderr_img image instead.
        Glide.with(mContext).load(bean.headPortrait).error(R.mipmap.loaderr_img).into(holder.img_head_portrait);
        holder.tv_mobile.setText(bean.mobile);
        // haggledPrice is a double, so a cut of 5 prints as 5.0 between the two fixed labels.
        holder.tv_haggle_price.setText("砍掉"+bean.haggledPrice+"元");


    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.img_head_portrait)
        CircleImageView img_head_portrait;

        @Bind(R.id.tv_mobile)
        TextView tv_mobile;

        @Bind(R.id.tv_haggle_price)
        TextView tv_haggle_price;



        public ViewHolder(View itemView) {
            super(itemView);
            // The three annotated fields are filled from itemView once per holder, so binding a
            // row later only sets text and images.
            ButterKnife.bind(this, itemView);

        }
    }
}
