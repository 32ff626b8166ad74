package com.jaltato.app.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Pager page whose view is built once: initContentView, initView, initListener and loadData run on
 * the first onCreateView only; later calls return the cached view.
 */
public abstract class BaseCacheFragment extends BaseFragment {
    private View mRootView;

    protected abstract View initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void initView(View view);

    public abstract void initListener();

    public abstract void loadData();

    /** Hook for a parent's pull-to-refresh. */
    public void onRefresh() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRootView == null) {
            mRootView = initContentView(inflater, container, savedInstanceState);
            initView(mRootView);
            initListener();
            loadData();
        } else if (mRootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
        return mRootView;
    }
}
