/*
 * Renders HomeDiscountBean.ListBean combos as item_home_discount rows with picture, title,
 * subtitle, product number, price and a struck-through original price. The list comes from the
 * constructor or setmData. Each bind also installs a row click that opens DiscountDetailsActivity
 * with the entry's comboId, unless NoDoubleClickUtils reports a double click.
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
import com.jaltato.app.common.utils.NoDoubleClickUtils;
import com.jaltato.app.common.utils.StringUtil;
import com.jaltato.app.home.view.DiscountDetailsActivity;

import java.util.List;

public class HomeDiscountAdapter extends RecyclerView.Adapter<HomeDiscountAdapter.ViewHolder> {

    private Context mContext;
    //数据 
    private List<HomeDiscountBean.ListBean> mData;

    public HomeDiscountAdapter(Context mContext, List<HomeDiscountBean.ListBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }


    /**
     * Replaces the list and redraws all rows; null is accepted since getItemCount then reports
     * zero.
     */
    public void setmData(List<HomeDiscountBean.ListBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ViewHolder holder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_discount, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Final so the click listener below uses this row's bean.
        final HomeDiscountBean.ListBean bean = mData.get(position);
        Glide.with(mContext).load(bean.imgUrl).error(R.mipmap.loaderr_img).into(holder.img);
        holder.tv_title.setText(bean.title);
        holder.tv_des.setText(bean.subtitle);
        holder.tv_productno.setText(bean.productNo);
        holder.tv_price.setText("¥" + StringUtil.formatMoney(bean.price));
        // "原价：" reads "original price:" and goes before the ¥ amount; the flag line below strikes
        // the whole text through.
        holder.tv_original_price.setText("原价：¥" + StringUtil.formatMoney(bean.originalPrice));
        //中划线
        holder.tv_original_price.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);

       // Set on each bind, replacing the listener a recycled holder carried for an earlier row.
       holder.mll_all.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // A tap that isDoubleClick reports as a repeat starts nothing.
               if (!NoDoubleClickUtils.isDoubleClick()){
                   DiscountDetailsActivity.start(mContext,bean.comboId);
               }

           }
       });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mData != null ? mData.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img)
        ImageView img;
        @Bind(R.id.ll_all)
        LinearLayout mll_all;
        @Bind(R.id.tv_title)
        TextView tv_title;
        @Bind(R.id.tv_des)
        TextView tv_des;
        @Bind(R.id.tv_productno)
        TextView tv_productno;
        @Bind(R.id.tv_price)
        TextView tv_price;
        @Bind(R.id.tv_original_price)
        TextView tv_original_price;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife fills the @Bind fields here, before any onBindViewHolder call reads
            // them.
            ButterKnife.bind(this, view);
        }
    }
}
