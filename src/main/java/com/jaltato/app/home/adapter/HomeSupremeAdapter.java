/*
 * Lists HomeDataBean.ProductsBean products in item_supreme rows and opens GoodDetails for the
 * tapped product. Each bind picks its labels from itemType. Type 1 shows a condition label from
 * AppData.arr_chengse, the 二手价： price label and a 新品价：¥ original price. Any other type shows an
 * empty condition label on the other background, the 合步价： label and a 市场价 prefix. setData swaps
 * the list and redraws all rows.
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
import com.jaltato.app.AppData;
import com.jaltato.app.R;
import com.jaltato.app.common.utils.NoDoubleClickUtils;
import com.jaltato.app.common.utils.StringUtil;
import com.jaltato.app.gooddetails.GoodDetails;
import com.jaltato.app.home.bean.HomeDataBean;

import java.util.List;

/**
 * 至高无上合步商品
 */

public class HomeSupremeAdapter extends RecyclerView.Adapter<HomeSupremeAdapter.ViewHolder>{
    private Context mContext;
    private List<HomeDataBean.ProductsBean> mData;


    public HomeSupremeAdapter (Context context, List<HomeDataBean.ProductsBean> data){
        mContext = context;
        mData = data;
    }

    public  void setData(List<HomeDataBean.ProductsBean> data){
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_supreme, parent, false));

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final HomeDataBean.ProductsBean bean = mData.get(position);
        // The placeholder shows while the image loads, and loaderr_img replaces it if the load
        // fails.
        Glide.with(mContext).load(bean.imgUrl).placeholder(R.mipmap.loading_img)
                .error(R.mipmap.loaderr_img).into(holder.img);

        // Both branches set the background and text because holders are recycled. Without the
        // else, a type 1 row's label would stay on a later row of another type.
        if(bean.itemType == 1){
            holder.tv_chengse.setBackground(mContext.getResources().getDrawable(R.mipmap.aaaa));
            // chengseCode is used directly as an array index, so it must lie within arr_chengse or
            // the bind throws ArrayIndexOutOfBoundsException.
            holder.tv_chengse.setText(AppData.arr_chengse[bean.chengseCode]);
        }else {
            holder.tv_chengse.setBackground(mContext.getResources().getDrawable(R.mipmap.bbbb));
            holder.tv_chengse.setText("");
        }
        holder.tv_title.setText(bean.title);

        if(bean.itemType == 1){
            holder.price_des.setText("二手价：");
        }else {
            holder.price_des.setText("合步价：");
        }

        holder.tv_price.setText("¥" + StringUtil.formatMoney(bean.price));
        // For itemType 1 the text is 新品价：¥ followed by formatMoney(originalPrice). For any other
        // type it starts with 市场价 and has no currency sign.
        holder.tv_original_price.setText((bean.itemType == 1? "新品价：¥" : "市场价") + StringUtil.formatMoney(bean.originalPrice) );

        // setFlags replaces the paint's flags with strike-through plus anti-aliasing, so the
        // original price is drawn crossed out.
        holder.tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG |Paint.ANTI_ALIAS_FLAG );


        holder.ll_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // GoodDetails starts only when NoDoubleClickUtils.isDoubleClick returns false; the
                // product id and itemType are passed as strings.
                if(!NoDoubleClickUtils.isDoubleClick()) {
                    GoodDetails.start(mContext, bean.productId + "", bean.itemType + "");
                }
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
        @Bind(R.id.img)
        ImageView img;
        @Bind(R.id.tv_title)
        TextView tv_title;
        @Bind(R.id.tv_chengse)
        TextView tv_chengse;
        @Bind(R.id.price_des)
        TextView price_des;
        @Bind(R.id.tv_original_price)
        TextView tv_original_price;
        @Bind(R.id.tv_price)
        TextView tv_price;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
