/*
 * Lists the products of one order. onBindViewHolder loads the image with Glide and fills title,
 * specifications, price, quantity and a condition label. It shows the after-sale button only when
 * the order status is 4. Tapping after-sale opens AfterSaleActivity with the order id and the
 * product's orderProductId; tapping the row opens OrderDetailsActivity, but only when is_click is
 * true. statusCode, orderId and is_click apply to all rows and are set through the two setmData
 * overloads.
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
import com.jaltato.app.common.utils.StringUtil;
import com.jaltato.app.mine.pojo.MineAllOrderBean;
import com.jaltato.app.mine.view.AfterSaleActivity;
import com.jaltato.app.mine.view.OrderDetailsActivity;

import java.util.List;

public class MyOrderItemAdapter extends RecyclerView.Adapter<MyOrderItemAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Public, so callers can read or replace the list directly without a redraw.
     */
    public List<MineAllOrderBean.ListBean.ProductsBean> mData;
    /**
     * Stays 0 until the three-argument setmData runs, so the after-sale button is hidden before
     * then.
     */
    private int statusCode;
    private int orderId;
    /**
     * False by default, so row taps do nothing until the two-argument setmData enables them.
     */
    private boolean is_click = false;

    public MyOrderItemAdapter(Context context, List<MineAllOrderBean.ListBean.ProductsBean> mData) {
        this.mContext = context;
        this.mData = mData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        ViewHolder mViewHolder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_mine_order_item, viewGroup, false));
        return mViewHolder;
    }

    /**
     * Replaces the list, status and order id together and redraws every row.
     */
    public void setmData(List<MineAllOrderBean.ListBean.ProductsBean> data, int code, int orderId) {
        this.mData = data;
        this.statusCode = code;
        this.orderId = orderId;
        notifyDataSetChanged();
    }

    /**
     * Does not redraw; this is enough because the click handlers read orderId and is_click from
     * the fields when the tap happens, not at bind time.
     */
    public void setmData(int orderId, boolean is_click) {
        this.orderId = orderId;
        this.is_click = is_click;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // After-sale entry is shown only for status 4
        if (statusCode != 4) {
            viewHolder.tv_aftersale.setVisibility(View.GONE);
        } else {
            viewHolder.tv_aftersale.setVisibility(View.VISIBLE);
        }
        final MineAllOrderBean.ListBean.ProductsBean bean = mData.get(position);
        // The loaderr_img placeholder is shown when the image fails to load.
        Glide.with(mContext).load(bean.imgUrl).error(R.mipmap.loaderr_img).into(viewHolder.img);
        // Falls back to a fixed "no product name" text when StringUtil.isEmpty reports the title
        // empty.
        viewHolder.tv_title.setText(StringUtil.isEmpty(bean.title) ? "暂无商品名称信息" : bean.title);
        viewHolder.tv_specifications.setText(bean.specifications);
        viewHolder.tv_price.setText("¥" + StringUtil.formatMoney(bean.price));
        // E.g. num 3 shows as "x3".
        viewHolder.tv_num.setText("x" + bean.num);
        // chengseCode indexes AppData.arr_chengse directly, so it must lie within the array's
        // bounds or this throws ArrayIndexOutOfBoundsException.
        viewHolder.tv_chengse.setText(AppData.arr_chengse[bean.chengseCode]);

        viewHolder.tv_aftersale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // orderId is the adapter field read at tap time, so it reflects the latest
                // setmData call.
                AfterSaleActivity.start(mContext, orderId, bean.orderProductId);
            }
        });
        viewHolder.ll_mian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (is_click) {
                    OrderDetailsActivity.start(mContext, orderId);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero products.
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
        @Bind(R.id.ll_mian)
        LinearLayout ll_mian;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
