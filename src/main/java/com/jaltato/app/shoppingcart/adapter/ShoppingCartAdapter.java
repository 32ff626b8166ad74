/*
 * Shows the shopping cart as RecyclerView rows and tracks which cart entries are selected.
 * Selection lives in the select list as cart ids turned into strings: tapping a row toggles its
 * id, setAll adds or clears all ids, and onBindViewHolder draws the select or un_select icon from
 * that list. The plus and minus controls send the new quantity through RequestClient and change
 * the bean's num only once the request succeeds. After each selection or quantity change the
 * supplied listener is called and every row is redrawn.
 */
package com.jaltato.app.shoppingcart.adapter;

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
import com.jaltato.app.common.api.CompleteCallBack;
import com.jaltato.app.common.api.RequestClient;
import com.jaltato.app.common.utils.StringUtil;
import com.jaltato.app.shoppingcart.bean.CartGoods;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe: 购物车适配器
 */
public class ShoppingCartAdapter extends RecyclerView.Adapter<ShoppingCartAdapter.ViewHolder> {

    private Context mContext;
    private List<CartGoods.ListBean> mData;
    /**
     * Holds cartId values as strings, so cartId 15 is stored as "15"; contains and remove compare
     * strings, so every lookup must convert the id the same way.
     */
    private List<String> select = new ArrayList<>();
    /**
     * Called after every selection or quantity change, and always receives a freshly created View
     * rather than the tapped one.
     */
    private View.OnClickListener onClickListener;

    public ShoppingCartAdapter(Context context, List<CartGoods.ListBean> data, View.OnClickListener listener) {
        mContext = context;
        mData = data;
        onClickListener = listener;
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller affect what the adapter
     * draws.
     */
    public List<String> getSelect() {
        return select;
    }

    /**
     * A null argument empties the current list in place; otherwise the adapter adopts the caller's
     * list object, so both sides share it from then on. No redraw happens here.
     */
    public void setSelect(List<String> select) {
        if (select==null)
            this.select.clear();
        else
            this.select = select;
    }

    public void setData(List<CartGoods.ListBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Selecting all adds each row's cartId once and skips ids already present, so repeated calls
     * create no duplicates; deselecting empties the list. mData must not be null when isselect is
     * true.
     */
    public void setAll(boolean isselect) {
        if (isselect) {//全选
            for (int i = 0; i < mData.size(); i++)
                if (!select.contains(mData.get(i).cartId + ""))
                    select.add(mData.get(i).cartId + "");
        } else {
            select.clear();
        }
        onClickListener.onClick(new View(mContext));
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ViewHolder holder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_shoppingcart, parent, false));
        holder.mll_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, because this one listener serves whatever
                // item the recycled holder currently shows.
                int position = holder.getLayoutPosition();
                if (select.contains(mData.get(position).cartId + "")) {
                    select.remove(mData.get(position).cartId + "");
                } else {
                    select.add(mData.get(position).cartId + "");
                }
                onClickListener.onClick(new View(mContext));
                notifyDataSetChanged();
            }
        });
        holder.image1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final int position = holder.getLayoutPosition();
                //数量加一
                final int newNum = mData.get(position).num + 1;
                RequestClient.getInstance().EditCarGoodNum(mData.get(position).cartId + "", newNum).enqueue(new CompleteCallBack<Object>(mContext) {

                    @Override
                    public void success(Object response) {

                        mData.get(position).num = newNum;
                        onClickListener.onClick(new View(mContext));
                        notifyDataSetChanged();

                    }

                });

            }
        });
        holder.image2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final int position = holder.getLayoutPosition();
                //数量大于1时，才可减一
                if (mData.get(position).num>1){
                    final int newNum = mData.get(position).num - 1;
                    RequestClient.getInstance().EditCarGoodNum(mData.get(position).cartId + "", newNum).enqueue(new CompleteCallBack<Object>(mContext) {

                        @Override
                        public void success(Object response) {
                            mData.get(position).num = newNum;
                            onClickListener.onClick(new View(mContext));
                            notifyDataSetChanged();
                        }

                    });
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final int i = holder.getLayoutPosition();
        CartGoods.ListBean bean = mData.get(i);
        Glide.with(mContext).load(bean.imgUrl).error(R.mipmap.loaderr_img).into(holder.img);
        holder.tv_title.setText(bean.title);
        holder.tv_specifications.setText("规格："+bean.specifications);
        holder.tv_price.setText("¥" + StringUtil.formatMoney(bean.price) + "元");

        // Item type 1 gets the bg_ff9c00_ed5c2a_4 drawable and every other type the select_bg
        // image; chengseCode must be a valid index into AppData.arr_chengse.
        if (bean.itemType == 1)
            holder.tv_chengse.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ff9c00_ed5c2a_4));
        else
            holder.tv_chengse.setBackground(mContext.getResources().getDrawable(R.mipmap.select_bg));

        holder.tv_chengse.setText(AppData.arr_chengse[bean.chengseCode]);
        holder.text.setText("" + bean.num);

        // The icon is chosen from the select list on every bind, so redrawing after a toggle is
        // enough to show the new state.
        if (select.contains(bean.cartId + ""))//选中
            holder.im_select.setBackground(mContext.getResources().getDrawable(R.mipmap.select));
        else
            holder.im_select.setBackground(mContext.getResources().getDrawable(R.mipmap.un_select));
    }

    @Override
    public int getItemCount() {
        // A null data list shows no rows.
        return mData != null ? mData.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_chengse)
        TextView tv_chengse;
        @Bind(R.id.ll_main)
        LinearLayout mll_main;
        @Bind(R.id.im_select)
        ImageView im_select;
        @Bind(R.id.img)
        ImageView img;
        @Bind(R.id.tv_title)
        TextView tv_title;
        @Bind(R.id.tv_specifications)
        TextView tv_specifications;
        @Bind(R.id.text)
        TextView text;
        @Bind(R.id.tv_price)
        TextView tv_price;
        @Bind(R.id.image1)
        TextView image1;
        @Bind(R.id.image2)
        TextView image2;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
