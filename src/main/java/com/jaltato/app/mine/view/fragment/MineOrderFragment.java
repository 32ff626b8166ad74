/*
 * Paged list of the user's orders with pull-to-refresh and load-more. onCreateView binds the views
 * and reads the order type. onActivityCreated builds the list, fetches page 1 and then registers
 * the refresh listeners. Page 1 responses replace the held bean and later pages append to its
 * list. For types 1 and -2, each successful load restarts a background countdown that takes 1000
 * off the expiry timers every second and asks a main-thread Handler to refresh the adapter text.
 * listLock guards the shared list between the response callback and that countdown thread.
 */
package com.jaltato.app.mine.view.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.jaltato.app.common.api.CompleteCallBack;
import com.jaltato.app.common.api.RequestClient;
import com.jaltato.app.common.base.BaseFragment;
import com.jaltato.app.common.utils.ToastUtil;
import com.jaltato.app.common.widget.stickyListHeadersListView.CustomDecoration;
import com.jaltato.app.mine.adapter.MineOrderAdapter;
import com.jaltato.app.mine.pojo.MineAllOrderBean;
import com.jaltato.app.mine.view.AllOrderActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

//我的订单Fragment
public class MineOrderFragment extends BaseFragment implements MineOrderAdapter.Onclick {


    @Bind(R.id.rv)
    RecyclerView rv;
    /**
     * Order filter from the "str" argument. Types 1 and -2 also start the countdown.
     */
    private int type = 0;
    private int currPage = 1;
    private int pageSize = 30;
    private MineOrderAdapter mineOrderAdapter;
    private MineAllOrderBean mineAllOrderBean;
    /**
     * Held by the response callback while it replaces or extends mineAllOrderBean, and by the
     * countdown thread while it walks the list.
     */
    private final Object listLock = new Object();
    /**
     * Copied from the last response; it stays 0 until the first success. A load-more before that
     * checks 1 < 0, which is false, so it goes to the "no more data" branch.
     */
    private int totalPage;
    @Bind(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_order, null);
        ButterKnife.bind(this, view);
        // type is read here so it is set before onActivityCreated triggers the first reData.
        type = (int) getArguments().get("str");
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        initData();
        // The listeners are registered after the first request has been enqueued.
        initView();
    }

    //加载数据
    private void initData() {
        mineOrderAdapter = new MineOrderAdapter(mContext, null, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rv.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setAdapter(mineOrderAdapter);
        rv.addItemDecoration(new CustomDecoration(mContext, LinearLayoutManager.VERTICAL, R.drawable.divider_20_ffffff, 0, 0));
        reData();
    }

    //设置下拉刷新和上拉加载监听
    private void initView() {


        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@io.reactivex.annotations.NonNull RefreshLayout refreshLayout) {

                // A refresh goes back to page 1 and re-enables load-more, which the last-page
                // branch or a single-page result may have turned off.
                currPage = 1;
                mRefreshLayout.setEnableLoadmore(true);
                reData();
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@io.reactivex.annotations.NonNull RefreshLayout refreshLayout) {

                // Example: with totalPage 3, pages 2 and 3 load; at currPage 3 a toast is shown,
                // load-more is disabled and both indicators are finished so the spinner stops.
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

    //拉取数据
    public void reData() {
        // Remembers which page this request is for, so the check in success compares the response
        // against currPage.
        final int page = currPage;
        // The host must be an AllOrderActivity, because its activity field is passed along with
        // type and paging.
        RequestClient.getInstance().GetAllOrderData(type, ((AllOrderActivity) getActivity()).activity, currPage, pageSize).enqueue(new CompleteCallBack<MineAllOrderBean>(mContext) {
            @Override
            public void success(MineAllOrderBean o) {
                // Drops stale responses. Example: page 2 is in flight, a pull-to-refresh sets
                // currPage to 1, and the page-2 reply arrives; since 2 != 1 it is ignored.
                if (page != currPage) {
                    return;
                }
                synchronized (listLock) {
                    // Page 1 replaces the whole bean. Later pages append their items to the
                    // existing list, so the bean must already hold page 1.
                    if(page==1){
                        mineAllOrderBean = o;

                    }else {
                        mineAllOrderBean.list.addAll(o.list);
                    }
                }
                totalPage = o.totalPage;
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadmore();
                // A single-page result disables load-more right away.
                if (totalPage == 1) {
                    mRefreshLayout.setEnableLoadmore(false);
                }
                mineOrderAdapter.setmData(mineAllOrderBean.list);
                // The previous runnable is flagged to stop before a new one starts, so every
                // successful load restarts the ticking against the current list.
                if (type == 1||type==-2) {
                    if (countDownThread != null) {
                        countDownThread.stopThread = true;
                    }
                    countDownThread = new CountDownThread();
                    countDownThread.stopThread = false;
                    new Thread(countDownThread).start();
                }
            }
        });


    }


    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {

        }
    }

    // 倒计时
    final private int STOP_TIME = 1;

    private CountDownThread countDownThread;

    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment, so
     * handleMessage runs there and can touch the adapter.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            if (msg.what == STOP_TIME) {
                mineOrderAdapter.notifyText();
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Adapter callback: reloads from page 1 exactly as a pull-to-refresh does.
     */
    @Override
    public void onclick() {
        currPage = 1;
        mRefreshLayout.setEnableLoadmore(true);
        reData();

    }

    /**
     * Each second it decrements every order's expireTimeD and groupInfo.expireTimeD by 1000. A
     * timer below 1000 is left as it is. Example: 2000 becomes 1000 and then 0, which increments
     * count, while 2500 becomes 1500 and then stays at 500.
     */
    private class CountDownThread implements Runnable {
        Message message;
        boolean stopThread = false;
        int count;

        public void run() {
            while (!stopThread) {
                try {
                    Thread.sleep(1000);
                    synchronized (listLock) {
                        for (int i = 0; i < mineAllOrderBean.list.size(); i++) {
                            // An order whose own timer is at or below 0 is skipped entirely, so
                            // its groupInfo timer is not decremented either.
                            if (mineAllOrderBean.list.get(i).expireTimeD <= 0)
                                continue;
                            if (mineAllOrderBean.list.get(i).expireTimeD >= 1000) {
                                mineAllOrderBean.list.get(i).expireTimeD -= 1000;
                                if (mineAllOrderBean.list.get(i).expireTimeD == 0) {
                                    count++;
                                }
                            }

                            // groupInfo must be non-null for every order whose expireTimeD is
                            // positive.
                            if (mineAllOrderBean.list.get(i).groupInfo.expireTimeD >= 1000) {
                                mineAllOrderBean.list.get(i).groupInfo.expireTimeD -= 1000;
                                if (mineAllOrderBean.list.get(i).groupInfo.expireTimeD == 0) {
                                    count++;

                                }
                            }

                        }
                    }

                    // A fresh message is sent every tick, whether or not any timer changed.
                    message = new Message();
                    message.what = STOP_TIME;

                    mHandler.sendMessage(message);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Flags the countdown to stop; its loop exits after finishing its current sleep.
        if (countDownThread != null) {
            countDownThread.stopThread = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
