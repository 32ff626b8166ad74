/*
 * Pager adapter for the help-centre tabs; it only passes the fragment list and the matching tab
 * items to InformationFragmentAdapter, which does all the work.
 */
package com.jaltato.app.mine.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jaltato.app.home.adapter.InformationFragmentAdapter;
import com.jaltato.app.home.bean.SelectItem;

import java.util.List;

/**
 * Help-centre tabs: one HelpCenterFragment per class, the contact-us page last.
 */
public class MineHelpCenterAdapter extends InformationFragmentAdapter {

    public MineHelpCenterAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<SelectItem> items) {
        super(fm, fragments, items);
    }
}
