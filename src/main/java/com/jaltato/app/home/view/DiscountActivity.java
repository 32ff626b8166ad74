/*
 * Shows a paged list of discounted products in a RecyclerView, with pull-to-refresh, load-more and
 * four sort tabs. onCreate binds the views, initView registers the refresh and load-more
 * listeners, and initData attaches the adapter before requesting the first page. Every load goes
 * through reData, which sends currPage and sortType. The callback keeps totalPage and
 * homeDiscountBean up to date and drops any response whose page or sort no longer matches the
 * current values. A tab click picks a sort code, resets to page 1 and reloads.
 */
package com.jaltato.app.home.view;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltato.app.R;
import com.jaltato.app.common.api.CompleteCallBack;
import com.jaltato.app.common.api.RequestClient;
import com.jaltato.app.common.base.BaseActivity;
import com.jaltato.app.common.utils.NoDoubleClickUtils;
import com.jaltato.app.common.utils.ToastUtil;
import com.jaltato.app.common.widget.stickyListHeadersListView.FilterPopWndow;
import com.jaltato.app.home.adapter.HomeDiscountAdapter;
import com.jaltato.app.home.adapter.HomeDiscountBean;
import com.jaltato.app.mine.view.Kf_Service;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.annotations.NonNull;

/**
 * 商品特价页
 */
public class DiscountActivity extends BaseActivity {

    /**
     * These fields are assigned directly by the generated binder during ButterKnife.bind, so they
     * must not be private.
     */
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.right_onlick)
    LinearLayout right_onlick;

    @Bind(R.id.llSelect)
    LinearLayout llSelect;
    @Bind(R.id.tvTab1)
    TextView tvTab1;
    @Bind(R.id.tvTab2)
    TextView tvTab2;
    @Bind(R.id.tvTab3)
    TextView tvTab3;
    @Bind(R.id.tvTab4)
    TextView tvTab4;
    @Bind(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    HomeDiscountAdapter homeDiscountAdapter;
    private FilterPopWndow popWindow;
    /**
     * currPage is 1-based. totalPage stays 0 until the first successful response, and sortType is
     * sent unchanged as the server sort code.
     */
    private int currPage = 1;
    private int pageSize = 30;
    private int sortType = 0;
    private int totalPage = 0;
    /**
     * Holds every item loaded so far. A page-1 response replaces it, and later pages append their
     * list to it.
     */
    private HomeDiscountBean homeDiscountBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_discount);
        // Binding must come before initView and initData, because both dereference the bound
        // fields.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public void initData() {
        // The adapter starts with null data and is filled through setmData on the first successful
        // response.
        homeDiscountAdapter = new HomeDiscountAdapter(this, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(linearLayoutManager);
        // 设置布局管理器
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setAdapter(homeDiscountAdapter);
        reData();
    }

    private void reData() {
        // Snapshots the page and sort of this request. If the sort changes from 0 to 3 while page
        // 2 of sort 0 is in flight, its callback sees 0 != 3 and returns without touching the
        // list.
        final int page = currPage;
        final int sort = sortType;
        RequestClient.getInstance()
                .GetHomeDiscountData(currPage, pageSize, sortType)
                .enqueue(new CompleteCallBack<HomeDiscountBean>(mContext) {
                    @Override
                    public void success(HomeDiscountBean o) {
                        if (page != currPage || sort != sortType) {
                            return;
                        }
                        if (currPage == 1) {
                            homeDiscountBean = o;
                        } else {
                            homeDiscountBean.list.addAll(o.list);
                        }
                        homeDiscountAdapter.setmData(homeDiscountBean.list);
                        // The server's totalPage from each response drives the load-more check in
                        // initView.
                        totalPage = o.totalPage;
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadmore();
                        // For example, totalPage 1 turns load-more off, while 3 turns it on. Any
                        // value other than 1, including 0, enables it.
                        if (totalPage == 1) {
                            mRefreshLayout.setEnableLoadmore(false);
                        } else {
                            mRefreshLayout.setEnableLoadmore(true);
                        }
                    }
                });
    }

    private void initView() {
        right_onlick.setVisibility(View.VISIBLE);
        // Pull-to-refresh keeps the current sort and restarts at page 1, so the response replaces
        // the accumulated list.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                currPage = 1;
                reData();
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                // With currPage 2 and totalPage 3, page 3 is requested. Once currPage reaches 3,
                // the else branch shows a toast and disables load-more without making a request.
                if (currPage < totalPage) {
                    currPage++;
                    reData();
                } else {
                    ToastUtil.show("没有更多数据");
                    mRefreshLayout.setEnableLoadmore(false);
                    // Both indicators are finished here because no request will arrive to finish
                    // them.
                    mRefreshLayout.finishLoadmore(true);//传入false表示加载失败
                    mRefreshLayout.finishRefresh(true);
                }
            }
        });
    }

    @OnClick({R.id.right_onlick, R.id.title_back, R.id.llTab1, R.id.llTab2, R.id.llTab3, R.id.llTab4, R.id.ll_right})
    public void onViewClicked(View view) {
        // The indicators are stopped on every tap, even one rejected below as a double click.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadmore();
        // This is a time-based filter that runs on top of the binder's debouncing listener.
        if (NoDoubleClickUtils.isDoubleClick()) {// 根据特定的时间判断多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.ll_right:
                ToastUtil.show("-------");
                break;
            case R.id.right_onlick:
                // Opens the customer service screen and closes this one.
                startTo(Kf_Service.class);
                finish();
                break;
            case R.id.llTab1:
                // Each tab sets its sort code and resets to page 1. It colours its own label
                // colorTextPrimary, greys the other three, then reloads, so the page-1 response
                // replaces the list.
                sortType = 0;
                currPage = 1;
                tvTab1.setTextColor(getResources().getColor(R.color.colorTextPrimary));
                tvTab2.setTextColor(getResources().getColor(R.color.color_53565a));
                tvTab3.setTextColor(getResources().getColor(R.color.color_53565a));
                tvTab4.setTextColor(getResources().getColor(R.color.color_53565a));
                reData();
                break;
            case R.id.llTab2:
                sortType = 3;
                currPage = 1;
                tvTab1.setTextColor(getResources().getColor(R.color.color_53565a));
                tvTab2.setTextColor(getResources().getColor(R.color.colorTextPrimary));
                tvTab3.setTextColor(getResources().getColor(R.color.color_53565a));
                tvTab4.setTextColor(getResources().getColor(R.color.color_53565a));
                reData();
                break;
            case R.id.llTab3:
                sortType = 1;
                currPage = 1;
                tvTab1.setTextColor(getResources().getColor(R.color.color_53565a));
                tvTab2.setTextColor(getResources().getColor(R.color.color_53565a));
                tvTab3.setTextColor(getResources().getColor(R.color.colorTextPrimary));
                tvTab4.setTextColor(getResources().getColor(R.color.color_53565a));
                reData();
                break;
            case R.id.llTab4:
                // Repeated taps on tab 4 alternate between 22 and 21. From any other sort, the
                // first tap gives 22, for example 0 → 22 → 21 → 22.
                sortType = sortType == 22 ? 21 : 22;
                currPage = 1;
                tvTab1.setTextColor(getResources().getColor(R.color.color_53565a));
                tvTab2.setTextColor(getResources().getColor(R.color.color_53565a));
                tvTab3.setTextColor(getResources().getColor(R.color.color_53565a));
                tvTab4.setTextColor(getResources().getColor(R.color.colorTextPrimary));
                reData();
                break;
        }
    }

    /**
     * Shows the filter popup as a drop-down anchored below llSelect.
     */
    private void showPopupWindow() {
        popWindow.showAsDropDown(llSelect);

    }
}
