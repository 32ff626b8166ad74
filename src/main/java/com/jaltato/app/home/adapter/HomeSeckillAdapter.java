/*
 * Shows daily seckill products. Each SeKillBean.ListBean becomes a row with its image, remaining
 * stock, title, product number, current price, struck-through original price and daily time
 * window. A tap on the row reports the product id to the onclick callback given to the
 * constructor. A map from product id to the holder now showing that product is kept alongside, and
 * it is cleared whenever setmData swaps the list.
 */
package com.jaltato.app.home.adapter;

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
import com.jaltato.app.discount.bean.SeKillBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  秒杀列表
 */

public class HomeSeckillAdapter extends RecyclerView.Adapter<HomeSeckillAdapter.ViewHolder> {

    private Context mContext;
    private List<SeKillBean.ListBean> mData;
    private onclick mOnclick;
    /**
     * Keyed by the product id as a string. Each holder sits under only the last id it was bound
     * to, and items sharing an id share one key, where the later bind wins.
     */
    private Map<String, HomeSeckillAdapter.ViewHolder> mViewHolder = new HashMap<>();


    public interface onclick {
        void onSelect(String productId, int position);
    }


    public HomeSeckillAdapter(Context context, List<SeKillBean.ListBean> data, onclick onclick) {
        mContext = context;
        mData = data;
        mOnclick = onclick;
    }

    /**
     * Old holders map to ids from the previous list, so the map is emptied before the rows are
     * rebound.
     */
    public void setmData(List<SeKillBean.ListBean> data) {
        mData = data;
        mViewHolder.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_seckill, parent, false));

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final HomeSeckillAdapter.ViewHolder holder, int position) {

        final SeKillBean.ListBean bean = mData.get(position);
        // Removing through the values view drops this recycled holder's entry for its previous
        // product, so the old id no longer points at a row now showing another item.
        mViewHolder.values().remove(holder);
        mViewHolder.put("" + bean.productId, holder);

        Glide.with(mContext).load(bean.imgUrl).error(R.mipmap.loaderr_img).into(holder.img);



        // For stock 5 the text reads 剩余5件.
        holder.tv_stock.setText("剩余" + bean.stock + "件");
        holder.tv_title.setText(bean.title);
        holder.tv_productno.setText(bean.productNo);

        holder.tv_price.setText("¥" + StringUtil.formatMoney(bean.price) + "元");
        holder.tv_original_price.setText("¥" + StringUtil.formatMoney(bean.originalPrice) + "元" );

        holder.tv_original_price.getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG |Paint. ANTI_ALIAS_FLAG );
        holder.tv_time.setText("每日秒杀时间" + bean.seckillStartTime + " - " + bean.seckillEndTime);

        holder.ll_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the product id as a string and the fixed value 2; mOnclick must be
                // non-null, since it is called without a check.
                mOnclick.onSelect("" + bean.productId, 2);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mData!=null?mData.size():0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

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
        @Bind(R.id.tv_productno)
        TextView tv_productno;
        @Bind(R.id.tv_price)
        TextView tv_price;
        @Bind(R.id.tv_original_price)
        TextView tv_original_price;
        @Bind(R.id.tv_time)
        TextView tv_time;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
