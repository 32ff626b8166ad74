/*
 * Binds haggle orders to RecyclerView rows showing image, title, progress bar, amounts cut and
 * still missing, a struck-out original price and an hours-minutes-seconds countdown. Bound holders
 * are remembered by order ID in mViewHolder, so notifyText can rewrite only the countdown fields
 * of rows on screen without rebinding. Buy and row taps go out through the KjOnclick given at
 * construction and through GoodDetails.
 */
package com.jaltato.app.discount.adapter;

import android.content.Context;
import android.graphics.Paint;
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
import com.jaltato.app.common.utils.StringUtil;
import com.jaltato.app.discount.bean.HagglesBean;
import com.jaltato.app.discount.callback.KjOnclick;
import com.jaltato.app.gooddetails.GoodDetails;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeKJAdapter extends RecyclerView.Adapter<HomeKJAdapter.ViewHolder>{

    private Context mContext;
    /**
     * Order ID as a string to the holder currently showing it; a holder has at most one entry
     * because each bind unmaps it first.
     */
    private Map<String, ViewHolder> mViewHolder = new HashMap<>();
    private List<HagglesBean.Bean> mData;
    private KjOnclick onclick;
    /**
     * Full bar width in pixels, from the x400 dimension; progress scales it.
     */
    private int width;

    public HomeKJAdapter(Context context, List<HagglesBean.Bean> data, KjOnclick onclick) {
        mContext = context;
        mData = data;
        this.onclick = onclick;
        width = mContext.getResources().getDimensionPixelSize(R.dimen.x400);
    }

    public void setmData(List<HagglesBean.Bean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HomeKJAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_home_kj, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull HomeKJAdapter.ViewHolder holder, int position) {
        final HagglesBean.Bean bean = mData.get(position);
        // A recycled holder leaves its old order's entry before taking the new one, so notifyText
        // never writes another order's time into it. A duplicate order ID replaces the earlier
        // holder's entry.
        mViewHolder.values().remove(holder);
        mViewHolder.put("" + bean.haggleOrderId, holder);
        Glide.with(mContext).load(bean.imgUrl).error(R.mipmap.loaderr_img).into(holder.img);
        holder.tv_title.setText(bean.title);
        holder.tv_des.setText("已砍" + StringUtil.formatMoney(bean.haggledPrice) + "元," + "还差" + StringUtil.formatMoney(bean.haggledPriceD) + "元");

        // the bar is drawn at least 15% wide so the label stays readable
        double v = width * (bean.progress < 0.15 ? 0.15 : bean.progress);
        // The label uses the real progress while the width uses the clamped one: with width 400
        // and progress 0.05 the bar is 60 px but reads 5.00%.
        holder.tv_p.setText(new DecimalFormat("######0.00").format((bean.progress * 100)) + "%");
        holder.tv_p.setLayoutParams(new LinearLayout.LayoutParams((int) v, mContext.getResources().getDimensionPixelSize(R.dimen.x24)));
        holder.tv_price.setText("¥" + StringUtil.formatMoney(bean.originalPrice));
        // setFlags replaces all paint flags, leaving only strike-through and anti-aliasing on.
        holder.tv_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        holder.tv_togo_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends type 1 with the order ID; HomeKJ_1Adapter sends type 2 with a product ID.
                onclick.select(1, bean.haggleOrderId);
            }
        });
        holder.ll_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoodDetails.start(mContext, bean.productId + "", "2");
            }
        });
    }

    /**
     * Does not count expireTimeDX down itself; the value must be lowered before each call for the
     * display to move. Orders with no bound holder are skipped.
     */
    public void notifyText() {
        if (mData != null) {
            for (int i = 0; i < mData.size(); i++) {
                if (mViewHolder.get("" + mData.get(i).haggleOrderId) != null) {
                    // Anything under one second, negatives included, is stored back as 0, so the
                    // row settles at 00 00 00.
                    if(mData.get(i).expireTimeDX<1000L){
                        mData.get(i).expireTimeDX=0L;
                    }
                    // Each part is padded to two digits and hours are taken mod 24: 3,723,000 ms
                    // gives 01, 02, 03, while 90,000,000 ms, which is 25 hours, shows hours as 01.
                    mViewHolder.get("" + mData.get(i).haggleOrderId).tv_h.setText(10L>mData.get(i).expireTimeDX / 1000 / 60 / 60 % 24? "0"+mData.get(i).expireTimeDX / 1000 / 60 / 60 % 24 :mData.get(i).expireTimeDX / 1000 / 60 / 60 % 24 + "");
                    mViewHolder.get("" + mData.get(i).haggleOrderId).tv_m.setText(10L>mData.get(i).expireTimeDX / 1000 / 60 % 60? "0"+mData.get(i).expireTimeDX / 1000 / 60 % 60 : mData.get(i).expireTimeDX / 1000 / 60 % 60 + "");
                    mViewHolder.get("" + mData.get(i).haggleOrderId).tv_s.setText(10L>mData.get(i).expireTimeDX / 1000  % 60? "0"+mData.get(i).expireTimeDX / 1000 % 60 : mData.get(i).expireTimeDX / 1000  % 60 + "");
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    /**
     * Fields stay non-private because the generated ViewBinder assigns them directly when
     * ButterKnife.bind runs.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{

        @Bind(R.id.tv_togo_buy)
        TextView tv_togo_buy;
        @Bind(R.id.ll_main)
        LinearLayout ll_main;
        @Bind(R.id.img)
        ImageView img;
        @Bind(R.id.tv_title)
        TextView tv_title;
        @Bind(R.id.tv_p)
        TextView tv_p;
        @Bind(R.id.tv_price)
        TextView tv_price;
        @Bind(R.id.tv_h)
        TextView tv_h;
        @Bind(R.id.tv_m)
        TextView tv_m;
        @Bind(R.id.tv_s)
        TextView tv_s;
        @Bind(R.id.tv_des)
        TextView tv_des;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
