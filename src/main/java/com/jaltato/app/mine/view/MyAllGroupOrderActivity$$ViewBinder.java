/*
 * Binds the group-order screen's title, view pager and tab layout to the activity and routes
 * clicks to it. bind stores the three views on the target and sends clicks on the title and on the
 * back button to onViewClicked through debounced listeners. unbind nulls the three fields. Both
 * clickable views share one handler, which tells them apart by view id.
 */
package com.jaltato.app.mine.view;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltato.app.R;
import com.jaltato.app.common.widget.stickyListHeadersListView.MTabLayout;

public class MyAllGroupOrderActivity$$ViewBinder<T extends MyAllGroupOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The title is both a field and a click target, so a single lookup serves both and the
    // listener goes on that same view.
    view = finder.findRequiredView(source, R.id.title, "field 'mTvtitle' and method 'onViewClicked'");
    target.mTvtitle = finder.castView(view, R.id.title, "field 'mTvtitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The field is named pager but its layout id is pg, so renaming either side breaks the lookup.
    view = finder.findRequiredView(source, R.id.pg, "field 'pager'");
    target.pager = finder.castView(view, R.id.pg, "field 'pager'");
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTvtitle = null;
    target.pager = null;
    target.tabLayout = null;
  }
}
