/*
 * Shows products for one category in a two-column grid, loaded through the shared search request.
 * newInstance stores id and itemType as arguments, initContentView reads them back, initView
 * builds the grid and adapter, and loadData requests products. Both loadData and setmData write to
 * the same searchGoodsInfo: page 1 replaces it and later pages append to its list. Item clicks
 * index into that list to open product details. On becoming visible, the fragment broadcasts the
 * grid's layout height.
 */
package com.jaltato.app.home.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.jaltato.app.home.adapter.OldNewHomeGoodAdapter;
import com.jaltato.app.home.bean.SearchGoodsInfo;

public class OldNewHomeFragment extends BaseCacheFragment {

    private RecyclerView rv;
    private int id;
    private int itemType;
    private int currPage = 1;
    private OldNewHomeGoodAdapter homeAdapter;
    private SearchGoodsInfo searchGoodsInfo;

    /**
     * Use this method to create the fragment; without its arguments, id stays at the field default
     * of 0 instead of -1.
     */
    public static OldNewHomeFragment newInstance(int itemType, int id) {
        OldNewHomeFragment fragment = new OldNewHomeFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putInt("itemType", itemType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mContentView = inflater.inflate(R.layout.good_list, container, false);
        //读取参数
        if (getArguments() != null) {
            // The -1 defaults mark a missing key, and loadData checks for that id to skip loading.
            id = getArguments().getInt("id", -1);
            itemType = getArguments().getInt("itemType", -1);
        }
        return mContentView;
    }

    @Override
    public void initView(View v) {
        rv = (RecyclerView) v.findViewById(R.id.rv);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        rv.setLayoutManager(layoutManager);
        // The adapter is built in initView, so initListener and both data paths must run after it.
        homeAdapter = new OldNewHomeGoodAdapter(mContext, R.layout.item_home_good);
        rv.setAdapter(homeAdapter);
    }

    /**
     * Passing false stops the grid from scrolling in step with an enclosing scrolling parent.
     */
    public void setRvfalse(boolean rvfalse) {
        if (rv != null) {
            rv.setNestedScrollingEnabled(rvfalse);
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        Log.i("11111", "1111");
        // A refresh only scrolls the grid back to the top; no data is reloaded here.
        rv.smoothScrollToPosition(0);
    }

    /**
     * For any page other than 1, searchGoodsInfo must already hold an earlier page, because the
     * new items are appended to its list.
     */
    public void setmData(int page, SearchGoodsInfo searchGoodsInfo) {
        if (page == 1) {
            this.searchGoodsInfo = searchGoodsInfo;
        } else {
            this.searchGoodsInfo.list.addAll(searchGoodsInfo.list);
        }
        // The adapter receives the same list object that item clicks later index into, so
        // positions line up with products.
        homeAdapter.setNewData(this.searchGoodsInfo.list);
        homeAdapter.notifyDataSetChanged();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Both checks are needed, because the visibility hint can change before the fragment is
        // resumed and before rv exists.
        if (getUserVisibleHint() && isResumed()) {
            ViewGroup.LayoutParams layoutParams = rv.getLayoutParams();
            int top = layoutParams.height;
            int bottom = rv.getMeasuredHeight();
            // Sends the height set in the grid's layout parameters, which can be a negative
            // constant such as MATCH_PARENT rather than a pixel size.
            getActivity().sendBroadcast(new Intent("layOut_vieWP1ger").putExtra("receive_height ", top));


        }

    }

    @Override
    public void initListener() {

        homeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Product id and item type are sent as strings, built by concatenating them with
                // "".
                GoodDetails.start(mContext, "" + searchGoodsInfo.list.get(position).productId, "" + searchGoodsInfo.list.get(position).itemType);
            }
        });

    }

    @Override
    public void loadData() {

        // An id of -1, meaning no "id" argument, skips the request and leaves the grid empty.
        if (id != -1) {
            RequestClient.getInstance().SearchGoods(null, 0, currPage, 8, id, "", 0, itemType).enqueue(new CompleteCallBack<SearchGoodsInfo>(mContext) {
                @Override
                public void success(SearchGoodsInfo bean) {
                    // Same merge rule as setmData: page 1 replaces the held result, and any other
                    // page appends to it.
                    if (currPage == 1) {
                        searchGoodsInfo = bean;
                    } else {
                        searchGoodsInfo.list.addAll(bean.list);
                    }
                    homeAdapter.setNewData(searchGoodsInfo.list);
                }
            });
        }
    }

}
