package com.jaltato.app.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jaltato.app.home.bean.SelectItem;

import java.util.List;

/**
 * Tabbed pages titled by SelectItem names (item i titles page i).
 */
public class InformationFragmentAdapter extends TabPagerAdapter {

    public InformationFragmentAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<SelectItem> items) {
        super(fm, fragments);
        for (SelectItem item : items) {
            titles.add(item.name);
        }
    }
}
