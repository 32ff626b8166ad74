/*
 * Shows the user's followed goods in a paged list with pull-to-refresh, load-more, and an edit
 * mode for deleting or clearing entries. onCreate binds the views. initData then sets up the
 * title, the adapter and the RecyclerView and fetches the first page, and initView attaches the
 * refresh and load-more listeners. reData requests page currPage of pageSize items. Its callback
 * replaces the list on page 1, appends on later pages and records totalPage, which load-more
 * checks. Delete and clear both reload from page 1 on success.
 */
package com.jaltato.app.mine.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltato.app.R;
import com.jaltato.app.common.api.ApiErrorModel;
import com.jaltato.app.common.api.CompleteCallBack;
import com.jaltato.app.common.api.RequestClient;
import com.jaltato.app.common.base.BaseActivity;
import com.jaltato.app.common.utils.DividerItemDecoration;
import com.jaltato.app.common.utils.ToastUtil;
import com.jaltato.app.mine.adapter.FollowAdapter;
import com.jaltato.app.mine.callback.FollowBrowseOnclickItem;
import com.jaltato.app.mine.pojo.FollowGoodsBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

public class FollowGoodsActivity extends BaseActivity implements FollowBrowseOnclickItem {
    @Bind(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;


    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.title)
    TextView mTvtitle;
    @Bind(R.id.right)
    TextView right;
    @Bind(R.id.ll_edit)
    LinearLayout mll_edit;
    @Bind(R.id.ll_all)
    LinearLayout ll_all;
    @Bind(R.id.img_all)
    ImageView img_all;
    /**
     * 1-based page index. Refresh resets it to 1, load-more increments it, and a failed later page
     * steps it back.
     */
    private int currPage = 1;
    private int pageSize = 30;
    /**
     * Taken from the last successful response and 0 before one arrives. A load-more at that point
     * fails the currPage < totalPage test and disables load-more.
     */
    private int totalPage = 0;
    private FollowAdapter followAdapter;
    /**
     * Null until the first successful page-1 response replaces it with the response's list.
     */
    private List<FollowGoodsBean.ListBean> mData;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_follow);
        // Binding must come before initData and initView, because both dereference the bound
        // views.
        ButterKnife.bind(this);
        initData();
        initView();
    }

    public static void start(Context context) {
    }

    public static void start(Context context, String type) {
    }

    public void initData() {
        mTvtitle.setText("关注商品");
        right.setVisibility(View.VISIBLE);
        right.setText("管理");
        // mData is still null when the adapter is built; the list reaches the adapter later
        // through setData.
        followAdapter = new FollowAdapter(mContext, mData, this, 1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rv.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setAdapter(followAdapter);
        rv.addItemDecoration(new DividerItemDecoration(mContext, 1, getResources().getDimensionPixelSize(R.dimen.x1), getResources().getColor(R.color.color_f1f1f1)));
        // Fetches page 1 with currPage at its initial value.
        reData();
    }

    private void initView() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                currPage = 1;
                // Re-enables load-more, since the no-more-pages branch may have turned it off.
                mRefreshLayout.setEnableLoadmore(true);
                reData();
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                // Example: with totalPage 3, currPage 2 loads page 3. At currPage 3 the toast
                // shows and load-more is disabled.
                if (currPage < totalPage) {
                    currPage++;
                    reData();
                } else {
                    ToastUtil.show("没有更多数据");
                    mRefreshLayout.setEnableLoadmore(false);
                    // No request is made here, so both indicators are finished directly to stop
                    // the spinner.
                    mRefreshLayout.finishLoadmore(true);
                    mRefreshLayout.finishRefresh(true);
                }
            }
        });
    }

    private void reData() {
        // Page and size are sent as strings, for example "2" and "30" for the second page.
        RequestClient.getInstance().GetFollowGoods("" + currPage, "" + pageSize).enqueue(new CompleteCallBack<FollowGoodsBean>(mContext) {
            @Override
            public void success(FollowGoodsBean bean) {
                // The response can arrive after onDestroy has unbound the views, which leaves this
                // field null. Returning early avoids touching them.
                if (mRefreshLayout == null) {
                    return;
                }
                mRefreshLayout.finishLoadmore(true);
                mRefreshLayout.finishRefresh(true);
                totalPage = bean.totalPage;
                // On page 1, mData becomes the response's own list, so later pages are appended to
                // that list.
                if (currPage == 1) {
                    if (mData == null) {
                        mData = new ArrayList<>();
                    }

                    mData.clear();
                    mData = bean.list;
                    followAdapter.setData(mData);
                } else {
                    // Later pages are appended, and the whole list is handed to the adapter again.
                    mData.addAll(bean.list);
                    followAdapter.setData(mData);
                }
            }

            @Override
            public void failure(ApiErrorModel apiErrorModel) {
                super.failure(apiErrorModel);
                if (mRefreshLayout == null) {
                    return;
                }
                // Passing false marks the refresh or load as failed. A failed later page is stepped
                // back so it is requested again on the next load-more.
                if (currPage > 1) {
                    currPage--;
                }
                mRefreshLayout.finishLoadmore(false);
                mRefreshLayout.finishRefresh(false);
            }
        });
    }

    @OnClick({R.id.tv_del, R.id.ll_all, R.id.tv_clear, R.id.title_back, R.id.right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.right:
                // The right button toggles the adapter between types 0 and 1 and flips the edit
                // bar's visibility. isShown is also false when an ancestor is hidden.
                followAdapter.setType(followAdapter.getType() == 0 ? 1 : 0);
                mll_edit.setVisibility(mll_edit.isShown() ? View.GONE : View.VISIBLE);
                break;
            case R.id.ll_all:
                followAdapter.isAll(true);
                img_all.setImageResource(R.mipmap.select);
                break;
            case R.id.tv_del:
                // Delete is only requested when the adapter's getData() list is non-empty, and the
                // list's toString() is sent as the third argument. Clear sends null instead and
                // differs in the second argument.
                if (followAdapter.getData().size() > 0) {
                    RequestClient.getInstance().DelCleanGoods("1", "1", followAdapter.getData().toString()).enqueue(new CompleteCallBack<Object>(mContext) {
                        @Override
                        public void success(Object o) {
                            // After a successful delete, the list reloads from page 1, so
                            // totalPage and mData are rebuilt from the server.
                            currPage = 1;
                            reData();
                            ToastUtil.show("删除成功");
                        }
                    });
                }
                break;

            case R.id.tv_clear:
                RequestClient.getInstance().DelCleanGoods("1", "2", null).enqueue(new CompleteCallBack<Object>(mContext) {
                    @Override
                    public void success(Object o) {
                        currPage = 1;
                        reData();
                        ToastUtil.show("清理成功");
                    }
                });
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the view fields, which is why the network callbacks check mRefreshLayout
        // before using it.
        ButterKnife.unbind(this);
    }


    @Override
    public void onClick(int position, int type) {
        if (followAdapter.getData().size() == mData.size()) {
            img_all.setImageResource(R.mipmap.select);
        } else {
            img_all.setImageResource(R.mipmap.un_select);
        }
    }
}
