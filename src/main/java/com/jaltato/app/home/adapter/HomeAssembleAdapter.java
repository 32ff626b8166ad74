/*
 * Turns a list of GroupDataBean.ListBean group-buy offers into item_home_assemble rows, one per
 * entry. The list arrives through the constructor or setmData. onCreateViewHolder inflates a row
 * and ButterKnife fills its fields. onBindViewHolder then writes the picture, stock, title,
 * product number, group size, prices and member avatars, and sets a row click that opens
 * GoodDetails for the product.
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
import com.discussionavatarview.DiscussionAvatarView;
import com.jaltato.app.R;
import com.jaltato.app.common.utils.StringUtil;
import com.jaltato.app.gooddetails.GoodDetails;
import com.jaltato.app.home.bean.GroupDataBean;

import java.util.List;

public class HomeAssembleAdapter extends RecyclerView.Adapter<HomeAssembleAdapter.ViewHolder> {

    /**
     * Serves to inflate rows, to scope Glide loads and to start GoodDetails on click.
     */
    private Context mContext;
    //数据
    private List<GroupDataBean.ListBean> mData;

    public HomeAssembleAdapter(Context mContext, List<GroupDataBean.ListBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }


    /**
     * Swaps in a new list reference and redraws every row; null is accepted because getItemCount
     * then reports zero rows.
     */
    public void setmData(List<GroupDataBean.ListBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // without adding it, since RecyclerView attaches rows itself.
        final ViewHolder holder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_assemble, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Final so the click listener below captures this row's bean instead of reading the list
        // again at click time.
        final GroupDataBean.ListBean bean = mData.get(position);
        // If the image at imgUrl fails to load, loaderr_img is shown instead.
        Glide.with(mContext).load(bean.imgUrl).error(R.mipmap.loaderr_img).into(holder.img);
        // A stock of 5 gives "剩余5件", five pieces remaining.
        holder.tv_stock.setText("剩余" + bean.stock + "件");
        holder.tv_title.setText(bean.title);
        holder.tv_productno.setText(bean.productNo);
        holder.tv_group_person.setText(bean.groupPerson+"人团");
        holder.tv_price.setText("¥" + StringUtil.formatMoney(bean.price));
        // The setFlags below replaces the paint's whole flag set with anti-aliasing plus
        // strike-through, and it runs again on every bind.
        holder.tv_original_price.setText("¥" + StringUtil.formatMoney(bean.originalPrice));
        //中划线
        holder.tv_original_price.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);

        // Avatars come from headPortraits, and setMaxCount(4) is applied afterwards.
        holder.daview.initDatas(bean.headPortraits);
        holder.daview.setMaxCount(4);
        //去拼团
        holder.ll_mian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The product id becomes a string by concatenation with "", and the fixed "2" is
                // passed as the second argument.
                GoodDetails.start(mContext,bean.productId+"","2");
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder never reads from it.
        return mData != null ? mData.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img)
        ImageView img;
        @Bind(R.id.ll_mian)
        LinearLayout ll_mian;
        @Bind(R.id.tv_go)
        TextView mTv_go;
        @Bind(R.id.tv_stock)
        TextView tv_stock;
        @Bind(R.id.tv_title)
        TextView tv_title;
        @Bind(R.id.tv_productno)
        TextView tv_productno;
        @Bind(R.id.tv_group_person)
        TextView tv_group_person;
        @Bind(R.id.tv_price)
        TextView tv_price;
        @Bind(R.id.tv_original_price)
        TextView tv_original_price;
        @Bind(R.id.daview)
        DiscussionAvatarView daview;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
