/*
 * Shows two countdown lists filled from one paged response: myHaggles goes to rv through
 * homeKJAdapter and list goes to rv_1 through homeKJ_1Adapter, with tv_dex_1 and tv_dex_2 visible
 * only when their list has items. Pull-to-refresh reloads page 1 and load-more asks for later
 * pages. Each successful response replaces or extends hagglesBean, retires the running countdown
 * and starts a new one on a background thread. That runner lowers every positive expiry value once
 * per pass and posts message 1 to mHandler, which asks both adapters to redraw their text. The
 * runner and success() both lock on the fragment instance while they touch hagglesBean.
 */
package com.jaltato.app.discount.view.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.TimeUnit;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltato.app.R;
import com.jaltato.app.common.api.CompleteCallBack;
import com.jaltato.app.common.api.RequestClient;
import com.jaltato.app.common.base.BaseFragment;
import com.jaltato.app.common.utils.ToastUtil;
import com.jaltato.app.discount.adapter.HomeKJAdapter;
import com.jaltato.app.discount.adapter.HomeKJ_1Adapter;
import com.jaltato.app.discount.bean.HagglesBean;
import com.jaltato.app.discount.callback.KjOnclick;
import com.jaltato.app.discount.view.KjAddressActivity;
import com.jaltato.app.discount.view.KjDetailsActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class Kj extends BaseFragment implements KjOnclick {


    private HomeKJAdapter homeKJAdapter;
    private HomeKJ_1Adapter homeKJ_1Adapter;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    @Bind(R.id.rv_1)
    RecyclerView rv_1;
    private HagglesBean hagglesBean;
    @Bind(R.id.tv_des_1)
    TextView tv_dex_1;
    @Bind(R.id.tv_des_2)
    TextView tv_dex_2;
    /**
     * Page 1 replaces hagglesBean and higher pages append to its list; totalPage comes from the
     * latest response.
     */
    private int currPage = 1;
    private int pageSize = 10;
    private int totalPage = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_de_kj, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData must run first: it creates the adapters that the handler and load callbacks
        // use, and it needs the views bound in onCreateView.
        initData();
        initView();
    }

    /**
     * The runner started by the latest successful load; older runners are only signalled through
     * stopThread, never joined.
     */
    private CountDownThread countDownThread;

    /**
     * The no-argument Handler uses the looper of the thread that builds the fragment, so adapter
     * refreshes run there and not on the countdown thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                homeKJAdapter.notifyText();
                homeKJ_1Adapter.notifyText();
            }
            super.handleMessage(msg);
        }
    };


    //倒计时线程，定时通知界面更新
    private class CountDownThread implements Runnable {
        /**
         * Set from the main thread in reData to retire this runner. It is checked under the lock
         * before each pass, so a retired runner can still finish its current sleep but no pass.
         */
        volatile boolean stopThread = false;
        /**
         * Items at zero or below in the latest pass, counted again on every pass.
         */
        int count;
        long countDownTime = 0;
        /**
         * Time slept after the previous pass; the next pass subtracts it from each item.
         */
        long step = 1000;
        /**
         * Lowest remaining value seen by this runner; it is only ever lowered, so once any item
         * reaches a day or less the runner keeps one-second passes until it stops.
         */
        private long minTime = 693628928;

        @Override
        public void run() {
            while (!stopThread) {
                try {
                    synchronized (Kj.this) {
                        // Checked again after taking the lock, since success() or onDestroyView
                        // may have retired this runner while it slept.
                        if (stopThread) {
                            break;
                        }
                        count = 0;
                        for (int i = 0; hagglesBean.list != null && i < hagglesBean.list.size(); i++) {
                            if (hagglesBean.list.get(i).expireTimeD > 0) {
                                countDownTime = hagglesBean.list.get(i).expireTimeD;
                                // Values are clamped at zero so they never go negative.
                                // Example: with one-second passes 2500 becomes 1500, then 500, then 0.
                                hagglesBean.list.get(i).expireTimeD = Math.max(0, countDownTime - step);
                                if (minTime > hagglesBean.list.get(i).expireTimeD) {
                                    minTime = hagglesBean.list.get(i).expireTimeD;
                                }
                            }
                            // Items that were never positive are counted too, so lists of already
                            // expired items end the runner after one pass.
                            if (hagglesBean.list.get(i).expireTimeD <= 0) {
                                count++;
                            }
                        }
                        for (int i = 0; hagglesBean.myHaggles != null && i < hagglesBean.myHaggles.size(); i++) {
                            if (hagglesBean.myHaggles.get(i).expireTimeDX > 0) {
                                countDownTime = hagglesBean.myHaggles.get(i).expireTimeDX;
                                hagglesBean.myHaggles.get(i).expireTimeDX = Math.max(0, countDownTime - step);
                                if (minTime > hagglesBean.myHaggles.get(i).expireTimeDX) {
                                    minTime = hagglesBean.myHaggles.get(i).expireTimeDX;
                                }
                            }
                            if (hagglesBean.myHaggles.get(i).expireTimeDX <= 0) {
                                count++;
                            }
                        }
                    }
                    //通知界面更新
                    Message message = new Message();
                    message.what = 1;
                    mHandler.sendMessage(message);
                    // The sleep length becomes the next pass's step. Example: minTime 90,000,000
                    // ms exceeds one day (86,400,000 ms), so the runner sleeps 60,000 ms and then
                    // takes 60,000 from each item; at minTime 50,000 it sleeps and subtracts
                    // 1,000.
                    if (minTime > TimeUnit.DAYS.toMillis(1)) {
                        step = 1000 * 60;
                        Thread.sleep(1000 * 60);
                    } else {
                        step = 1000;
                        Thread.sleep(1000);
                    }
                    // Uses the count from the pass before the sleep. Example: 3 items in list and
                    // 2 in myHaggles give total 5, so the runner stops once all 5 were at zero;
                    // with both lists empty or null, 0 >= 0 stops it after one pass.
                    synchronized (Kj.this) {
                        int total = (hagglesBean.list == null ? 0 : hagglesBean.list.size())
                                + (hagglesBean.myHaggles == null ? 0 : hagglesBean.myHaggles.size());
                        if (count >= total) {
                            stopThread = true;
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Both lists start with no data and are vertical with dividers; the adapters get this fragment
     * as their select callback, and reData at the end sends the first page request.
     */
    public void initData() {
        homeKJAdapter = new HomeKJAdapter(mContext, null, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rv.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv.setAdapter(homeKJAdapter);
        rv.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));

        homeKJ_1Adapter = new HomeKJ_1Adapter(mContext, null, this);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext);
        rv_1.setLayoutManager(linearLayoutManager1);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_1.setAdapter(homeKJ_1Adapter);
        rv_1.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));

        reData();
    }


    private void initView() {
        // Refresh restarts at page 1 and re-enables load-more, which may have been turned off on
        // the last page.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                currPage = 1;
                mRefreshLayout.setEnableLoadmore(true);
                reData();
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                // Example: with currPage 2 and totalPage 3, page 3 is requested; at 3 of 3 a toast
                // is shown, load-more is disabled and both indicators close.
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
        RequestClient.getInstance().getHagglesData(1, currPage, pageSize).enqueue(new CompleteCallBack<HagglesBean>(mContext, true) {
            @Override
            public void success(HagglesBean data) {
                // Retiring the old runner and swapping or extending the data share one lock with
                // the runner's pass, so no pass sees a half-replaced bean.
                synchronized (Kj.this) {
                    if (countDownThread != null) {
                        countDownThread.stopThread = true;
                    }
                    if (currPage == 1) {
                        // Later pages only append list; myHaggles stays as the page 1 response
                        // gave it, and appending needs hagglesBean from an earlier page.
                        hagglesBean = data;
                    } else {
                        hagglesBean.list.addAll(data.list);
                    }
                }
                if (hagglesBean.myHaggles == null || hagglesBean.myHaggles.size() == 0) {
                    tv_dex_1.setVisibility(View.GONE);
                } else {
                    tv_dex_1.setVisibility(View.VISIBLE);
                }
                homeKJAdapter.setmData(hagglesBean.myHaggles);

                if (hagglesBean.list == null || hagglesBean.list.size() == 0) {
                    tv_dex_2.setVisibility(View.GONE);

                } else {
                    tv_dex_2.setVisibility(View.VISIBLE);

                }
                homeKJ_1Adapter.setmData(hagglesBean.list);
                // A single-page result turns load-more off right away; otherwise it stays on until
                // the last page is reached.
                totalPage = data.totalPage;
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadmore();
                if (totalPage == 1) {
                    mRefreshLayout.setEnableLoadmore(false);
                }
                if (countDownThread != null) {
                    countDownThread.stopThread = true;
                }
                // A new runner starts on each success, so countdowns resume from the freshly
                // loaded values; the retired one exits at its next check.
                countDownThread = new CountDownThread();
                new Thread(countDownThread).start();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (countDownThread != null) {
            // Signals the runner without the lock; it may still finish its current pass or sleep
            // before exiting.
            countDownThread.stopThread = true;
        }
    }

    @Override
    public void select(int item, int produnctId) {
        // item 2 opens the address screen for the product; any other value opens its details
        // screen.
        if (item == 2) {
            KjAddressActivity.start(mContext, produnctId);
        } else {
            KjDetailsActivity.start(mContext, produnctId);
        }
    }
}
