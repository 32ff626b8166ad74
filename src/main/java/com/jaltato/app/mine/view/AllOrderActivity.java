/*
 * Hosts seven tabbed MineOrderFragment pages, one for each entry of a fixed segment list. onCreate
 * reads the starting tab from the Intent. initData then builds the segments, gives each fragment
 * its segmentId, links the pager and the tabs and prepares a filter popup. Tapping the title opens
 * that popup; a choice retitles the page, stores the chosen index in activity and tells the
 * visible fragment to reload.
 */
package com.jaltato.app.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.jaltato.app.R;
import com.jaltato.app.common.base.BaseActivity;
import com.jaltato.app.common.widget.stickyListHeadersListView.FilterPop_2Wndow;
import com.jaltato.app.home.adapter.TabPagerAdapter;
import com.jaltato.app.home.bean.HomeDataBean;
import com.jaltato.app.mine.view.fragment.MineOrderFragment;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部订单
 */
public class AllOrderActivity extends BaseActivity {

    @Bind(R.id.title)
    TextView mTvtitle;
    @Bind(R.id.pg)
    ViewPager pager;
    @Bind(R.id.ll_content)
    LinearLayout ll_content;
    @Bind(R.id.rl_top)
    RelativeLayout rl_top;
    @Bind(R.id.tabLayout)
    TabLayout tabLayout;
    private FilterPop_2Wndow pop_2Wndow;
    /**
     * Stays -1 until the popup reports a choice, then holds the index the popup passed.
     */
    public int activity = -1;
    private int index = 0;
    public List<HomeDataBean.SegmentsBean> mSegments;
/**
 * Holds one fragment per entry of mSegments, in the same order; the tab adapter and the cast in
 * the popup callback rely on this.
 */
public  ArrayList<Fragment> list=new ArrayList<Fragment>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_all_order);
        ButterKnife.bind(this);
        index = getIntent().getIntExtra("index", 0);
        initData();
    }
    /**
     * index is the tab to open first, 0 to 6 in the order getSegments adds them; e.g. 3 opens the
     * fourth tab.
     */
    public static void start(Context context, int index) {
        Intent starter = new Intent(context, AllOrderActivity.class);
        starter.putExtra("index", index);
        context.startActivity(starter);
    }

    public void initData() {

        getSegments();


        // Cleared before filling so a repeated call does not append a second set of fragments.
        list.clear();
        for (int i = 0; i <mSegments.size(); i++) {
            MineOrderFragment mineOrderFragment = new MineOrderFragment();
            Bundle bundle = new Bundle();
            // Each fragment gets its segment id under the key "str"; e.g. tab 1 receives 1 and tab
            // 0 receives -2.
            bundle.putInt("str", mSegments.get(i).segmentId);
            mineOrderFragment.setArguments(bundle);
            list.add(mineOrderFragment);
        }
        pager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), mSegments, list));
        tabLayout.setupWithViewPager(pager);
        if (index != 0) {
            pager.setCurrentItem(index);
        }
        pop_2Wndow = new FilterPop_2Wndow(this, new FilterPop_2Wndow.OnItemClickListener() {
            @Override
            public void onItemClick(int index, String name) {
                mTvtitle.setText(name);
                // Records the choice, then reloads only the fragment on screen, and other tabs
                // keep their earlier data. The cast holds because list contains nothing but
                // MineOrderFragment.
                activity = index;
                ((MineOrderFragment) list.get(pager.getCurrentItem())).reData();
                if (pop_2Wndow.isShowing()) {
                    pop_2Wndow.dismiss();
                }
            }
        });
    }

    @OnClick({R.id.title_back, R.id.title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title:
                pop_2Wndow.showAsDropDown(rl_top);
                break;
        }
    }

    private void getSegments() {
        if (mSegments == null) {
            mSegments = new ArrayList<>();
        }
        // Clearing first keeps the list at exactly seven entries however often this runs.
        mSegments.clear();
        mSegments.add(new HomeDataBean.SegmentsBean("全部", -2));
        mSegments.add(new HomeDataBean.SegmentsBean("待支付", 1));
        mSegments.add(new HomeDataBean.SegmentsBean("待复核", 5));
        mSegments.add(new HomeDataBean.SegmentsBean("待发货", 2));
        mSegments.add(new HomeDataBean.SegmentsBean("待收货", 3));
        mSegments.add(new HomeDataBean.SegmentsBean("已完成", 4));
        mSegments.add(new HomeDataBean.SegmentsBean("已取消", -1));
    }
}
