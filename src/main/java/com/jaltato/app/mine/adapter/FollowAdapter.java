/*
 * Shows followed goods as rows with an optional tick box and an off-sale marker, and collects the
 * ticked rows' collectionId values as strings in select. setType shows or hides the tick boxes,
 * isAll(true) ticks every loaded row, and getData hands the ticked ids to the caller. A tick-box
 * tap toggles one id, updates that row's icon directly without a redraw, and reports mPosition
 * with the row position to the FollowBrowseOnclickItem callback. A tap on the row body opens the
 * goods detail screen.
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
import com.jaltato.app.common.utils.NoDoubleClickUtils;
import com.jaltato.app.common.utils.StringUtil;
import com.jaltato.app.gooddetails.GoodDetails;
import com.jaltato.app.mine.callback.FollowBrowseOnclickItem;
import com.jaltato.app.mine.pojo.FollowGoodsBean;

import java.util.ArrayList;
import java.util.List;

public class FollowAdapter extends RecyclerView.Adapter<FollowAdapter.ViewHolder> {
    private Context mContext;

    /**
     * While this is true, every row that gets bound has its id added to select. It is cleared by
     * isAll(false) or by unticking any row.
     */
    private boolean is_all;//是不是全选

    private int type = 0;

    private List<FollowGoodsBean.ListBean> mData;

    private List<String> select = new ArrayList<>();

    private FollowBrowseOnclickItem onClickItem;

    /**
     * Passed unchanged as the first argument of each tick callback; setPosition changes it for
     * later taps.
     */
    private int mPosition;

    public FollowAdapter(Context context, List<FollowGoodsBean.ListBean> mData, FollowBrowseOnclickItem onClickItem, int positon) {
        mContext = context;
        this.mData = mData;
        this.mPosition = positon;
        this.onClickItem = onClickItem;
    }

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    public int getType() {
        return type;
    }

    public void setPosition(int position) {
        this.mPosition = position;
    }

    /**
     * Adds only ids that are not already present, so repeated calls leave no duplicates. If rows
     * have ids 11 and 12 and "12" is already ticked, only "11" is added. Passing false only clears
     * the flag and leaves select as it is.
     */
    public void isAll(boolean is_all) {
        this.is_all = is_all;
        if (is_all && mData != null) {
            for (FollowGoodsBean.ListBean bean : mData) {
                if (!select.contains("" + bean.collectionId)) {
                    select.add("" + bean.collectionId);
                }
            }
        }
        notifyDataSetChanged();
    }

    public void setData(List<FollowGoodsBean.ListBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    /**
     * Returns the live list of ticked ids, not the rows.
     */
    public List<String> getData() {
        return select;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_mine_follow, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FollowGoodsBean.ListBean bean = mData.get(position);
        Glide.with(mContext).load(bean.imgUrl).error(R.mipmap.loaderr_img).placeholder(R.mipmap.loading_img).into(holder.img);
        holder.tv_title.setText(bean.title);
        holder.tv_subtitle.setText(bean.subtitle == null ? "" : bean.subtitle);
        holder.tv_price.setText("¥" + StringUtil.formatMoney(bean.price) + "元");

        // The off-sale label shows when isOnSale is false and is hidden otherwise, so a recycled
        // row never keeps a stale label.
        if (!bean.isOnSale) {
            holder.tv_is_out_time.setVisibility(View.VISIBLE);
        } else {
            holder.tv_is_out_time.setVisibility(View.GONE);
        }

        // isAll(true) adds every loaded row's id; each bound row's id is also added while is_all is true.
        // This runs before the icon check so the added id shows as selected. isAll(false) does not
        // clear select.
        if (is_all) {
            if (!select.contains("" + bean.collectionId)) {
                select.add("" + bean.collectionId);
            }
        }
        if (select.contains("" + bean.collectionId)) {
            holder.img_select.setImageResource(R.mipmap.select);
        } else {
            holder.img_select.setImageResource(R.mipmap.un_select);
        }

        holder.is_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unticking also clears is_all; otherwise the next bind of this row would add the
                // id straight back.
                if (select.contains("" + bean.collectionId)) {
                    select.remove("" + bean.collectionId);
                    is_all = false;
                    // The icon is set here rather than through notifyDataSetChanged, so only this
                    // row changes.
                    holder.img_select.setImageResource(R.mipmap.un_select);
                } else {
                    select.add("" + bean.collectionId);
                    holder.img_select.setImageResource(R.mipmap.select);
                }
                onClickItem.onClick(mPosition, position);
            }
        });

        if (type == 0) {
            holder.is_select.setVisibility(View.GONE);
        } else {
            holder.is_select.setVisibility(View.VISIBLE);
        }

        // Uses the same status rule as the browse rows. itemType 1 uses aaaa with the
        // AppData.arr_chengse label at chengseCode; other types use bbbb with empty text.
        if (bean.itemType == 1) {
            holder.im_status.setBackground(mContext.getResources().getDrawable(R.mipmap.aaaa));
            holder.im_status.setText(AppData.arr_chengse[bean.chengseCode]);
        } else {
            holder.im_status.setBackground(mContext.getResources().getDrawable(R.mipmap.bbbb));
            holder.im_status.setText("");
        }

        holder.ll_mian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the detail screen with productId and itemType as strings, unless the
                // double-click guard reports a repeat tap.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    GoodDetails.start(mContext, "" + bean.productId, "" + bean.itemType);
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

        @Bind(R.id.ll_mian)
        LinearLayout ll_mian;
        @Bind(R.id.img)
        ImageView img;
        @Bind(R.id.im_status)
        TextView im_status;
        @Bind(R.id.is_select)
        LinearLayout is_select;
        @Bind(R.id.img_select)
        ImageView img_select;
        @Bind(R.id.tv_title)
        TextView tv_title;
        @Bind(R.id.tv_subtitle)
        TextView tv_subtitle;
        @Bind(R.id.tv_price)
        TextView tv_price;
        @Bind(R.id.tv_is_out_time)
        TextView tv_is_out_time;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
