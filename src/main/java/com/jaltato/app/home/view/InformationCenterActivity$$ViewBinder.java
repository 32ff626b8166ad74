/*
 * Connects InformationCenterActivity's annotated fields and click handler to views in its inflated
 * layout. bind looks up each id in source, casts the view to the field's type and stores it on
 * target. It also attaches debounced click listeners that forward to onViewClicked. unbind clears
 * the same four field references, so it belongs after bind, once the views are no longer needed.
 */
package com.jaltato.app.home.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltato.app.R;
import com.jaltato.app.common.widget.stickyListHeadersListView.MTabLayout;
import com.jaltato.app.common.widget.stickyListHeadersListView.NotConflictViewPager;

public class InformationCenterActivity$$ViewBinder<T extends InformationCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.title, "field 'mTvTitle'");
    // This description names both the field and the method because one view feeds both; the text
    // appears in the error raised if the id is missing from the layout or has the wrong type.
    view = finder.findRequiredView(source, R.id.title_icon_serach, "field 'title_icon_serach' and method 'onViewClicked'");
    target.title_icon_serach = finder.castView(view, R.id.title_icon_serach, "field 'title_icon_serach'");
    // Clicks go through a debouncing listener, so a burst of rapid taps on the icon results in one
    // call to onViewClicked rather than several.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tablayout_news, "field 'tablayout_news'");
    target.tablayout_news = finder.castView(view, R.id.tablayout_news, "field 'tablayout_news'");
    view = finder.findRequiredView(source, R.id.vp, "field 'mPager'");
    target.mPager = finder.castView(view, R.id.vp, "field 'mPager'");
    // title_back has no field, so unbind has nothing to clear for it. It only gets a listener that
    // shares onViewClicked with the search icon, and the handler tells the two apart by view id.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.title_icon_serach = null;
    target.tablayout_news = null;
    target.mPager = null;
  }
}
