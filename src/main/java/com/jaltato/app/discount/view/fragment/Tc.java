/*
 * Shows a paged discount list in a pull-to-refresh RecyclerView. Once the activity is created,
 * initView attaches the refresh and load-more listeners, and initData then sets up the list and
 * requests page 1. The listeners and the response callback share currPage and totalPage: refresh
 * goes back to page 1, load-more moves to the next page while pages remain, and each successful
 * response either replaces the stored list (page 1) or extends it.
 */
package com.jaltato.app.discount.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltato.app.R;
import com.jaltato.app.common.api.ApiErrorModel;
import com.jaltato.app.common.api.CompleteCallBack;
import com.jaltato.app.common.api.RequestClient;
import com.jaltato.app.common.base.BaseFragment;
import com.jaltato.app.common.utils.ToastUtil;
import com.jaltato.app.home.adapter.HomeDiscountAdapter;
import com.jaltato.app.home.adapter.HomeDiscountBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 折扣模块
 */
public class Tc extends BaseFragment {

    /**
     * These fields are package-private so Tc$$ViewBinder can assign them directly; both are null
     * until onCreateView binds them.
     */
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;

    /**
     * This is the page to fetch next, counting from 1. reData and its callback both read it, so it
     * must be set before each request.
     */
    private int currPage = 1;
    private int pageSize = 30;
    private int sortType = 0;
    /**
     * This holds the page count from the latest successful response and stays 0 until one arrives.
     * A load-more before that takes the no-more-data branch, because 1 < 0 is false.
     */
    private int totalPage = 0;
    private HomeDiscountBean homeDiscountBean;
    private HomeDiscountAdapter homeDiscountAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_discount_list, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initData();
    }

    public void initData() {
        // The adapter starts with no data; the list comes from reData's success callback.
        homeDiscountAdapter = new HomeDiscountAdapter(mContext, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rv.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv.setAdapter(homeDiscountAdapter);
        rv.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        reData();
    }

    private void initView() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@io.reactivex.annotations.NonNull RefreshLayout refreshlayout) {
                // Resetting to page 1 makes the response replace the list. Load-more is turned
                // back on because reaching the last page, or getting a one-page result, turns it
                // off.
                currPage = 1;
                mRefreshLayout.setEnableLoadmore(true);
                reData();
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@io.reactivex.annotations.NonNull RefreshLayout refreshlayout) {
                // Example: with totalPage 3, pages 2 and 3 are fetched. At currPage 3 the toast
                // shows, load-more is disabled and both indicators are stopped, since no request
                // will be sent to finish them.
                if (currPage < totalPage) {
                    currPage++;
                    reData();
                } else {
                    ToastUtil.show("没有更多数据");
                    mRefreshLayout.setEnableLoadmore(false);
                    mRefreshLayout.finishLoadmore(true);
                    mRefreshLayout.finishRefresh(true);
                }

            }
        });
    }

    private void reData() {
        RequestClient.getInstance().GetHomeDiscountData(currPage, pageSize, sortType).enqueue(new CompleteCallBack<HomeDiscountBean>(mContext) {
            @Override
            public void success(HomeDiscountBean homeDiscountBean) {
                // Tc.this. is needed because the parameter shadows the field. Appending to the
                // stored list means the adapter receives every page loaded so far, not just the
                // latest one.
                if (currPage == 1) {
                    Tc.this.homeDiscountBean = homeDiscountBean;
                } else {
                    Tc.this.homeDiscountBean.list.addAll(homeDiscountBean.list);
                }
                homeDiscountAdapter.setmData(Tc.this.homeDiscountBean.list);
                totalPage = homeDiscountBean.totalPage;
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadmore();
                // A one-page result disables load-more at once, instead of waiting for a pull that
                // would only show the toast.
                if (totalPage == 1) {
                    mRefreshLayout.setEnableLoadmore(false);
                }
            }

            @Override
            public void failure(ApiErrorModel apiErrorModel) {
                // Only the indicators are stopped; the rows already shown stay as they were.
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadmore();
            }
        });
    }

    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }
}
