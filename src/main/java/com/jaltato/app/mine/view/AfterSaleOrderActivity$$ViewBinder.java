/*
 * Connects AfterSaleOrderActivity's title, refresh layout and list fields to views in its layout.
 * Clicks on the back button go through a debounced listener to target.onViewClicked. Each lookup
 * is required, so binding fails if any of these ids is missing, and unbind only nulls the three
 * fields.
 */
package com.jaltato.app.mine.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltato.app.R;

public class AfterSaleOrderActivity$$ViewBinder<T extends com.jaltato.app.mine.view.AfterSaleOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'mTvtitle'");
    target.mTvtitle = finder.castView(view, R.id.title, "field 'mTvtitle'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    // The quoted description is used only in the error raised when title_back is absent.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mTvtitle = null;
    target.mRefreshLayout = null;
    target.rv = null;
  }
}
