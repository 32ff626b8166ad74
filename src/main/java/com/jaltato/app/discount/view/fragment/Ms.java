/*
 * Shows seckill products in one paged list: pull-to-refresh reloads page 1, load-more asks for the
 * next page until totalPage, and each response replaces or extends seKillBean before the adapter
 * gets its list. Tapping an item comes back through onSelect, which checks the product with the
 * server first. Only an expireType of 2 opens the goods details screen directly; any other value
 * shows a dialog that still lets the user go on to details.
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
import com.jaltato.app.common.api.CompleteCallBack;
import com.jaltato.app.common.api.RequestClient;
import com.jaltato.app.common.base.BaseFragment;
import com.jaltato.app.common.utils.CountDownThread;
import com.jaltato.app.common.utils.ToastUtil;
import com.jaltato.app.common.widget.stickyListHeadersListView.BaseDialog;
import com.jaltato.app.discount.bean.CheckProductBean;
import com.jaltato.app.discount.bean.SeKillBean;
import com.jaltato.app.gooddetails.GoodDetails;
import com.jaltato.app.home.adapter.HomeSeckillAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class Ms extends BaseFragment implements HomeSeckillAdapter.onclick {


    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    private HomeSeckillAdapter homeSeckillAdapter;
    private SeKillBean seKillBean;
    /**
     * Page 1 replaces seKillBean and later pages append; totalPage comes from the latest response.
     */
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
        // initData needs the views bound in onCreateView; it sets up the adapter and sends the
        // first page request.
        initData();
        initView();
    }

    public void initData() {
        // Starts with no data; this fragment is passed as the click callback that reaches
        // onSelect.
        homeSeckillAdapter = new HomeSeckillAdapter(mContext, null, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rv.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv.setAdapter(homeSeckillAdapter);
        rv.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        reData();
    }


    private CountDownThread countDownThread;

    private void initView() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh goes back to page 1 and turns load-more on again after it was disabled
                // on the last page.
                currPage = 1;
                mRefreshLayout.setEnableLoadmore(true);
                reData();
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                // Example: currPage 1 of totalPage 2 requests page 2; at 2 of 2 a toast is shown,
                // load-more is disabled and both indicators close.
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
        RequestClient.getInstance().getSeKillData(currPage, pageSize).enqueue(new CompleteCallBack<SeKillBean>(mContext) {
            @Override
            public void success(SeKillBean data) {
                if (currPage == 1) {
                    seKillBean = data;
                } else {
                    // Appending needs seKillBean from an earlier page; the adapter is handed the
                    // whole grown list each time.
                    seKillBean.list.addAll(data.list);
                }
                homeSeckillAdapter.setmData(seKillBean.list);
                totalPage = data.totalPage;
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadmore();
                // A result with one page turns load-more off at once; with more pages it stays on
                // until the last one.
                if (totalPage == 1) {
                    mRefreshLayout.setEnableLoadmore(false);
                }
            }
        });
    }


    @Override
    public void onSelect(String productId, final int itemType) {
        RequestClient.getInstance().checkProduct(productId).enqueue(new CompleteCallBack<CheckProductBean>(mContext) {
            @Override
            public void success(final CheckProductBean bean) {
                // expireType 1 gives the not-started message and any other value except 2 the
                // ended message; only a dialog callback value of 1 goes on to details.
                if (bean.expireType != 2) {
                    BaseDialog dialog = new BaseDialog(mContext, "提示", bean.expireType == 1 ? "当前秒杀活动还未开始！" : "当前秒杀活动已结束！", "继续原价购买", "返回", new BaseDialog.Callback() {
                        @Override
                        public void callback(int data) {
                            if (data == 1) {
                                // itemType is passed on as a decimal string, so 3 becomes "3".
                                GoodDetails.start(mContext, productId, itemType + "");
                            }
                        }
                    });
                    dialog.show();
                } else {
                    GoodDetails.start(mContext, productId, itemType + "");
                }
            }
        });
    }
}
