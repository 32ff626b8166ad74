/*
 * Message list with pull-to-refresh and paged loading. onResume and a pull both reset to page 1
 * and call getData, while load-more moves currPage forward as long as it is below totalPage.
 * getData merges each response into bean: page 1 replaces it, later pages append to its list, and
 * the adapter receives the merged list every time.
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
import com.jaltato.app.mine.adapter.MessageCenterAdapter;
import com.jaltato.app.mine.bean.MessageBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.annotations.NonNull;

public class MessageCenterActivity extends BaseActivity {


    @Bind(R.id.title)
    TextView mTvtitle;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;

    private MessageCenterAdapter messageCenterAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_message_center);
        ButterKnife.bind(this);
        initData();
        initView();
    }

    public void initData() {
        mTvtitle.setText("消息中心");
        // The adapter starts with null data until the first response arrives.
        messageCenterAdapter = new MessageCenterAdapter(mContext, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rv.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setAdapter(messageCenterAdapter);
    }

    /**
     * Pages are numbered from 1, and each request asks for up to 20 items.
     */
    private int currPage = 1;
    private int pageSize = 20;
    private MessageBean bean;
    private int totalPage = 1;


    private void getData() {
        RequestClient.getInstance().
                GetMessageList(currPage, pageSize).
                enqueue(new CompleteCallBack<MessageBean>(mContext) {
                    @Override
                    public void success(MessageBean messageBean) {
                        // Page 1 replaces the whole bean, so a refresh discards earlier pages.
                        // Later pages append to the bean kept from an earlier page-1 response.
                        if (currPage == 1) {
                            bean = messageBean;
                            bean.list = messageBean.list;
                        } else {
                            bean.list.addAll(messageBean.list);
                        }
                        messageCenterAdapter.setmData(bean.list);
                        totalPage = bean.totalPage;
                        //刷新完成
                        mRefreshLayout.finishRefresh();
                        //加载完成
                        mRefreshLayout.finishLoadmore();
                        // With a single page, load-more is switched off. A pull re-enables it.
                        if (totalPage == 1) {
                            mRefreshLayout.setEnableLoadmore(false);
                        }
                    }
                });
    }

    private void initView() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                currPage = 1;
                // Load-more may have been disabled by an earlier last page or a single-page
                // result.
                mRefreshLayout.setEnableLoadmore(true);
                getData();
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshlayout) {
                // With totalPage 3, two load-mores fetch pages 2 and 3, and a third shows the
                // toast and disables load-more.
                if (currPage < totalPage) {
                    currPage++;
                    getData();
                } else {
                    ToastUtil.show("没有更多数据");
                    mRefreshLayout.setEnableLoadmore(false);
                    // No request is sent on this branch, so the spinners are stopped here
                    // directly.
                    mRefreshLayout.finishLoadmore(true);
                    mRefreshLayout.finishRefresh(true);
                }
            }
        });

    }

    @OnClick(R.id.title_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen reloads page 1, so its first show after onCreate also loads
        // data.
        currPage = 1;
        getData();
    }
}
