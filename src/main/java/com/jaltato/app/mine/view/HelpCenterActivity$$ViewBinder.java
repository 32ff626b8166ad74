/*
 * Wires a HelpCenterActivity to its layout: bind looks up the title text, the tab layout and the
 * pager by id and casts each into the activity's fields. It also attaches click listeners to the
 * back button and the contact-us view, and both forward to onViewClicked. unbind later nulls the
 * three view fields, but the listeners stay on the views.
 */
package com.jaltato.app.mine.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltato.app.R;
import com.jaltato.app.common.widget.stickyListHeadersListView.MTabLayout;
import com.jaltato.app.common.widget.stickyListHeadersListView.NotConflictViewPager;

// Generated code from Butter Knife. Do not modify!
public class HelpCenterActivity$$ViewBinder<T extends com.jaltato.app.mine.view.HelpCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when source has no view with this id, so a
    // layout that lacks any of these ids breaks binding instead of leaving a field null.
    view = finder.findRequiredView(source, R.id.title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tablayout_news, "field 'tablayout_news'");
    target.tablayout_news = finder.castView(view, R.id.tablayout_news, "field 'tablayout_news'");
    view = finder.findRequiredView(source, R.id.vp, "field 'mPager'");
    target.mPager = finder.castView(view, R.id.vp, "field 'mPager'");
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    // Each listener passes along the clicked view, which lets onViewClicked tell the two sources
    // apart by id, and the debouncing base drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_contact_us, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.tablayout_news = null;
    target.mPager = null;
  }
}
