/*
 * Shows the products of an order being committed as RecyclerView rows. Each row is inflated from
 * item_mine_order_item, its views are bound into ViewHolder by ButterKnife, and onBindViewHolder
 * fills them from the ProductsBean at that position in mData. setmData swaps in a new list and
 * redraws every row.
 */
package com.jaltato.app.shoppingcart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jaltato.app.AppData;
import com.jaltato.app.R;
import com.jaltato.app.common.utils.StringUtil;
import com.jaltato.app.shoppingcart.bean.CommitOrderPageBean;

import java.util.List;

/**
 * @describe: 提交订单-商品列表的adapter
 */
public class CommitOrderPageAdapter extends RecyclerView.Adapter<CommitOrderPageAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Read directly by getItemCount and onBindViewHolder; a null list shows zero rows.
     */
    public List<CommitOrderPageBean.ProductsBean> mData;

    public CommitOrderPageAdapter(Context context, List<CommitOrderPageBean.ProductsBean> data){
        mContext = context;
        this.mData = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ViewHolder holder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_mine_order_item, parent, false));

        return holder;
    }

    /**
     * Replaces the product list and calls notifyDataSetChanged so all visible rows are rebound
     * from it.
     */
    public void setmData(List<CommitOrderPageBean.ProductsBean> orderGoods,int statusCode,int ordertype) {
        mData = orderGoods;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        // The after-sale label is hidden on every bind, so it stays hidden even on a recycled row.
        holder.tv_aftersale.setVisibility(View.GONE);//售后
        CommitOrderPageBean.ProductsBean bean = mData.get(i);
        Glide.with(mContext).load(bean.imgUrl).error(R.mipmap.loaderr_img).into(holder.img);
        // An empty title falls back to a fixed placeholder text; the price is prefixed with ¥ and
        // the quantity with x, so a num of 3 shows as "x3".
        holder.tv_title.setText(StringUtil.isEmpty(bean.title) ? "暂无商品名称信息" : bean.title);
        holder.tv_specifications.setText(bean.specifications);
        holder.tv_price.setText("¥" + StringUtil.formatMoney(bean.price));
        holder.tv_num.setText("x" + bean.num);
        // Item type 2 gets the mypoints_shopping_bg image and every other type the
        // bg_ff9c00_ed5c2a_4 drawable; both branches set a background, so a recycled row never
        // keeps the previous one.
        if (bean.itemType == 2)
            holder.tv_chengse.setBackground(mContext.getResources().getDrawable(R.mipmap.mypoints_shopping_bg));
        else
            holder.tv_chengse.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ff9c00_ed5c2a_4));

        // chengseCode is used directly as an index into AppData.arr_chengse, so it must lie within
        // that array's bounds.
        holder.tv_chengse.setText(AppData.arr_chengse[bean.chengseCode]);

    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.img)
        ImageView img;
        @Bind(R.id.tv_title)
        TextView tv_title;
        @Bind(R.id.tv_specifications)
        TextView tv_specifications;
        @Bind(R.id.tv_price)
        TextView tv_price;
        @Bind(R.id.tv_num)
        TextView tv_num;
        @Bind(R.id.tv_chengse)
        TextView tv_chengse;
        @Bind(R.id.tv_aftersale)
        TextView tv_aftersale;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
