/*
 * Connects ComprehensiveListActivity's view fields and its click handler to the inflated layout.
 * bind looks up each listed id in source through the Finder, casts the view to the field's
 * declared type and stores it on the target. For clickable ids it also attaches a listener that
 * forwards to the target's single onViewClicked method, which tells the views apart by id. unbind
 * later clears the view fields. bind must run after the layout has been set, and before any bound
 * field is read.
 */
package com.jaltato.app.home.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltato.app.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * The type parameter lets one binder serve ComprehensiveListActivity or a subclass, since every
 * field and method it touches is declared on that class.
 */
public class ComprehensiveListActivity$$ViewBinder<T extends ComprehensiveListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A required view that is absent makes findRequiredView throw, and the quoted text names the
   * field or method that needed it. A layout without one of these ids therefore fails at bind time
   * instead of leaving a null field to fail later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only carries a view from findRequiredView to
    // castView and setOnClickListener.
    View view;
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    // castView checks the found view against the field's type, so a layout whose rv is not a
    // RecyclerView fails here with the same field text.
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.llSelect, "field 'llSelect'");
    target.llSelect = finder.castView(view, R.id.llSelect, "field 'llSelect'");
    view = finder.findRequiredView(source, R.id.drawer_goods_list, "field 'mDrawerGoodsList'");
    target.mDrawerGoodsList = finder.castView(view, R.id.drawer_goods_list, "field 'mDrawerGoodsList'");
    view = finder.findRequiredView(source, R.id.center_reclycleview, "field 'c_RecyclerView'");
    target.c_RecyclerView = finder.castView(view, R.id.center_reclycleview, "field 'c_RecyclerView'");
    view = finder.findRequiredView(source, R.id.tvTab1, "field 'tvTab1'");
    target.tvTab1 = finder.castView(view, R.id.tvTab1, "field 'tvTab1'");
    view = finder.findRequiredView(source, R.id.tvTab2, "field 'tvTab2'");
    target.tvTab2 = finder.castView(view, R.id.tvTab2, "field 'tvTab2'");
    view = finder.findRequiredView(source, R.id.tvTab3, "field 'tvTab3'");
    target.tvTab3 = finder.castView(view, R.id.tvTab3, "field 'tvTab3'");
    view = finder.findRequiredView(source, R.id.tvTab4, "field 'tvTab4'");
    target.tvTab4 = finder.castView(view, R.id.tvTab4, "field 'tvTab4'");
    // ll_search_type is both a field and a click source, so its description names both uses, and
    // the same view instance gets the listener right after it is cast.
    view = finder.findRequiredView(source, R.id.ll_search_type, "field 'll_search_type' and method 'onViewClicked'");
    target.ll_search_type = finder.castView(view, R.id.ll_search_type, "field 'll_search_type'");
    // Each listener only calls target.onViewClicked. ButterKnife's debouncing base drops a click
    // that arrives before the previous click's reset has run on the main thread, so a fast double
    // tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_select_type, "field 'll_select_type'");
    target.ll_select_type = finder.castView(view, R.id.ll_select_type, "field 'll_select_type'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
    // The two search-type buttons follow the same pattern as ll_search_type: stored in a field and
    // also routed to onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_type_1, "field 'tv_type_1' and method 'onViewClicked'");
    target.tv_type_1 = finder.castView(view, R.id.tv_type_1, "field 'tv_type_1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_type_2, "field 'tv_type_2' and method 'onViewClicked'");
    target.tv_type_2 = finder.castView(view, R.id.tv_type_2, "field 'tv_type_2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_type_name, "field 'tv_type_name'");
    target.tv_type_name = finder.castView(view, R.id.tv_type_name, "field 'tv_type_name'");
    view = finder.findRequiredView(source, R.id.ed_search, "field 'ed_search'");
    target.ed_search = finder.castView(view, R.id.ed_search, "field 'ed_search'");
    // From here on the ids are click-only: no field holds them, so each is looked up, given the
    // forwarding listener and then left to the view hierarchy.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dl_out, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llTab1, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llTab2, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llTab3, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llTab4, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llScreen, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_complete, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners stay on the views. The activity's network
   * callbacks test mRefreshLayout for null, which this method makes true once onDestroy has
   * unbound the activity.
   */
  @Override public void unbind(T target) {
    target.rv = null;
    target.llSelect = null;
    target.mDrawerGoodsList = null;
    target.c_RecyclerView = null;
    target.tvTab1 = null;
    target.tvTab2 = null;
    target.tvTab3 = null;
    target.tvTab4 = null;
    target.ll_search_type = null;
    target.ll_select_type = null;
    target.mRefreshLayout = null;
    target.tv_type_1 = null;
    target.tv_type_2 = null;
    target.tv_type_name = null;
    target.ed_search = null;
  }
}
