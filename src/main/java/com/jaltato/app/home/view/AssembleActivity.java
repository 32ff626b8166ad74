/*
 * Shows a vertical list, fetched page by page with getGroupGoods, inside a layout that supports
 * pull-to-refresh and load-more. onCreate binds the views, then initData builds the list and
 * requests the first page, then initView attaches the refresh and load-more listeners. Each
 * listener sets currPage before calling reData. The success callback either replaces the held bean
 * (page 1) or appends the new page to it, then passes the whole list to the adapter.
 */
package com.jaltato.app.home.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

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
import com.jaltato.app.common.api.HttpResult;
import com.jaltato.app.common.api.RequestClient;
import com.jaltato.app.common.base.BaseActivity;
import com.jaltato.app.common.utils.ToastUtil;
import com.jaltato.app.home.adapter.HomeAssembleAdapter;
import com.jaltato.app.home.bean.GroupDataBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.annotations.NonNull;

import retrofit2.Call;

public class AssembleActivity extends BaseActivity {
    @Bind(R.id.title)
    TextView mTvtitle;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    private HomeAssembleAdapter homeAssembleAdapter;
    private GroupDataBean groupDataBean;
    /**
     * 1-based page number sent with each request; it is rolled back when a later page fails to
     * load.
     */
    private int currPage = 1;
    private int pageSize = 10;
    /**
     * Page count from the last successful reply; while it is still 0, a load-more finds no page to
     * advance to, so it turns load-more off.
     */
    private int totalPage = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_assemble);
        ButterKnife.bind(this);
        initData();
        initView();
    }

    public void initData() {
        mTvtitle.setText("超值拼团");
        // The adapter starts with no data; the success callback in reData supplies the list.
        homeAssembleAdapter = new HomeAssembleAdapter(this, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setAdapter(homeAssembleAdapter);
        rv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The first request is sent before initView attaches the listeners; its reply arrives
        // asynchronously.
        reData();
    }

    private void initView() {
        //刷新事件
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes the next success replace the list instead of
                // appending to it. Load-more is turned back on in case it was disabled at the last
                // page.
                currPage = 1;
                mRefreshLayout.setEnableLoadmore(true);
                reData();
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                // Example: with totalPage 3 and currPage 3, no request is sent; the toast is
                // shown, load-more is disabled and both spinners are stopped.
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

    /*获取数据*/
    private void reData() {
        // Captured so that the failure callbacks roll back only the page this request moved to.
        // Example: load-more moves from 2 to 3 and the request fails, so currPage returns to 2 and
        // the next load-more asks for 3 again. A refresh that reset currPage in the meantime is
        // left alone.
        final int requestedPage = currPage;
        RequestClient.getInstance().getGroupGoods(currPage,pageSize).enqueue(new CompleteCallBack<GroupDataBean>(mContext) {
            @Override
            public void success(GroupDataBean data) {
                totalPage=data.totalPage;
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadmore();
                // A single page leaves nothing more to load.
                if (totalPage == 1) {
                    mRefreshLayout.setEnableLoadmore(false);
                }
                // currPage is read when the reply arrives. Pages after the first grow the list
                // held by the first page's bean.
                if (currPage == 1) {
                    groupDataBean = data;
                } else {
                    groupDataBean.list.addAll(data.list);
                }
                homeAssembleAdapter.setmData(groupDataBean.list);
            }
            @Override
            public void failure(ApiErrorModel apiErrorModel) {
                if (requestedPage > 1 && currPage == requestedPage) currPage = requestedPage - 1;
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadmore();

            }

            // Retrofit calls onFailure when the request itself fails. super keeps the base
            // callback's handling, then the same rollback and spinner stop as in failure are
            // applied.
            @Override
            public void onFailure(Call<HttpResult<GroupDataBean>> call, Throwable t) {
                super.onFailure(call, t);
                if (requestedPage > 1 && currPage == requestedPage) currPage = requestedPage - 1;
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadmore();
            }
        });
    }





   @OnClick(R.id.title_back)
    public void onViewClicked(View view) {
       // Only the back button is bound to this handler; the id check guards against any other
       // view.
       if(view.getId()==R.id.title_back){
           finish();
       }
   }
}
