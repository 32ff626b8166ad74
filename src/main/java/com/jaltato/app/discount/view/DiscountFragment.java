/*
 * Inflates a tab strip and a pager, pairs four fixed titles with four fragments by position, and
 * links the tab strip to the pager so that tab taps and swipes stay in step.
 */
package com.jaltato.app.discount.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jaltato.app.R;
import com.jaltato.app.common.base.BaseFragment;
import com.jaltato.app.discount.view.fragment.Kj;
import com.jaltato.app.discount.view.fragment.Ms;
import com.jaltato.app.discount.view.fragment.Pt;
import com.jaltato.app.discount.view.fragment.Tc;
import com.jaltato.app.home.adapter.TabPagerAdapter;
import com.jaltato.app.home.bean.HomeDataBean;

import java.util.Arrays;
import java.util.List;

/**
 * MainActivity tab 3: the bargain, seckill, group-buy and discount lists, one tab each.
 */
public class DiscountFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_discount, container, false);
        // The title order must match the fragment order below, since TabPagerAdapter pairs them by
        // index.
        List<HomeDataBean.SegmentsBean> segments = Arrays.asList(new HomeDataBean.SegmentsBean("砍价", 0),
                new HomeDataBean.SegmentsBean("秒杀", 1), new HomeDataBean.SegmentsBean("拼团", 2),
                new HomeDataBean.SegmentsBean("折扣", 3));
        // New instances are made on each onCreateView, but FragmentPagerAdapter reuses pages the
        // child manager already holds by tag instead of calling getItem.
        List<Fragment> fragments = Arrays.<Fragment>asList(new Kj(), new Ms(), new Pt(), new Tc());
        ViewPager pager = view.findViewById(R.id.vp);
        // A limit equal to the page count keeps all four pages alive once created, so switching
        // tabs never rebuilds them.
        pager.setOffscreenPageLimit(fragments.size());
        // The child manager ties the page fragments to this fragment's lifecycle.
        pager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), segments, fragments));
        ((TabLayout) view.findViewById(R.id.tabLayout)).setupWithViewPager(pager);
        return view;
    }
}
