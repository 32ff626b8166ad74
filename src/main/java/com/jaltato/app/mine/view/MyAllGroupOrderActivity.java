/*
 * Shows the user's group-purchase orders as four swipeable tabs. initData first rebuilds the fixed
 * segment list: all, in progress, success and failure. It creates one GroupPurchaseFragment per
 * segment, passing that segment's id as its "str" argument. It then hands both lists to the pager
 * adapter, links the tabs to the pager and opens the tab index passed to start.
 */
package com.jaltato.app.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltato.app.R;
import com.jaltato.app.common.base.BaseActivity;
import com.jaltato.app.common.widget.stickyListHeadersListView.MTabLayout;
import com.jaltato.app.home.adapter.TabPagerAdapter;
import com.jaltato.app.home.bean.HomeDataBean;
import com.jaltato.app.mine.view.fragment.GroupPurchaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 拼团订单
 */

public class MyAllGroupOrderActivity extends BaseActivity {
    @Bind(R.id.title)
    TextView mTvtitle;
    @Bind(R.id.pg)
    ViewPager pager;
    @Bind(R.id.tabLayout)
    MTabLayout tabLayout;

    public int activity = -1;
    /**
     * Filled by getSegments at the start of initData; the tab count and the adapter both come from
     * it, so it must be populated first.
     */
    public List<HomeDataBean.SegmentsBean> mSegments;
    /**
     * Holds the fragments in the same order as mSegments, so index i of each list describes the
     * same tab.
     */
    public ArrayList<Fragment> list;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_myallgroup_order);
        ButterKnife.bind(this);
        initData();
    }

    public static void start(Context context, int type) {
        Intent starter = new Intent(context, MyAllGroupOrderActivity.class);
        starter.putExtra("index", type);
        context.startActivity(starter);
    }

    public void initData() {
        mTvtitle.setText("我的拼团订单");
        getSegments();
        if (list == null) {
            list = new ArrayList<>();
        }

        // Clearing stops a repeat call of initData from stacking a second set of fragments onto
        // the first.
        list.clear();
        // Tab count follows the segment list, which is four here.
        tabLayout.setTabViewNumber(mSegments.size());
        for (int i = 0; i < mSegments.size(); i++) {
            GroupPurchaseFragment mineOrderFragment = new GroupPurchaseFragment();
            Bundle b = new Bundle();
            // The fragment receives the segment id, not its position; here the two coincide,
            // running 0 to 3.
            b.putInt("str", mSegments.get(i).segmentId);//传入标记（0,1,2,3）
            mineOrderFragment.setArguments(b);
            list.add(mineOrderFragment);
        }

        pager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), mSegments, list));
        tabLayout.setupWithViewPager(pager);//让tabLayout和viewPager关联起来
        // "index" is used as a pager position; start(context, 2) opens the success tab, and a
        // missing extra opens tab 0, all orders.
        pager.setCurrentItem(getIntent().getIntExtra("index", 0));
    }

    /**
     * The title is registered too, but only title_back is handled, so tapping the title does
     * nothing.
     */
    @OnClick({R.id.title_back, R.id.title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }

    private void getSegments() {
        if (mSegments == null) {
            mSegments = new ArrayList<>();
        }
        // Clearing before adding keeps exactly four entries no matter how often this runs.
        mSegments.clear();
        mSegments.add(new HomeDataBean.SegmentsBean("全部", 0));
        mSegments.add(new HomeDataBean.SegmentsBean("进行中", 1));
        mSegments.add(new HomeDataBean.SegmentsBean("成功", 2));
        mSegments.add(new HomeDataBean.SegmentsBean("失败", 3));
    }
}
