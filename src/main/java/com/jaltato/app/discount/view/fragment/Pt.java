/*
 * Lists group-buy goods in one paged list with pull-to-refresh and load-more driven by currPage
 * and totalPage. Each successful response first records totalPage and closes the indicators, then
 * replaces groupDataBean on page 1 or appends to its list, and hands that list to the adapter.
 * Both failure hooks also close the indicators, so a failed request does not leave refresh or
 * load-more spinning.
 */
package com.jaltato.app.discount.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltato.app.R;
import com.jaltato.app.common.api.ApiErrorModel;
import com.jaltato.app.common.api.CompleteCallBack;
import com.jaltato.app.common.api.HttpResult;
import com.jaltato.app.common.api.RequestClient;
import com.jaltato.app.common.base.BaseFragment;
import com.jaltato.app.common.utils.ToastUtil;
import com.jaltato.app.home.adapter.HomeAssembleAdapter;
import com.jaltato.app.home.bean.GroupDataBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import retrofit2.Call;

public class Pt extends BaseFragment {


    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    private HomeAssembleAdapter homeAssembleAdapter;
    private GroupDataBean groupDataBean;
    private int currPage = 1;
    private int pageSize = 10;
    private int totalPage = 0;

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
        initData();
        initView();
    }

    public void initData() {
        // No click callback and no divider here; the adapter starts with no data until the first
        // response.
        homeAssembleAdapter = new HomeAssembleAdapter(mContext, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rv.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv.setAdapter(homeAssembleAdapter);
        reData();
    }


    private void initView() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Back to page 1, with load-more re-enabled in case the last page had turned it
                // off.
                currPage = 1;
                mRefreshLayout.setEnableLoadmore(true);
                reData();
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                // Example: currPage 1 of totalPage 3 requests page 2; at 3 of 3 load-more is
                // disabled and both indicators close with a toast.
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

    @OnClick({})
    public void onViewClicked(View view) {
        view.getId();
    }

    private void reData() {
        RequestClient.getInstance().getGroupGoods(currPage, pageSize).enqueue(new CompleteCallBack<GroupDataBean>(mContext) {
            @Override
            public void success(GroupDataBean data) {
                // totalPage is read from this response only, so a single-page result disables
                // load-more at once.
                totalPage = data.totalPage;
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadmore();
                if (totalPage == 1) {
                    mRefreshLayout.setEnableLoadmore(false);
                }
                if (currPage == 1) {
                    groupDataBean = data;
                } else {
                    // Appending needs groupDataBean from an earlier page; the adapter gets the
                    // whole accumulated list.
                    groupDataBean.list.addAll(data.list);
                }
                homeAssembleAdapter.setmData(groupDataBean.list);
            }

            @Override
            public void failure(ApiErrorModel apiErrorModel) {
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadmore();
            }

            @Override
            public void onFailure(Call<HttpResult<GroupDataBean>> call, Throwable t) {
                // Retrofit calls this when no response is obtained or it cannot be processed; the
                // base handling runs first, then both indicators close.
                super.onFailure(call, t);
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadmore();
            }

        });
    }
}
