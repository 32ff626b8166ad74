/*
 * Supplies the rows of a scrolling news-headline banner from HomeDataBean.NewsInfosBean items.
 * onCreateHolder inflates new_line_item and caches its two text views in TopLineHolder. onBindView
 * then only writes the class name and the title for each item.
 */
package com.jaltato.app.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltato.app.R;
import com.jaltato.app.home.bean.HomeDataBean;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class TopLineAdapter extends BannerAdapter<HomeDataBean.NewsInfosBean, TopLineAdapter.TopLineHolder> {

    public TopLineAdapter(List<HomeDataBean.NewsInfosBean> mDatas) {
        super(mDatas);
    }

    @Override
    public TopLineHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new TopLineHolder(BannerUtils.getView(parent, R.layout.new_line_item));
    }



    @Override
    public void onBindView(TopLineHolder holder, HomeDataBean.NewsInfosBean data, int position, int size) {
        holder.tv_.setText(data.className);
        holder.source.setText(data.title);
    }

    /**
     * 这里不用关心view为null 的情况了，此处view在onCreateHolder中创建传入，每次都不会是null
     */
    class TopLineHolder extends RecyclerView.ViewHolder {
        /**
         * tv_ maps to R.id.tv_ and source maps to R.id.title. Both are looked up once per holder,
         * so binding only sets their text.
         */
        public TextView tv_,source;
        public TopLineHolder(@NonNull View itemView) {
            super(itemView);
            tv_ = (TextView) itemView.findViewById(R.id.tv_);
            source = (TextView) itemView.findViewById(R.id.title);
        }
    }
}
