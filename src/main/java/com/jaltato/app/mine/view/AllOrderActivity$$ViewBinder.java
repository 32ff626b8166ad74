/*
 * Attaches AllOrderActivity's title, pager, content, header and tab views to its fields and sends
 * taps on both the title and the back button to onViewClicked. unbind clears the same five fields.
 */
package com.jaltato.app.mine.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.material.tabs.TabLayout;
import com.jaltato.app.R;

public class AllOrderActivity$$ViewBinder<T extends com.jaltato.app.mine.view.AllOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The title is both a stored field and a click target; in the activity, a tap on it opens the
    // filter popup below the header.
    view = finder.findRequiredView(source, R.id.title, "field 'mTvtitle' and method 'onViewClicked'");
    target.mTvtitle = finder.castView(view, R.id.title, "field 'mTvtitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pg, "field 'pager'");
    target.pager = finder.castView(view, R.id.pg, "field 'pager'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'll_content'");
    target.ll_content = finder.castView(view, R.id.ll_content, "field 'll_content'");
    view = finder.findRequiredView(source, R.id.rl_top, "field 'rl_top'");
    target.rl_top = finder.castView(view, R.id.rl_top, "field 'rl_top'");
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    // The back button is looked up only to receive a debounced listener, so it has no field to
    // clear.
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
    target.mTvtitle = null;
    target.pager = null;
    target.ll_content = null;
    target.rl_top = null;
    target.tabLayout = null;
  }
}
