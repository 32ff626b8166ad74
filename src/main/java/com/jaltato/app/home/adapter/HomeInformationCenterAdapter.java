/*
 * Binds article items to a fixed row layout through BaseQuickAdapter. The constructor registers
 * one item click listener, which opens the details for the tapped item's contentId.
 */
package com.jaltato.app.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaltato.app.R;
import com.jaltato.app.common.utils.TimeUtil;
import com.jaltato.app.home.bean.InformationListBean;
import com.jaltato.app.home.view.InformationCenterDetailsActivity;

import java.util.List;

/**
 * Article rows (image, title, subtitle, date). A tap opens the article details.
 */
public class HomeInformationCenterAdapter extends BaseQuickAdapter<InformationListBean.ListBean, BaseViewHolder> {
    private final Context mContext;

    public HomeInformationCenterAdapter(Context context, List<InformationListBean.ListBean> data) {
        super(R.layout.item_home_information_center, data);
        mContext = context;
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getData() is read at tap time, so the id matches the list currently shown even
                // after setmData has replaced it; contentId becomes text by string concatenation.
                InformationCenterDetailsActivity.start(mContext, "" + getData().get(position).contentId, 0);
            }
        });
    }

    public void setmData(List<InformationListBean.ListBean> data) {
        setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InformationListBean.ListBean item) {
        // item.time is epoch milliseconds, shown as yyyy-MM-dd through TimeUtil.getTimeDay.
        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_des, item.des)
                .setText(R.id.tv_time, TimeUtil.getTimeDay(item.time));
        // Images load through Glide bound to mContext, with loaderr_img shown on failure.
        Glide.with(mContext).load(item.imgUrl).error(R.mipmap.loaderr_img).into((ImageView) helper.getView(R.id.img));
    }
}
