/*
 * Lists points-mall goods in a two-column grid with pull-to-refresh, load-more, a sort selector
 * and a search box. Every change of sort or search text, and every refresh, sets currPage to 1 and
 * calls reData, while load-more increments currPage until it reaches totalPage. reData sends
 * sortType, currPage, currSize and the trimmed search text. Page 1 replaces the held result and
 * later pages append to its list. sortType and currPage are read by whichever request runs next,
 * so they must be set before reData is called.
 */
package com.jaltato.app.mine.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltato.app.R;
import com.jaltato.app.common.api.CompleteCallBack;
import com.jaltato.app.common.api.RequestClient;
import com.jaltato.app.common.base.BaseActivity;
import com.jaltato.app.common.utils.ToastUtil;
import com.jaltato.app.mine.adapter.ScoreMallAdapter;
import com.jaltato.app.mine.pojo.ScoreGoodsBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.annotations.NonNull;

public class ScoreMallActivity extends BaseActivity {


    @Bind(R.id.title)
    TextView mTvtitle;

    @Bind(R.id.title_back)
    LinearLayout title_back;
    @Bind(R.id.tv_myscore)
    TextView tv_myscore;
    @Bind(R.id.radiogroup)
    RadioGroup radioGroup;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.ed_search)
    EditText ed_search;

    @Bind(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    @Bind(R.id.ll_no)
    LinearLayout ll_no;

    private ScoreMallAdapter scoreMallAdapter;
    private int sortType = 0;//排序方式，随筛选按钮切换
    private int currPage = 1;//页码
    private int currSize = 10;//每页大小
    private int totalPage = 1;//总页数

    /**
     * Result accumulated across pages; its list is what the adapter shows.
     */
    private ScoreGoodsBean scoreGoodsBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_mallr);
        ButterKnife.bind(this);
        // initData sends the first request, so views and the adapter must already be bound;
        // initView only adds the refresh listeners afterwards.
        initData();
        initView();
    }

    private void initData() {
        mTvtitle.setText("积分商城");
        title_back.setVisibility(View.VISIBLE);
        tv_myscore.setVisibility(View.VISIBLE);
        // Starts with no data; reData supplies the list through setmData.
        scoreMallAdapter = new ScoreMallAdapter(mContext, null);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        rv.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rv.setAdapter(scoreMallAdapter);

        //筛选按钮切换排序方式后重新加载

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup rg, int checkedId) {
                switch (checkedId) {
                    case R.id.tobo_pay_bottom_btn:
                        // The click handler alternates this button between 1 and 2 and reloads, so
                        // successive picks go 0 → 1 → 2 → 1.
                        return;
                    case R.id.tobo_received_bottom_btn:
                        sortType = 4;
                        break;
                    case R.id.tobo_delivered_bottom_btn:
                        sortType = 3;
                        break;
                    case R.id.done_bottom_btn:
                        sortType = 5;
                        break;
                    case R.id.all_bottom_btn:
                        sortType = 0;
                        break;
                }
                // An id outside the cases leaves sortType unchanged but still reloads from page 1.
                currPage = 1;
                reData();
            }
        });
        // Initial load with the default sortType 0 and page 1.
        reData();
        ed_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, even one character, starts a new page-1 request with the current
                // text.
                currPage = 1;
                reData();
            }
        });

    }

    private void initView() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                currPage = 1;
                // A refresh turns load-more back on after a last page or a single-page result
                // switched it off.
                mRefreshLayout.setEnableLoadmore(true);
                reData();
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshlayout) {
                // For example, with totalPage 3, pages 2 and 3 load, and the next pull shows the
                // toast and disables load-more.
                if (currPage < totalPage) {
                    currPage = currPage + 1;
                    reData();
                } else {
                    ToastUtil.show("没有更多数据");
                    mRefreshLayout.setEnableLoadmore(false);
                    // Both indicators are closed here because no request is sent, so no reData
                    // success will close them.
                    mRefreshLayout.finishLoadmore(true);
                    mRefreshLayout.finishRefresh(true);
                }
            }
        });
    }

    private void reData() {
        RequestClient.getInstance().getScoreGoodsData(sortType, currPage, currSize, ed_search.getText().toString().trim()).enqueue(new CompleteCallBack<ScoreGoodsBean>(mContext) {
            @Override
            public void success(ScoreGoodsBean bean) {
                // currPage is read when the response arrives, not when the request was sent.
                if (currPage == 1) {
                    scoreGoodsBean = bean;
                } else {
                    // Appends to the held list, so the adapter receives every loaded page
                    // together.
                    scoreGoodsBean.list.addAll(bean.list);
                }
                // The empty view replaces the grid when the combined list is null or empty.
                if (scoreGoodsBean.list == null || scoreGoodsBean.list.size() == 0) {
                    ll_no.setVisibility(View.VISIBLE);
                    rv.setVisibility(View.GONE);
                }else{
                    ll_no.setVisibility(View.GONE);
                    rv.setVisibility(View.VISIBLE);
                }
                scoreMallAdapter.setmData(scoreGoodsBean.list);
                // Taken from the latest page's response.
                totalPage = bean.totalPage;
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadmore();

                // Only a one-page result turns load-more off here; with more pages the load-more
                // listener's currPage check decides.
                if (totalPage == 1) {
                    mRefreshLayout.setEnableLoadmore(false);
                }
            }
        });

    }


    @OnClick({R.id.title_back, R.id.tv_myscore, R.id.tobo_pay_bottom_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.tv_myscore:
                startTo(MyPointsActivity.class);
                break;
            case R.id.tobo_pay_bottom_btn:
                // This alternates the sort between 1 and 2, then reloads from page 1.
                sortType = sortType == 1 ? 2 : 1;
                currPage = 1;
                reData();
                break;
        }
    }
}
