/*
 * Shows goods rows grouped under date headings and lets the user tick rows for a batch action.
 * mData supplies the rows, and select holds the ticked rows' collectionId values as strings.
 * setType shows or hides every tick box, and select(List) swaps in an outside id list. A tick-box
 * tap toggles that row's id, tells the FollowBrowseOnclickItem callback whether the ticked count
 * equals the row count, and redraws all rows. A tap on the row body opens the goods detail screen.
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
import com.jaltato.app.common.utils.TimeUtil;
import com.jaltato.app.gooddetails.GoodDetails;
import com.jaltato.app.mine.callback.FollowBrowseOnclickItem;
import com.jaltato.app.mine.pojo.FollowGoodsBean;

import java.util.ArrayList;
import java.util.List;

public class BrowseAdapter extends RecyclerView.Adapter<BrowseAdapter.ViewHolder>{
    private Context mContext;

    private boolean is_all;//是不是全选

    /**
     * 0 hides every row's tick box; any other value shows it.
     */
    private int type=0;

    private List<FollowGoodsBean.ListBean> mData;

    private FollowBrowseOnclickItem onClickItem;

    /**
     * Ids are stored as ""+collectionId strings, so every lookup must use the same string form.
     * Binding and the tap handler read and change this list in place.
     */
    public List<String> select=new ArrayList<>();

    private int mPosition;
    public BrowseAdapter(Context context, List<FollowGoodsBean.ListBean> mData,FollowBrowseOnclickItem onClickItem,int positon) {
        mContext = context;
        this.mData = mData;
        this.mPosition = positon;
        this.onClickItem=onClickItem;
    }

    public void setType(int type) {
        this.type=type;
        notifyDataSetChanged();
    }

    public int getType() {
        return type;
    }

    /**
     * Keeps the given list itself rather than a copy, so later taps add to and remove from the
     * caller's list.
     */
    public void select(List<String > list){
        this.select=list;
        notifyDataSetChanged();
    }

    public void setPosition(int position) {
        this.mPosition = position;
    }

    public void setData(List<FollowGoodsBean.ListBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }
    public List<String> getData() {
        return select;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_mine_browse, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Glide.with(mContext).load(mData.get(position).imgUrl).error(R.mipmap.loaderr_img).placeholder(R.mipmap.loading_img).into(holder.img);
        holder.tv_title.setText(mData.get(position).title);
        holder.tv_subtitle.setText(mData.get(position).subtitle==null?"":mData.get(position).subtitle);
        holder.tv_price.setText("¥"+ StringUtil.formatMoney(mData.get(position).price)+"元");
        //日期处理
        if (position>0){
            // A date heading shows only on the first row of each run of equal sortTime values,
            // compared with ==. For sortTime values A, A, B, the heading shows at positions 0 and
            // 2 and is hidden at 1.
            if (mData.get(position).sortTime==mData.get(position-1).sortTime){
                holder.tv_name.setVisibility(View.GONE);
            }else {
                holder.tv_name.setText(TimeUtil.changeTime2(mData.get(position).sortTime));
                holder.tv_name.setVisibility(View.VISIBLE);
            }
        }else {
            holder.tv_name.setText(TimeUtil.changeTime2(mData.get(position).sortTime));
            holder.tv_name.setVisibility(View.VISIBLE);
        }
        // The divider is hidden where the next row starts a new date and shown otherwise,
        // including on the final row. For A, A, B it shows at 0, is gone at 1 and shows at 2.
        if (position<mData.size()-1){
            if (mData.get(position).sortTime!=mData.get(position+1).sortTime){
                holder.tv_line.setVisibility(View.GONE);
            }else {
                holder.tv_line.setVisibility(View.VISIBLE);
            }
        }else {
            holder.tv_line.setVisibility(View.VISIBLE);
        }
        if (type==0){
            holder.is_select.setVisibility(View.GONE);
        }else {
            holder.is_select.setVisibility(View.VISIBLE);
        }
        if (select.contains(""+mData.get(position).collectionId)){
            holder.img_select.setImageResource(R.mipmap.select);
        }else {
            holder.img_select.setImageResource(R.mipmap.un_select);
        }
        holder.is_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (select.contains(""+mData.get(position).collectionId)){
                    select.remove(""+mData.get(position).collectionId);
                }else {
                    select.add(""+mData.get(position).collectionId);
                }
                // The first argument is 0 when the number of ticked ids equals the number of rows,
                // and 1 otherwise. With 3 rows and 2 ticked, ticking the third sends 0, and then
                // unticking any row sends 1.
                onClickItem.onClick(select.size()==mData.size()?0:1,position);

                // A full redraw is needed because the tick icon is only set during binding.
                notifyDataSetChanged();
            }
        });

        // itemType 1 takes the aaaa background and a label from AppData.arr_chengse indexed by
        // chengseCode. Other types get the bbbb background and empty text, so a recycled view
        // loses its old label.
        if (mData.get(position).itemType == 1){
            holder.im_status.setBackground(mContext.getResources().getDrawable(R.mipmap.aaaa));
            holder.im_status.setText(AppData.arr_chengse[mData.get(position).chengseCode]);
        }else {
            holder.im_status.setBackground(mContext.getResources().getDrawable(R.mipmap.bbbb));
            holder.im_status.setText("");
        }

        holder.ll_mian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps that the double-click guard rejects are dropped; otherwise productId and
                // itemType are passed on as strings.
                if (!NoDoubleClickUtils.isDoubleClick()){
                    GoodDetails.start(mContext,""+mData.get(position).productId,""+mData.get(position).itemType);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row binds before setData supplies rows.
        return mData != null ? mData.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_name)
        TextView tv_name;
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
        @Bind(R.id.tv_line)
        TextView tv_line;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public interface OnClickItem{
        void onClick();
    }
}
