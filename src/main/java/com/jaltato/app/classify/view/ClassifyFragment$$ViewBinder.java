/*
 * Connects ClassifyFragment's fields and click handler to views in an inflated layout: bind looks
 * up each view by id, casts it into the matching field, and forwards clicks on three views to
 * onViewClicked. bind needs the layout already inflated, and unbind clears only the four fields.
 */
package com.jaltato.app.classify.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltato.app.R;

public class ClassifyFragment$$ViewBinder<T extends ClassifyFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails with the given description when the id is absent from source, so all
     * five ids must exist in the inflated layout.
     */
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view = (View) finder.findRequiredView(source, R.id.rvLeft, "field 'rv'");
        target.rv = (RecyclerView) finder.castView(view, R.id.rvLeft, "field 'rv'");
        view = (View) finder.findRequiredView(source, R.id.fmRight, "field 'fm'");
        target.fm = (FrameLayout) finder.castView(view, R.id.fmRight, "field 'fm'");
        view = (View) finder.findRequiredView(source, R.id.tv_type_all, "field 'tv_type_all' and method 'onViewClicked'");
        target.tv_type_all = (TextView) finder.castView(view, R.id.tv_type_all, "field 'tv_type_all'");
        // DebouncingOnClickListener drops clicks that come in quick succession before the call
        // reaches the fragment's own double-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_type_upnew, "field 'tv_type_upnew' and method 'onViewClicked'");
        target.tv_type_upnew = (TextView) finder.castView(view, R.id.tv_type_upnew, "field 'tv_type_upnew'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_search gets a listener but no field, so unbind has nothing to clear for it.
        view = (View) finder.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Click listeners set in bind stay on the views; only the fields are nulled.
     */
    public void unbind(T target) {
        target.rv = null;
        target.fm = null;
        target.tv_type_all = null;
        target.tv_type_upnew = null;
    }
}
