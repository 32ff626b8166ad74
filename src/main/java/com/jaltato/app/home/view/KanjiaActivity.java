/*
 * Shows a two-section haggle page: the user's own entries (myHaggles) and a paged list of other
 * entries, fetched by type from the request client. The first onResume binds both RecyclerViews to
 * adapters and fetches page 1, and the refresh and load-more listeners then move currPage and
 * fetch again. Each successful response starts a fresh background countdown. The countdown lowers
 * every entry's expiry value under listLock and posts message 1 to mHandler, which asks both
 * adapters to redraw their time text. onDestroy stops the countdown and drops any queued messages.
 */
package com.jaltato.app.home.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.jaltato.app.common.api.CompleteCallBack;
import com.jaltato.app.common.api.RequestClient;
import com.jaltato.app.common.base.BaseActivity;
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

import io.reactivex.annotations.NonNull;

public class KanjiaActivity extends BaseActivity implements KjOnclick {
    @Bind(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.rv_1)
    RecyclerView rv_1;
    @Bind(R.id.tv_des_1)
    TextView tv_dex_1;
    @Bind(R.id.tv_des_2)
    TextView tv_dex_2;
    private HomeKJAdapter homeKJAdapter;
    private HomeKJ_1Adapter homeKJ_1Adapter;
    /**
     * currPage is 1-based and goes to the request with pageSize. success treats 1 as a full
     * replace and any higher page as an append.
     */
    private int currPage = 1;
    private int pageSize = 10;
    /**
     * totalPage comes from each response. Until the first one arrives it is 0, so load-more then
     * takes the no-more-data branch.
     */
    private int totalPage = 0;
    /**
     * -1 marks a missing type, and reData refuses to request while it holds.
     */
    private int type = -1;
    private HagglesBean hagglesBean;
    private KanjiaActivity.CountDownThread countDownThread;
    /**
     * Guards the swap or append of hagglesBean's lists in the request callback against the
     * countdown thread's pass over the same lists.
     */
    private final Object listLock = new Object();


    /**
     * Callers pass the section type as the "type" extra, which initData reads back with -1 as its
     * default.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, KanjiaActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_haggle_page);
        // Binding has to happen here, before onResume runs initData, because initData writes to
        // the bound views.
        ButterKnife.bind(this);
    }

    public void initData() {
        mTitle.setText("好友砍价");
        type = getIntent().getIntExtra("type", -1);
        // Both adapters start with null data, and each response hands them their lists through
        // setmData.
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
        // This first fetch runs before initView attaches the refresh listeners. It does not depend
        // on them.
        reData();
    }


    private void initView() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-to-refresh restarts from page 1 and turns load-more back on, since it may
                // have been disabled when the last page was reached.
                currPage = 1;
                mRefreshLayout.setEnableLoadmore(true);
                reData();
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshlayout) {
                // With totalPage 3, load-more at currPage 1 and 2 fetches pages 2 and 3. At
                // currPage 3 the else branch shows the toast, disables load-more and ends both
                // spinners.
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
        if (type != -1) {
            RequestClient.getInstance().getHagglesData(type, currPage, pageSize)
                    .enqueue(new CompleteCallBack<HagglesBean>(mContext) {
                        @Override
                        public void success(HagglesBean o) {
                            synchronized (listLock) {
                                // Page 1 replaces the whole bean. Later pages append only o.list,
                                // so myHaggles stays as page 1 delivered it. With pageSize 10, the
                                // list holds up to 20 entries after pages 1 and 2.
                                if (currPage == 1) {
                                    hagglesBean = o;
                                } else {
                                    hagglesBean.list.addAll(o.list);
                                }
                            }

                            // An empty section hides its header and passes its empty data to its
                            // adapter.
                            if (hagglesBean.myHaggles == null || hagglesBean.myHaggles.size() == 0) {
                                tv_dex_1.setVisibility(View.GONE);
                                homeKJAdapter.setmData(hagglesBean.myHaggles);
                            } else {
                                tv_dex_1.setVisibility(View.VISIBLE);
                                homeKJAdapter.setmData(hagglesBean.myHaggles);
                            }

                            if (hagglesBean.list == null || hagglesBean.list.size() == 0) {
                                tv_dex_2.setVisibility(View.GONE);
                                homeKJ_1Adapter.setmData(hagglesBean.list);
                            } else {
                                tv_dex_2.setVisibility(View.VISIBLE);
                                homeKJ_1Adapter.setmData(hagglesBean.list);
                            }

                            // Taken from the latest response, so the load-more guard compares
                            // against the newest page count.
                            totalPage = o.totalPage;
                            mRefreshLayout.finishRefresh();
                            mRefreshLayout.finishLoadmore();
                            // With a single page, load-more has nothing further to fetch.
                            if (totalPage == 1) {
                                mRefreshLayout.setEnableLoadmore(false);
                            }
                            // Replace any running countdown with one for the new data
                            if (countDownThread != null) {
                                // The old thread sees this flag only at its next loop check, after
                                // it finishes its current sleep.
                                countDownThread.stopThread = true;
                            }
                            // The new runnable starts with count 0, a 1000 ms tick and the initial
                            // minTime.
                            countDownThread = new KanjiaActivity.CountDownThread();
                            new Thread(countDownThread).start();
                        }
                    });
        } else {
            ToastUtil.show("类型错误！");
        }

    }


    @OnClick({R.id.title_back})
    public void onViewClicked(View view) {
        // Only the back button is routed here, and it closes the page.
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Setup runs once. Until the first successful response sets hagglesBean, each resume
        // requests the data again.
        if (hagglesBean == null) {
            if (homeKJAdapter == null) {
                initData();
                initView();
            } else {
                reData();
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (countDownThread != null) {
            countDownThread.stopThread = true;
        }
        // Drops redraw messages the countdown thread already queued, so notifyText does not reach
        // the adapters after destroy.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void select(int item, int produnctId) {
        // Item 2 opens the address screen for the product. Any other value opens its details.
        if (item == 2) {
            KjAddressActivity.start(mContext, produnctId);
        } else {
            KjDetailsActivity.start(mContext, produnctId);
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Message 1 is the countdown's redraw request after each pass. Other values only
                // reach the default handling.
                case 1:
                    homeKJAdapter.notifyText();
                    homeKJ_1Adapter.notifyText();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Lowers expireTimeD and expireTimeDX in place by the previous sleep length per pass (1000 ms
     * on the first), on whatever hagglesBean holds at that moment.
     */
    private class CountDownThread implements Runnable {
        /**
         * volatile so that a flag set by reData or onDestroy on another thread is seen by the
         * countdown loop.
         */
        volatile boolean stopThread = false;
        long countDownTime = 0L;
        /**
         * tick is both the sleep length and, on the next pass, the amount subtracted from each
         * positive expiry value.
         */
        long tick = 1000L;
        /**
         * minTime only ever moves down to the smallest expiry value seen after a pass. It is never
         * reset, so once it is at or below one day every later sleep is 1000 ms.
         */
        long minTime = 693628928L;
        /**
         * count rises each time a decrement lands an entry on exactly 0.
         */
        int count;

        @Override
        public void run() {
            while (!stopThread) {
                try {
                    synchronized (listLock) {
                        // The size is re-read on every iteration while holding the lock, so the
                        // request callback cannot append in the middle of a pass.
                        for (int i = 0; hagglesBean.list != null && i < hagglesBean.list.size(); i++) {
                            // Entries already at 0 are skipped. Values below one tick are not
                            // decremented but still lower minTime.
                            if (hagglesBean.list.get(i).expireTimeD > 0L) {
                                countDownTime = hagglesBean.list.get(i).expireTimeD;
                                if (countDownTime >= tick) {
                                    hagglesBean.list.get(i).expireTimeD = countDownTime - tick;
                                    // A value of 3000 with a 1000 ms tick reaches 0 on the third
                                    // pass and is counted once. Later passes skip it because of
                                    // the > 0 check.
                                    if (hagglesBean.list.get(i).expireTimeD == 0) {
                                        count++;
                                    }
                                }
                                if (minTime > hagglesBean.list.get(i).expireTimeD) {
                                    minTime = hagglesBean.list.get(i).expireTimeD;
                                }
                            }
                        }

                        // Applies the same pass to the user's own entries, using expireTimeDX.
                        for (int i = 0; hagglesBean.myHaggles != null && i < hagglesBean.myHaggles.size(); i++) {
                            if (hagglesBean.myHaggles.get(i).expireTimeDX > 0L) {
                                countDownTime = hagglesBean.myHaggles.get(i).expireTimeDX;
                                if (countDownTime >= tick) {
                                    hagglesBean.myHaggles.get(i).expireTimeDX = countDownTime - tick;
                                    if (hagglesBean.myHaggles.get(i).expireTimeDX == 0) {
                                        count++;
                                    }
                                }
                                if (minTime > hagglesBean.myHaggles.get(i).expireTimeDX) {
                                    minTime = hagglesBean.myHaggles.get(i).expireTimeDX;
                                }
                            }
                        }
                    }

                    Message message = new Message();
                    message.what = 1;
                    // Posted after each pass and before the sleep, so the first redraw follows the
                    // first decrement at once.
                    mHandler.sendMessage(message);
                    // Tick once a minute while every deadline is more than a day away
                    if (minTime > 24 * 60 * 60 * 1000) {
                        tick = 60 * 1000;
                        Thread.sleep(tick);
                    } else {
                        tick = 1000;
                        Thread.sleep(tick);
                    }
                    // total counts the entries in both lists together, with a null list counting
                    // as 0.
                    int total = (hagglesBean.list == null ? 0 : hagglesBean.list.size())
                            + (hagglesBean.myHaggles == null ? 0 : hagglesBean.myHaggles.size());
                    // The loop ends once as many entries have reached zero as both lists hold
                    // together.
                    if (count >= total) {
                        stopThread = true;
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

    }
}
