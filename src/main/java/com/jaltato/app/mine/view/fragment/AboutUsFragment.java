/*
 * Shows exactly one of three linear layouts, chosen by the int "typeId" argument. initView binds
 * the three views and then sets the visibility of each. loadData and initListener are empty, so
 * nothing else happens after the view is set up.
 */
package com.jaltato.app.mine.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jaltato.app.R;
import com.jaltato.app.common.base.BaseCacheFragment;

/**
 * 介绍Fragment
 */

public class AboutUsFragment extends BaseCacheFragment {
    LinearLayout ll_1;
    LinearLayout ll_2;
    LinearLayout ll_3;
    private int type = -1;//加载数据的ID

    //引入布局
    @Override
    protected View initContentView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_aboutus, container, false);
        return view;
    }

    @Override
    public void initView(View view) {
        // The fields are offset by one from the ids they bind: ll_1 holds R.id.ll_0, ll_2 holds
        // R.id.ll_1 and ll_3 holds R.id.ll_2.
        ll_1 = view.findViewById(R.id.ll_0);
        ll_2 = view.findViewById(R.id.ll_1);
        ll_3 = view.findViewById(R.id.ll_2);

        // The arguments bundle must be set. A missing "typeId" key gives -1.
        type = getArguments().getInt("typeId", -1);

        // typeId 2 shows ll_1 and typeId 1 shows ll_2. Any other value, including the default -1,
        // shows ll_3.
        if (type == 2) {
            ll_1.setVisibility(View.VISIBLE);
            ll_2.setVisibility(View.GONE);
            ll_3.setVisibility(View.GONE);
        } else if (type == 1) {
            ll_1.setVisibility(View.GONE);
            ll_2.setVisibility(View.VISIBLE);
            ll_3.setVisibility(View.GONE);
        } else {
            ll_1.setVisibility(View.GONE);
            ll_2.setVisibility(View.GONE);
            ll_3.setVisibility(View.VISIBLE);
        }

    }

    //加载数据
    @Override
    public void loadData() {

    }

    @Override
    public void initListener() {

    }
}
