/*
 * Binds help topics to item_help_center rows and, on a row tap, opens the topic's details by its
 * contentId; setData swaps in a new list through the quick adapter's setNewData.
 */
package com.jaltato.app.mine.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaltato.app.R;
import com.jaltato.app.mine.pojo.HelpCenter;
import com.jaltato.app.mine.view.HelpCenterDetailsActivity;

import java.util.List;

/**
 * Help topics (title, description); a tap opens the topic details.
 */
public class HelpCenterAdapter extends BaseQuickAdapter<HelpCenter.HelpListBean, BaseViewHolder> {

    public HelpCenterAdapter(final Context context, List<HelpCenter.HelpListBean> data) {
        super(R.layout.item_help_center, data);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The topic is read from the adapter's current data at tap time, so it follows any
                // list set later through setData.
                HelpCenterDetailsActivity.start(context, getData().get(position).contentId);
            }
        });
    }

    public void setData(List<HelpCenter.HelpListBean> data) {
        setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HelpCenter.HelpListBean item) {
        // Both texts come straight from the bean with no formatting.
        helper.setText(R.id.tv_title, item.title).setText(R.id.tv_des, item.des);
    }
}
