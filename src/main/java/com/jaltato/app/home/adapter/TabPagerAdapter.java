/*
 * Serves pages from a caller-supplied fragment list and titles from a list that the constructors
 * fill. The page count comes from the fragments, so a title list shorter than the fragment list
 * makes getPageTitle throw.
 */
package com.jaltato.app.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jaltato.app.home.bean.HomeDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Page i is fragments.get(i) and its tab title is the i-th title, so both lists must stay aligned.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {
    private final List<? extends Fragment> fragments;
    /**
     * Protected and filled during construction so that subclasses can add titles taken from other
     * sources.
     */
    protected final List<String> titles = new ArrayList<>();

    /**
     * Keeps the given list without copying it, so later changes to that list are seen by getItem
     * and getCount.
     */
    protected TabPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    public TabPagerAdapter(FragmentManager fm, List<HomeDataBean.SegmentsBean> segments, List<? extends Fragment> fragments) {
        this(fm, fragments);
        for (HomeDataBean.SegmentsBean segment : segments) {
            titles.add(segment.segmentTitle);
        }
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
