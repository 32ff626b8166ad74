/*
 * Connects the views of a FollowGoodsActivity to its fields and its single click handler. bind
 * looks up each required view by id in source and casts it into the matching field. For right,
 * ll_all, title_back, tv_del and tv_clear, it also installs a DebouncingOnClickListener that
 * forwards the click to onViewClicked. unbind later clears the seven view fields. bind has to run
 * before the activity reads any of these fields.
 */
package com.jaltato.app.mine.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltato.app.R;

public               class FollowGoodsActivity$$ViewBinder<T extends com.jaltato.app.mine.view.FollowGoodsActivity>
    implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is missing from source, and the description string names the
   * field or method in that error. Each view is found before it is cast, so the cast checks the
   * real view against the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTvtitle'");
    target.mTvtitle = finder.castView(view, R.id.title, "field 'mTvtitle'");
    // This view serves as both a field and a click target, so its description names both. A
    // missing view reports both uses.
    view = finder.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = finder.castView(view, R.id.right, "field 'right'");
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_edit, "field 'mll_edit'");
    target.mll_edit = finder.castView(view, R.id.ll_edit, "field 'mll_edit'");
    view = finder.findRequiredView(source, R.id.ll_all, "field 'll_all' and method 'onViewClicked'");
    target.ll_all = finder.castView(view, R.id.ll_all, "field 'll_all'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_all, "field 'img_all'");
    target.img_all = finder.castView(view, R.id.img_all, "field 'img_all'");
    // title_back, tv_del and tv_clear only receive listeners. The activity keeps no field for
    // them, so unbind has nothing to clear.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_del, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the field references are nulled here; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.mRefreshLayout = null;
    target.rv = null;
    target.mTvtitle = null;
    target.right = null;
    target.mll_edit = null;
    target.ll_all = null;
    target.img_all = null;
  }
}
