/*
 * Shows recommended group-buy entries with how many people are still needed, member avatars and a
 * countdown, and passes a join tap to the hosting GoodDetails screen. onBindViewHolder records
 * each holder in mViewHolder under its assembleOrderId. notifyText walks mData, writes the
 * remaining time into the holders found there, and removes entries whose expireTimeD is no longer
 * positive. The countdown text appears only once notifyText runs, since binding leaves tv_time
 * untouched.
 */
package com.jaltato.app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.discussionavatarview.DiscussionAvatarView;
import com.jaltato.app.R;
import com.jaltato.app.gooddetails.GoodDetails;
import com.jaltato.app.home.bean.GoodsDetaile;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeAssembleDetailsAdapter extends RecyclerView.Adapter<HomeAssembleDetailsAdapter.ViewHolder> {

    private Context mContext;
    //数据
    private List<GoodsDetaile.RecommendGroups> mData;
    private int mPosition;
    /**
     * Maps each assembleOrderId to the holder last bound for it; notifyText reads it to update
     * time text without rebinding rows.
     */
    private Map<Long, ViewHolder> mViewHolder = new HashMap<>();

    public HomeAssembleDetailsAdapter(Context mContext, List<GoodsDetaile.RecommendGroups> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    public void setmData(List<GoodsDetaile.RecommendGroups> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ViewHolder holder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_assemble_details, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The position is stored on the go button so its click handler, installed once per holder,
        // can find the current item.
        holder.tv_go.setTag(position);

        GoodsDetaile.RecommendGroups bean = mData.get(position);
        // Drops the entry pointing at this holder, so a recycled holder is no longer updated for
        // the order it showed before.
        mViewHolder.values().remove(holder);
        mViewHolder.put(bean.assembleOrderId,holder);
        // With minGroupNum 5 and groupNum 3 this reads "还差2人成团", two more people needed to form
        // the group.
        holder.tv_group_person.setText("还差" + (mData.get(position).minGroupNum - mData.get(position).groupNum) + "人成团");
        holder.daview.initDatas(mData.get(position).headPortraits);
    }

    public void notifyText() {
        if (mData!=null){
            for (int i = 0; i < mData.size(); i++) {
                // Entries with no bound holder are skipped.
                if (mViewHolder.get(mData.get(i).assembleOrderId)!=null){
                    // 1000·60·60·24 is 86,400,000 ms, one day. For 90,061,000 ms: days 1, hours 25
                    // % 24 = 1, minutes 1501 % 60 = 1, seconds 90061 % 60 = 1, giving "剩余1天1:1:1";
                    // no field is zero-padded.
                    if (mData.get(i).expireTimeD > 1000L * 60L * 60L * 24L) {
                        mViewHolder.get(mData.get(i).assembleOrderId).tv_time.setText("剩余"+mData.get(i).expireTimeD / 1000L / 60L / 60L / 24L + "天"+mData.get(i).expireTimeD / 1000L / 60L/60L % 24L + ":"
                                + mData.get(i).expireTimeD / 1000L / 60L % 60L + ":" + mData.get(i).expireTimeD / 1000L %  60L);
                    } else if (mData.get(i).expireTimeD>0L) {
                        // Under a day only hours, minutes and seconds show: 3,725,000 ms gives
                        // "剩余1:2:5".
                        mViewHolder.get(mData.get(i).assembleOrderId).tv_time.setText("剩余"+mData.get(i).expireTimeD / 1000L / 60L / 60L % 24L + ":"
                                + mData.get(i).expireTimeD / 1000L / 60L % 60L + ":" + mData.get(i).expireTimeD / 1000L %  60L);
                    }else {
                        // Removes an expired entry; i-- makes the loop revisit index i, which now
                        // holds the next entry, and the refresh rebinds rows so position tags
                        // match the shorter list.
                        mData.remove(mData.get(i));
                        i--;
                        notifyDataSetChanged();
                    }
                }
            }

        }
    }


    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    //去参团接口
    public interface ToGo {
        void set_togo(int id);
    }

    /**
     * Not static, so the click handler can reach the adapter's mContext and mData.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.daview)
        DiscussionAvatarView daview;
        @Bind(R.id.tv_group_person)
        TextView tv_group_person;
        @Bind(R.id.tv_time)
        TextView tv_time;
        @Bind(R.id.tv_go)
        TextView tv_go;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // On click, the position tag picks the item, and its assembleOrderId goes to
            // GoodDetails.OnClickListener with 2 as the first argument; the adapter's context must
            // be a GoodDetails or the cast fails.
            tv_go.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((GoodDetails)mContext).OnClickListener(2, mData.get((int) v.getTag()).assembleOrderId);
                }
            });
        }
    }
}
