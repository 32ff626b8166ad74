/*
 * Binds discount products to RecyclerView rows with image, remaining stock, title, struck-out
 * original price and a remaining-time line. Bound holders are kept in mViewHolder by product ID so
 * notifyText can refresh only the time text of rows on screen. The buy button forwards to
 * KjOnclick only while stock remains; tapping the row opens GoodDetails.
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
import com.jaltato.app.common.utils.ToastUtil;
import com.jaltato.app.discount.bean.HagglesBean;
import com.jaltato.app.discount.callback.KjOnclick;
import com.jaltato.app.gooddetails.GoodDetails;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeKJ_1Adapter extends RecyclerView.Adapter<HomeKJ_1Adapter.ViewHolder>{

    private Context mContext;
    /**
     * Product ID as a string to the holder showing it; each bind drops the holder's old entry
     * first.
     */
    private Map<String, ViewHolder> mViewHolder = new HashMap<>();
    private List<HagglesBean.ListBean> mData;
    private KjOnclick onclick;

    public HomeKJ_1Adapter(Context context, List<HagglesBean.ListBean> data, KjOnclick onclick) {
        mContext = context;
        mData = data;
        this.onclick = onclick;
    }

    public void setmData(List<HagglesBean.ListBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HomeKJ_1Adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_home_kj_1, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull HomeKJ_1Adapter.ViewHolder holder, int position) {
        final HagglesBean.ListBean bean = mData.get(position);
        // Unmaps the recycled holder from its previous product so a later notifyText cannot
        // overwrite it with that product's time. Two rows with one product ID leave only the last
        // bound in the map.
        mViewHolder.values().remove(holder);
        mViewHolder.put("" + bean.productId, holder);
        Glide.with(mContext).load(bean.imgUrl).error(R.mipmap.loaderr_img).into(holder.img);
        holder.tv_stock.setText("剩余"+bean.stock+"件");
        holder.tv_title.setText(bean.title);
        holder.tv_price.setText("¥" + StringUtil.formatMoney(bean.originalPrice));
        holder.tv_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        holder.tv_togo_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Zero or negative stock shows a toast and skips the callback; otherwise type 2 is
                // sent with the product ID.
                if(bean.stock<1){
                    ToastUtil.show("库存不足！");
                }else
                    onclick.select(2, bean.productId);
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
     * Chooses units by the size of expireTimeD in milliseconds and only reads the value, so it
     * must be lowered before each call for the text to change.
     */
    public void notifyText() {
        if (mData != null) {
            for (int i = 0; i < mData.size(); i++) {
                if (mViewHolder.get("" + mData.get(i).productId) != null) {
                    if (mData.get(i).expireTimeD > 24 * 60 * 60 * 1000) {
                        // Over one day shows days and hours, so 90,000,000 ms reads 1天1小时.
                        mViewHolder.get("" + mData.get(i).productId).tv_time.setText("距离结束"+mData.get(i).expireTimeD / 1000 / 60 / 60 / 24 + "天" + mData.get(i).expireTimeD / 1000 / 60 / 60 % 24 + "小时");
                    } else if (mData.get(i).expireTimeD > 60 * 60 * 1000) {
                        // Over one hour, up to one day, shows hours and minutes: 5,400,000 ms
                        // reads 1小时30分.
                        mViewHolder.get("" + mData.get(i).productId).tv_time.setText("距离结束"+mData.get(i).expireTimeD / 1000 / 60 / 60 % 24 + "小时" + mData.get(i).expireTimeD / 1000 / 60 % 60 + "分");
                    } else if (mData.get(i).expireTimeD > 0) {
                        // Under an hour shows minutes and seconds: 125,000 ms reads 2分钟5秒.
                        mViewHolder.get("" + mData.get(i).productId).tv_time.setText("距离结束"+mData.get(i).expireTimeD / 1000 / 60 % 60 + "分钟" + mData.get(i).expireTimeD / 1000 % 60 + "秒");
                    }else{
                        // Zero or negative time marks the item as ended.
                        mViewHolder.get("" + mData.get(i).productId).tv_time.setText("已经结束");
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list means no rows.
        return mData != null ? mData.size() : 0;
    }

    /**
     * Fields are package-private so the generated ViewBinder can assign them directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.ll_main)
        LinearLayout ll_main;
        @Bind(R.id.tv_togo_buy)
        TextView tv_togo_buy;
        @Bind(R.id.img)
        ImageView img;
        @Bind(R.id.tv_stock)
        TextView tv_stock;
        @Bind(R.id.tv_title)
        TextView tv_title;
        @Bind(R.id.tv_price)
        TextView tv_price;
        @Bind(R.id.tv_time)
        TextView tv_time;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
