/*
 * Searches news articles as the user types. onCreate binds views, then initData requests hot
 * keywords for a grid, sets up the result list and adds a text watcher; addListener then attaches
 * the grid and keyboard listeners. Each edit with non-blank text hides the history panel and fires
 * a search, and the reply shows either the result list or the empty label. mSearchSeq is shared
 * between the watcher and its callbacks, so only the reply to the latest edit is applied. A blank
 * box brings back the history panel; cancel closes the screen.
 */
package com.jaltato.app.home.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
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
import com.jaltato.app.common.utils.KeyBoardUtil;
import com.jaltato.app.home.adapter.HomeHotSearchAdapter;
import com.jaltato.app.home.adapter.HomeInformationCenterAdapter;
import com.jaltato.app.home.adapter.HomeUserSearchAdapter;
import com.jaltato.app.home.bean.InformationListBean;

import java.util.List;

/**
 * 搜索页面
 */
public class InformationSearchActivity extends BaseActivity implements HomeUserSearchAdapter.DeleteHistoryCallback {

    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.edit_home_search)
    EditText mEditHomeSearch;
    @Bind(R.id.gv_history_search)
    GridView mGvHistorySearch;
    @Bind(R.id.gv_hot_search)
    GridView mGvHotSearch;
    @Bind(R.id.search_history)
    LinearLayout search_history;
    @Bind(R.id.tv_nodata)
    TextView tv_nodata;
    /**
     * Passed to the results adapter when it is created; later search results reach the adapter
     * through setmData instead of through this field.
     */
    private List<InformationListBean.ListBean> mData;

    private HomeHotSearchAdapter mSearchAdapter_hot;
    private String keyword;
    private HomeInformationCenterAdapter homeInformationCenterAdapter;
    private HomeUserSearchAdapter mSearchAdapter_history;
    /**
     * Incremented on every text change; a search reply is applied only while its captured number
     * still equals this value.
     */
    private int mSearchSeq;

    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_home_information_search);
        ButterKnife.bind(this);
        initData();
        addListener();
    }


    public void initData() {
        RequestClient.getInstance().initInformationSearch().enqueue(new CompleteCallBack<List<String>>(mContext) {
            @Override
            public void success(List<String> keywords) {
                // The hot-keyword adapter is created inside the callback, so the hot grid only
                // gets an adapter once the keyword list has arrived.
                mSearchAdapter_hot = new HomeHotSearchAdapter(mContext, 2);
                mGvHotSearch.setAdapter(mSearchAdapter_hot);
                mSearchAdapter_hot.setHotData(keywords);
            }
        });


        // Created once here and reused for every search; each matching reply swaps its data
        // through setmData.
        homeInformationCenterAdapter = new HomeInformationCenterAdapter(this, mData);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setAdapter(homeInformationCenterAdapter);
        // Adds a divider line between vertically stacked result rows.
        rv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mEditHomeSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Taken before the blank check so that clearing the box also invalidates a search
                // still in flight. For example, typing "a" and then deleting it gives seq 1 and 2,
                // and the late reply for 1 is dropped.
                final int seq = ++mSearchSeq;
                if (mEditHomeSearch.getText().toString().trim().length() > 0) {
                    search_history.setVisibility(View.GONE);
                    // The trimmed text is sent, so leading or trailing spaces do not change the
                    // query.
                    RequestClient.getInstance().getInformationSearchData("0", mEditHomeSearch.getText().toString().trim(), "1", "1000").enqueue(new CompleteCallBack<InformationListBean>(mContext) {
                        @Override
                        public void success(InformationListBean bean) {
                            // Typing "ab" quickly gives seq 1 for "a" and 2 for "ab"; if the "a"
                            // reply arrives last, 1 differs from 2 and it is ignored, so the list
                            // keeps the "ab" results.
                            if (seq != mSearchSeq) {
                                return;
                            }
                            // A null list and an empty list are treated the same: the empty label
                            // replaces the result list.
                            if (bean.list == null || bean.list.size() < 1) {
                                tv_nodata.setVisibility(View.VISIBLE);
                                rv.setVisibility(View.GONE);
                            } else {
                                tv_nodata.setVisibility(View.GONE);
                                rv.setVisibility(View.VISIBLE);
                                if (homeInformationCenterAdapter != null) {
                                    homeInformationCenterAdapter.setmData(bean.list);
                                }
                            }
                        }
                    });
                } else {
                    // Whitespace-only text counts as blank, so the screen returns to the history
                    // panel with no request sent.
                    rv.setVisibility(View.GONE);
                    tv_nodata.setVisibility(View.GONE);
                    search_history.setVisibility(View.VISIBLE);
                }

            }
        });
    }


    public void searchData(String keywords) {
        // Setting the text fires the text watcher, so this starts a search exactly as typing the
        // keywords would.
        mEditHomeSearch.setText(keywords);
    }

    private void addListener() {
        mGvHistorySearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

        mGvHotSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });


        mEditHomeSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is consumed by returning true; other actions
                // return false so their default handling proceeds.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyBoardUtil.closeKeybord(mContext, mEditHomeSearch);
                    // Stores the untrimmed text; the search itself was already started by the text
                    // watcher while typing.
                    keyword = mEditHomeSearch.getText().toString();
                    return true;
                }
                return false;
            }
        });

    }

    @OnClick({R.id.tv_cancle, R.id.tv_clear_history, R.id.tv_clean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                finish();//退出搜索
                break;
            case R.id.tv_clean:
                // Emptying the box fires the watcher with blank text, which hides the results and
                // shows the history panel.
                mEditHomeSearch.setText("");
                break;
        }
    }

    @Override
    public void deleteItemClick(int position) {

    }
}
