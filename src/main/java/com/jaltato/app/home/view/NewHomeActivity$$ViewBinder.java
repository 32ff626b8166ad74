/*
 * Binds the views of a NewHomeActivity layout to the activity's fields and connects three of them
 * to its click handler, then clears those fields on unbind. bind looks up each id in the source,
 * casts the view to the field's type and stores it. The title_back, ll_search and more views each
 * get a debouncing listener that forwards to target.onViewClicked. unbind sets the seven stored
 * fields to null.
 */
package com.jaltato.app.home.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.material.tabs.TabLayout;
import com.jaltato.app.R;
import com.jaltato.app.common.widget.stickyListHeadersListView.MyViewPager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.youth.banner.Banner;

public class NewHomeActivity$$ViewBinder<T extends NewHomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent, so the layout must
    // contain every id looked up here, not only those whose fields are later used.
    view = finder.findRequiredView(source, R.id.hBanner, "field 'banner'");
    target.banner = (Banner) finder.castView(view, R.id.hBanner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.ll_banner, "field 'll_banner'");
    target.ll_banner = (LinearLayout) finder.castView(view, R.id.ll_banner, "field 'll_banner'");
    // title_back is both stored in a field and given a click listener, which is why its
    // description names the field and the method.
    view = finder.findRequiredView(source, R.id.title_back, "field 'title_back' and method 'onViewClicked'");
    target.title_back = (LinearLayout) finder.castView(view, R.id.title_back, "field 'title_back'");
    // The debouncing listener filters out repeated rapid clicks before calling doClick, so a quick
    // double tap on back finishes the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = (RecyclerView) finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = (MyViewPager) finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = (TabLayout) finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = (RefreshLayout) finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
    // ll_search and more are not kept in fields; only their clicks are wired, and onViewClicked
    // tells them apart by view id.
    view = finder.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.more, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners set in bind stay attached to the
    // views.
    target.banner = null;
    target.ll_banner = null;
    target.title_back = null;
    target.rv = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.mRefreshLayout = null;
  }
}
