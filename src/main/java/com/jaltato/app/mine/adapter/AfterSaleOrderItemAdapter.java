/*
 * Shows the products of one after-sale order, one row per ProductsBean, with image, title,
 * specifications, condition label, price and quantity. AfterSaleOrderAdapter creates one of these
 * per order row and passes in the order's afterSaleId. When that id is not -1, tapping a product
 * row opens AfterSaleOrderDetailsActivity for it.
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
import com.jaltato.app.mine.pojo.AfterSaleOrderBean;
import com.jaltato.app.mine.view.AfterSaleOrderDetailsActivity;

import java.util.List;

/*
 *订单：售后订单--项
 */
public class AfterSaleOrderItemAdapter extends RecyclerView.Adapter<AfterSaleOrderItemAdapter.ViewHolder> {

    private Context mContext;
    private List<AfterSaleOrderBean.ListBean.ProductsBean> mData;
    /**
     * A value of -1 disables the row click that opens the order details.
     */
    private int afterSaleId;

    public AfterSaleOrderItemAdapter(Context context, List<AfterSaleOrderBean.ListBean.ProductsBean> data, int afterSaleId) {
        this.mContext = context;
        this.mData = data;
        this.afterSaleId = afterSaleId;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_aftersale_order_item, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AfterSaleOrderBean.ListBean.ProductsBean b = mData.get(position);
        // Glide loads the image URL into the row and shows loaderr_img if loading fails.
        Glide.with(mContext).load(b.imgUrl).error(R.mipmap.loaderr_img).into(holder.img);
        holder.tv_title.setText(b.title);
        holder.tv_specifications.setText(b.specifications);
        // Price and quantity get display prefixes: price 99 becomes "¥99" and num 2 becomes "x2".
        holder.tv_price.setText("¥" + b.price);
        holder.tv_num.setText("x" + b.num);
        // chengseCode indexes AppData.arr_chengse directly, so it must be a valid index into that
        // array.
        holder.tv_chengse.setText(AppData.arr_chengse[b.chengseCode]);

        // The listener is set only for a real id. Every row in this adapter shares the same
        // afterSaleId, so all rows open the same details screen.
        if(afterSaleId!=-1){
            holder.ll_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AfterSaleOrderDetailsActivity.start(mContext,afterSaleId);
                }
            });
        }


    }


    @Override
    public int getItemCount() {
        // A null product list yields an empty list instead of an error.
        return mData != null ? mData.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.ll_main)
        LinearLayout ll_main;
        @Bind(R.id.img)
        ImageView img;
        @Bind(R.id.tv_title)
        TextView tv_title;
        @Bind(R.id.tv_specifications)
        TextView tv_specifications;
        @Bind(R.id.tv_chengse)
        TextView tv_chengse;
        @Bind(R.id.tv_price)
        TextView tv_price;
        @Bind(R.id.tv_num)
        TextView tv_num;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
