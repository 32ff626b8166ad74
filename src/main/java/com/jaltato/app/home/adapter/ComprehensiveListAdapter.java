/*
 * Binds search-result goods to rows of a single layout and switches the whole list between two
 * display modes by itemtype. Mode 1 shows ll_item_j with the new-product price and the current
 * price. Any other value shows ll_item_x with the hebu prices and integral. setData replaces the
 * list and the mode together and redraws every row. Tapping a row opens GoodDetails with the
 * product id and the same itemtype.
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
import com.jaltato.app.home.bean.SearchGoodsInfo;

import java.util.List;

public class ComprehensiveListAdapter extends RecyclerView.Adapter<ComprehensiveListAdapter.ViewHolder> {
    private Context mContext;
    private List<SearchGoodsInfo.ListBean> mData;
    /**
     * itemtype is one mode for all rows, not per item. getItemViewType is not overridden, so every
     * row shares one view type and layout.
     */
    private int itemtype;

    public ComprehensiveListAdapter(Context mContext, List<SearchGoodsInfo.ListBean> mData, int itemtype) {
        this.mContext = mContext;
        this.mData = mData;
        this.itemtype = itemtype;
    }

    public void setData(List<SearchGoodsInfo.ListBean> mData, int itemtype) {
        this.mData = mData;
        this.itemtype = itemtype;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_comprehensive_good, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final SearchGoodsInfo.ListBean bean = mData.get(position);
        // Glide shows loading_img while the image loads and loaderr_img if the load fails.
        Glide.with(mContext).load(bean.imgUrl).placeholder(R.mipmap.loading_img).error(R.mipmap.loaderr_img).into(holder.im_good);
        //成色标签
        if (bean.chengseCode != 0) {
            holder.tv_cx.setBackground(mContext.getResources().getDrawable(R.mipmap.aaaa));
            holder.tv_cx.setText(AppData.arr_chengse[bean.chengseCode]);
        } else {
            holder.tv_cx.setBackground(mContext.getResources().getDrawable(R.mipmap.bbbb));
            holder.tv_cx.setText("");
        }
        holder.tv_title.setText(bean.title);
        // Each branch sets the visibility of all four toggled views, so a recycled holder never
        // keeps the other mode's layout.
        if (itemtype == 1) {
            holder.tv_cx_1.setVisibility(View.GONE);
            holder.tv_cx.setVisibility(View.VISIBLE);
            holder.ll_item_x.setVisibility(View.GONE);
            holder.ll_item_j.setVisibility(View.VISIBLE);
            holder.tv_product.setText(bean.productNo);
            holder.tv_original_price.setText("新品价：¥" + StringUtil.formatMoney(bean.originalPrice));
            // setFlags replaces all the paint flags with anti-aliasing plus strike-through; it
            // does not add to the current ones.
            holder.tv_original_price.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);//中划线
            holder.tv_price.setText("¥" + StringUtil.formatMoney(bean.price));//现价
        } else {
            holder.tv_cx_1.setVisibility(View.VISIBLE);
            holder.tv_cx.setVisibility(View.GONE);
            holder.ll_item_x.setVisibility(View.VISIBLE);
            holder.ll_item_j.setVisibility(View.GONE);
            //价格赋值
            holder.tv_hebuprice.setText("¥" + StringUtil.formatMoney(bean.price));
            //编号赋值
            holder.tv_product.setText(bean.productNo);
            //新品价赋值
            holder.tv_hebu_original_price.setText("新品价：¥" + StringUtil.formatMoney(bean.originalPrice));
            holder.tv_hebu_original_price.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);//中划线
            //积分赋值
            holder.tv_integral.setText(bean.integral + "");
        }

        // The listener is reset on every bind, so it refers to the bean of the row now shown.
        holder.mll_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: productId 42 with itemtype 1 is passed as the strings "42" and "1".
                GoodDetails.start(mContext, bean.productId + "", itemtype + "");
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is not called for it.
        return mData != null ? mData.size() : 0;
    }


    /**
     * The fields are package-private so ComprehensiveListAdapter$ViewHolder$$ViewBinder can assign
     * them; ButterKnife.bind fills them when the holder is built.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.im_good)
        ImageView im_good;
        @Bind(R.id.tv_cx)
        TextView tv_cx;
        @Bind(R.id.ll_item_x)
        LinearLayout ll_item_x;
        @Bind(R.id.ll_item_j)
        LinearLayout ll_item_j;
        @Bind(R.id.tv_title)
        TextView tv_title;
        @Bind(R.id.tv_product)
        TextView tv_product;
        @Bind(R.id.tv_original_price)
        TextView tv_original_price;
        @Bind(R.id.tv_price)
        TextView tv_price;
        @Bind(R.id.ll_all)
        LinearLayout mll_all;
        /**
         * This field is declared as an ImageView, and the binder casts the found view to that
         * type, so the layout's tv_cx_1 must be an ImageView.
         */
        @Bind(R.id.tv_cx_1)
        ImageView tv_cx_1;
        @Bind(R.id.tv_hebuprice)
        TextView tv_hebuprice;
        @Bind(R.id.tv_hebu_original_price)
        TextView tv_hebu_original_price;
        @Bind(R.id.tv_integral)
        TextView tv_integral;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
