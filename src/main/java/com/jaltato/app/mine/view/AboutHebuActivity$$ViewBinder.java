/*
 * Binds AboutHebuActivity's title, tab bar and pager to its fields and sends clicks on the back
 * button to onViewClicked. unbind clears the three fields.
 */
package com.jaltato.app.mine.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltato.app.R;
import com.jaltato.app.common.widget.stickyListHeadersListView.MTabLayout;
import com.jaltato.app.common.widget.stickyListHeadersListView.NotConflictViewPager;

public class AboutHebuActivity$$ViewBinder<T extends AboutHebuActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Field names differ from the layout ids here: the id title fills mTvTitle, and the id vp
    // fills mPager.
    view = finder.findRequiredView(source, R.id.title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tablayout_news, "field 'tablayout_news'");
    target.tablayout_news = finder.castView(view, R.id.tablayout_news, "field 'tablayout_news'");
    view = finder.findRequiredView(source, R.id.vp, "field 'mPager'");
    target.mPager = finder.castView(view, R.id.vp, "field 'mPager'");
    // The back button only gets a debounced listener and is not stored, so unbind has nothing of
    // its own to clear for it.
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
    target.tablayout_news = null;
    target.mPager = null;
  }
}
