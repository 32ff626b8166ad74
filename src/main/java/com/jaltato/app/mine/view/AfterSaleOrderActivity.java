/*
 * Shows the user's after-sale orders in a paged list with pull-to-refresh and load-more, and lets
 * a row cancel its order. getData fetches page currPage and keeps the first page's bean, appending
 * later pages' rows to that bean's list before handing the list to the adapter. Refresh and a
 * successful cancel both reset to page 1 and turn load-more back on. Load-more advances currPage
 * until it reaches totalPage.
 */
package com.jaltato.app.mine.view;

import android.os.Bundle;
import android.view.View;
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
import com.jaltato.app.common.utils.ToastUtil;
import com.jaltato.app.mine.adapter.AfterSaleOrderAdapter;
import com.jaltato.app.mine.pojo.AfterSaleOrderBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.annotations.NonNull;

public class AfterSaleOrderActivity extends BaseActivity implements AfterSaleOrderAdapter.OnClickCallback {

    private AfterSaleOrderAdapter afterSaleOrderAdapter;
    private AfterSaleOrderBean afterSaleOrderBean;
    @Bind(R.id.title)
    TextView mTvtitle;
    @Bind(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    @Bind(R.id.rv)
    RecyclerView rv;
    private int currPage = 1;
    private int pageSize = 20;
    /**
     * Starts at 1 so load-more cannot advance before the first response sets the real page count.
     */
    private int totalPage = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_after_order);
        ButterKnife.bind(this);
        initData();
        initView();
    }


    private void initData() {
        mTvtitle.setText("售后订单");
        // this is passed as the adapter's OnClickCallback, so row actions reach onClick below.
        afterSaleOrderAdapter = new AfterSaleOrderAdapter(mContext, null, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rv.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setAdapter(afterSaleOrderAdapter);

        getData();
    }

    private void getData() {
        RequestClient.getInstance().GetAfterOrderList(currPage, pageSize).enqueue(new CompleteCallBack<AfterSaleOrderBean>(mContext) {
            @Override
            public void success(AfterSaleOrderBean bean) {
                // Page 1 replaces the stored bean, and later pages append to its list, so a page-1
                // response must have arrived first.
                if (currPage == 1) {
                    afterSaleOrderBean = bean;
                    afterSaleOrderBean.list = bean.list;
                } else {
                    afterSaleOrderBean.list.addAll(bean.list);
                }
                afterSaleOrderAdapter.setmData(afterSaleOrderBean.list);

                totalPage = bean.totalPage;
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadmore();
                // Load-more is only turned off here, for a single-page result; refresh and cancel
                // turn it back on.
                if (totalPage == 1) {
                    mRefreshLayout.setEnableLoadmore(false);
                }

            }
        });
    }

    private void initView() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                currPage = 1;
                mRefreshLayout.setEnableLoadmore(true);
                getData();
            }
        });

        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                // Example: with pageSize 20 and totalPage 3, pulls load pages 2 and 3. The next
                // pull shows a toast and turns load-more off until a refresh.
                if (currPage < totalPage) {
                    currPage++;
                    getData();
                } else {
                    ToastUtil.show("没有更多数据");
                    mRefreshLayout.setEnableLoadmore(false);
                    mRefreshLayout.finishLoadmore(true);
                    mRefreshLayout.finishRefresh(true);
                }
            }
        });
    }

    @OnClick({R.id.title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }

    /**
     * Called by the adapter with the row's id. After a successful cancel, the list is fetched
     * again from the first page.
     */
    @Override
    public void onClick(int afterSaleId) {
        RequestClient.getInstance().CancelAfterSale(afterSaleId).enqueue(new CompleteCallBack<Object>(mContext) {
            @Override
            public void success(Object result) {
                currPage = 1;
                // Load-more is re-enabled because an earlier pull at the last page may have turned
                // it off.
                mRefreshLayout.setEnableLoadmore(true);
                getData();
            }
        });
    }
}
