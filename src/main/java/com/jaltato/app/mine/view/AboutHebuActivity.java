/*
 * Shows an about screen with one tab and one AboutUsFragment for each entry in titles, paged by a
 * view pager. initData builds the fragments and tab items in the same loop, so their indexes line
 * up, hands both to AboutUsAdapter and opens on tabPostion. The back button finishes the activity,
 * and onDestroy drops the fragment list and unbinds the views.
 */
package com.jaltato.app.mine.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltato.app.R;
import com.jaltato.app.common.base.BaseActivity;
import com.jaltato.app.common.widget.stickyListHeadersListView.MTabLayout;
import com.jaltato.app.common.widget.stickyListHeadersListView.NotConflictViewPager;
import com.jaltato.app.home.bean.SelectItem;
import com.jaltato.app.mine.adapter.AboutUsAdapter;
import com.jaltato.app.mine.view.fragment.AboutUsFragment;

import java.util.ArrayList;

/**
 * 关于我们界面
 */
public class AboutHebuActivity extends BaseActivity {
    @Bind(R.id.title)
    TextView mTvTitle;
    @Bind(R.id.tablayout_news)
    MTabLayout tablayout_news;
    @Bind(R.id.vp)
    NotConflictViewPager mPager;
    /**
     * Tab to open on; 0 selects the first title.
     */
    private int tabPostion = 0;
    AboutUsAdapter adapter;
    private String[] titles = {"企业简介","企业文化", "企业创始人"};
    private ArrayList<AboutUsFragment> fragmentList = new ArrayList<AboutUsFragment>();
    private ArrayList<SelectItem> mDataList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutus);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        mTvTitle.setText("关于示例");
        tablayout_news.setupWithViewPager(mPager);
        tablayout_news.setSelectedTabIndicatorHeight(0);
        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }
        // Clearing both lists first means a repeated call rebuilds the tabs instead of appending
        // to them.
        mDataList.clear();
        fragmentList.clear();
        // With three titles this gives the fragments typeId 1, 2 and 3 and the items SelectItem
        // ids 0, 1 and 2, so typeId is always the tab index plus one.
        for (int i = 0; i < titles.length; i++) {
            AboutUsFragment frag = new AboutUsFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("typeId",i+1);
            frag.setArguments(bundle);
            fragmentList.add(frag);
            mDataList.add(new SelectItem(i, titles[i]));
        }
        adapter = new AboutUsAdapter(getSupportFragmentManager(), fragmentList, mDataList);
        mPager.setAdapter(adapter);
        tablayout_news.getTabAt(tabPostion).select();
        mPager.setCurrentItem(tabPostion);

    }
    @OnClick(R.id.title_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        fragmentList.clear();
        // unbind runs the binder's unbind, which nulls the bound view fields, so they must not be
        // used after this point.
        ButterKnife.unbind(this);
    }
}
