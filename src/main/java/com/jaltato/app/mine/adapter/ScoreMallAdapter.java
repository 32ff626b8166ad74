/*
 * Shows points-mall goods in a RecyclerView, each row with an image loaded by Glide, a title and a
 * points value. Items with itemType 1 also get a condition label read from AppData.arr_chengse by
 * chengseCode and one background. All other items get another background and an empty label.
 * Tapping a row opens GoodDetails with the product id and item type passed as strings.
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

import com.bumptech.glide.Glide;
import com.jaltato.app.AppData;
import com.jaltato.app.R;
import com.jaltato.app.gooddetails.GoodDetails;
import com.jaltato.app.mine.pojo.ScoreGoodsBean;

import java.util.List;

//积分商城adapter
public class ScoreMallAdapter extends RecyclerView.Adapter<ScoreMallAdapter.ViewHolder> {
    private Context mContext;
    private List<ScoreGoodsBean.ListBean> mData;

    public ScoreMallAdapter(Context mContext, List<ScoreGoodsBean.ListBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    /**
     * Replaces the list and redraws every row.
     */
    public void setmData(List<ScoreGoodsBean.ListBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ScoreMallAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_score_mall, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ScoreMallAdapter.ViewHolder holder, int position) {
        // Final so the click listener below can read this item.
        final ScoreGoodsBean.ListBean data = mData.get(position);
        // If loading fails, Glide shows the loaderr_img image in its place.
        Glide.with(mContext).load(data.imgUrl).error(R.mipmap.loaderr_img).into(holder.img);
        holder.tv_title.setText(data.title);
        // Joining with "" turns the points value into text before it is shown.
        holder.tv_score.setText(data.integral + "");
        // Both branches set background and text, because a reused holder may still show an earlier
        // row's label.
        if (mData.get(position).itemType == 1) {
            holder.tv_chengse.setBackground(mContext.getResources().getDrawable(R.mipmap.aaaa));
            // chengseCode is used as an array index, so it must lie within AppData.arr_chengse or
            // this line throws.
            holder.tv_chengse.setText(AppData.arr_chengse[data.chengseCode]);
        }else{
            holder.tv_chengse.setBackground(mContext.getResources().getDrawable(R.mipmap.bbbb));
            holder.tv_chengse.setText("");
        }
        holder.ll_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Both values are passed as strings; productId 12 with itemType 1 becomes "12" and
               // "1".
               GoodDetails.start(mContext,data.productId+"",data.itemType+"");
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mData != null ? mData.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ll_all)
        LinearLayout ll_all;
        @Bind(R.id.img)
        ImageView img;
        @Bind(R.id.tv_chengse)
        TextView tv_chengse;
        @Bind(R.id.tv_title)
        TextView tv_title;
        @Bind(R.id.tv_score)
        TextView tv_score;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
