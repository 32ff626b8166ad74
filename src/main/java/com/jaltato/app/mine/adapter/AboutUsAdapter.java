/*
 * Pager adapter for the about-us tabs that adds nothing of its own; the fragments and tab items it
 * receives go straight to InformationFragmentAdapter.
 */
package com.jaltato.app.mine.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jaltato.app.home.adapter.InformationFragmentAdapter;
import com.jaltato.app.home.bean.SelectItem;

import java.util.List;

/**
 * About-us tabs: one AboutUsFragment per SelectItem.
 */
public class AboutUsAdapter extends InformationFragmentAdapter {

    public AboutUsAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<SelectItem> items) {
        super(fm, fragments, items);
    }
}
