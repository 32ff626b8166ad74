/*
 * Lists message-center entries, with an extra entry marked by messageId -1 kept at the top.
 * setmData inserts that entry when needed and then redraws. Binding picks one of two row styles:
 * the -1 row opens Kf_Service, and every other row opens MessageCenterDetailsActivity with its id
 * and content.
 */
package com.jaltato.app.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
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

import com.jaltato.app.R;
import com.jaltato.app.common.utils.TimeUtil;
import com.jaltato.app.mine.bean.MessageBean;
import com.jaltato.app.mine.view.Kf_Service;
import com.jaltato.app.mine.view.MessageCenterDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class MessageCenterAdapter extends RecyclerView.Adapter<MessageCenterAdapter.ViewHolder> {
    private Context mContext;

    private List<MessageBean.ListBean> mData;

    List<String> list=new ArrayList<>();
    public MessageCenterAdapter(Context context, List<MessageBean.ListBean> mData) {
        mContext = context;
        this.mData = mData;
    }

    public void setmData(List<MessageBean.ListBean> data) {
        // Inserts the -1 entry at index 0 of the passed list itself when the list is empty or its
        // first entry is not already -1. For example, [5, 7] becomes [-1, 5, 7], and passing that
        // same list again adds nothing.
        if (data.size()==0||data.get(0).messageId!=-1){
            MessageBean.ListBean a=new MessageBean.ListBean();
            a.messageId=-1;
            a.title="示例客服";
            a.content="您好！请问你要咨询什么！";
            data.add(0,a);
        }

        mData=data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_message_center, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //行背景交替显示
        if (position%2==0){
            holder.ll_main.setBackgroundResource(R.color.white);
        }else {
            holder.ll_main.setBackgroundResource(R.color.color_fafafa);
        }
        holder.tv_title.setText(mData.get(position).title);
        holder.tv_content.setText(mData.get(position).content);
        // Reset to normal first, because a recycled holder may still be bold from an unread row.
        holder.tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        if (mData.get(position).messageId==-1){
            // The -1 row hides the time and uses message_2; its text comes from the fixed values
            // set in setmData.
            holder.tv_time.setVisibility(View.GONE);
            holder.im.setBackground(mContext.getResources().getDrawable(R.mipmap.message_2));
            // The listener is replaced on every bind, so a recycled row never keeps the other
            // style's click target.
            holder.ll_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mContext.startActivity(new Intent(mContext, Kf_Service.class));
                }
            });
        }else {
            if (!mData.get(position).isRead) {
                holder.tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            // Shown again because a recycled holder may have hidden it for the -1 row.
            holder.tv_time.setVisibility(View.VISIBLE);
            holder.tv_time.setText(TimeUtil.changeTime(mData.get(position).time));
            holder.im.setBackground(mContext.getResources().getDrawable(R.mipmap.message_1));
            holder.ll_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MessageCenterDetailsActivity.start(mContext,mData.get(position).messageId,mData.get(position).content);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so nothing binds before data arrives.
        return mData != null ? mData.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.ll_main)
        LinearLayout ll_main;
        @Bind(R.id.tv_title)
        TextView tv_title;
        @Bind(R.id.tv_content)
        TextView tv_content;
        @Bind(R.id.tv_time)
        TextView tv_time;
        @Bind(R.id.im)
        ImageView im;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
