/*
 * Lists HomeDataDetailsBean products as item_home_discount_details rows, showing a picture, a
 * status label chosen by chengseCode, title, struck-through price, product number, specification
 * and quantity. Rows come from the constructor or setmData. Each bind sets a click that opens
 * GoodDetails with the product's id and item type.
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
import com.jaltato.app.common.utils.StringUtil;
import com.jaltato.app.gooddetails.GoodDetails;
import com.jaltato.app.home.bean.HomeDataDetailsBean;

import java.util.List;

public class HomeDiscountDetailsAdapter extends RecyclerView.Adapter<HomeDiscountDetailsAdapter.ViewHolder> {

    private Context mContext;
    //数据
    private List<HomeDataDetailsBean.ProductsBean> mData;

    public HomeDiscountDetailsAdapter(Context mContext, List<HomeDataDetailsBean.ProductsBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }


    public void setmData(List<HomeDataDetailsBean.ProductsBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ViewHolder holder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_discount_details, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final HomeDataDetailsBean.ProductsBean bean = mData.get(position);
        Glide.with(mContext).load(bean.imgUrl).error(R.mipmap.loaderr_img).into(holder.img);

        // A non-zero chengseCode picks the aaaa background and the text at that index of
        // AppData.arr_chengse, so the code must be a valid index into that array.
        if (bean.chengseCode!=0){
            holder.tv_status.setBackground(mContext.getResources().getDrawable(R.mipmap.aaaa));
            holder.tv_status.setText(AppData.arr_chengse[bean.chengseCode]);
        }else {
            // Code 0 shows the bbbb background with empty text; setting both in each branch keeps
            // a recycled row from showing an earlier item's label.
            holder.tv_status.setBackground(mContext.getResources().getDrawable(R.mipmap.bbbb));
            holder.tv_status.setText("");
        }

        holder.tv_title.setText(bean.title);
        holder.tv_price.setText("¥" + StringUtil.formatMoney(bean.price));
        // Here the sale price itself is drawn struck through; setFlags replaces all paint flags
        // with these two.
        holder.tv_price.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.tv_productno.setText(bean.productNo);
        // A specification of "M" gives "规格M".
        holder.tv_specifications.setText("规格" + bean.specifications);
        // A num of 2 gives "x2个".
        holder.tv_num.setText("x" + bean.num + "个");

        holder.mll_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // productId and itemType are each turned into strings by concatenating with ""
                // before GoodDetails.start.
                GoodDetails.start(mContext,bean.productId+"", bean.itemType+"");
            }
        });

    }

    @Override
    public int getItemCount() {
        // Zero rows when the list is null.
        return mData != null ? mData.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_status)
        TextView tv_status;
        @Bind(R.id.img)
        ImageView img;
        @Bind(R.id.tv_title)
        TextView tv_title;
        @Bind(R.id.tv_price)
        TextView tv_price;
        @Bind(R.id.tv_productno)
        TextView tv_productno;
        @Bind(R.id.tv_specifications)
        TextView tv_specifications;
        @Bind(R.id.tv_num)
        TextView tv_num;
        @Bind(R.id.ll_all)
        LinearLayout mll_all;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife fills the @Bind fields here, before onBindViewHolder writes to them.
            ButterKnife.bind(this, view);
        }
    }
}
