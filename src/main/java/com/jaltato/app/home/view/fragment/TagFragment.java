/*
 * Shows one segment's goods. The segment id travels in the fragment arguments, is read when the
 * view is created, and is sent with the goods request in loadData; the response replaces the
 * grid's data, and a tap opens the goods details. initListener and loadData use the adapter that
 * initView creates, so they must run after it.
 */
package com.jaltato.app.home.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaltato.app.R;
import com.jaltato.app.common.api.CompleteCallBack;
import com.jaltato.app.common.api.RequestClient;
import com.jaltato.app.common.base.BaseCacheFragment;
import com.jaltato.app.gooddetails.GoodDetails;
import com.jaltato.app.home.adapter.HomeTagGoodAdapter;
import com.jaltato.app.home.bean.HomeBottomGoods;

/**
 * One home-page segment tab: a two-column grid of the segment's goods.
 */
public class TagFragment extends BaseCacheFragment {
    private String segmentId;
    private HomeTagGoodAdapter adapter;

    /**
     * Arguments, unlike constructor fields, survive the fragment being recreated by the system.
     */
    public static TagFragment newInstance(String segmentId) {
        TagFragment fragment = new TagFragment();
        Bundle args = new Bundle();
        args.putString("segmentId", segmentId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Missing arguments leave segmentId null, and it is then sent as is.
        segmentId = getArguments() != null ? getArguments().getString("segmentId") : null;
        return inflater.inflate(R.layout.fragment_tag, container, false);
    }

    @Override
    public void initView(View view) {
        RecyclerView rv = view.findViewById(R.id.rv);
        rv.setLayoutManager(new GridLayoutManager(mContext, 2));
        adapter = new HomeTagGoodAdapter(mContext, R.layout.item_home_good);
        rv.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // Reads the adapter's current data at tap time, so the position maps to the item
                // on screen.
                HomeBottomGoods.ListBean item = adapter.getData().get(position);
                GoodDetails.start(mContext, "" + item.productId, "" + item.itemType);
            }
        });
    }

    @Override
    public void loadData() {
        // Only success is overridden, so failures go to CompleteCallBack's default handling.
        RequestClient.getInstance().GetHomeSegmenGoods(segmentId).enqueue(new CompleteCallBack<HomeBottomGoods>(mContext) {
            @Override
            public void success(HomeBottomGoods data) {
                // Replaces rather than appends, so each load shows only the latest response.
                adapter.setNewData(data.list);
            }
        });
    }
}
