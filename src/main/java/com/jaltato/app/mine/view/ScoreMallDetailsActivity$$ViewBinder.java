/*
 * Connects ScoreMallDetailsActivity to its inflated views. bind looks up each id in source, casts
 * it into one of three target fields and attaches click listeners, and unbind clears those fields.
 * Every lookup is required, so a layout that lacks any of these ids fails during bind rather than
 * later.
 */
package com.jaltato.app.mine.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltato.app.R;

public class ScoreMallDetailsActivity$$ViewBinder<T extends com.jaltato.app.mine.view.ScoreMallDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'mTvtitle'");
    target.mTvtitle = finder.castView(view, R.id.title, "field 'mTvtitle'");
    view = finder.findRequiredView(source, R.id.ll_img, "field 'll_img'");
    target.ll_img = finder.castView(view, R.id.ll_img, "field 'll_img'");
    view = finder.findRequiredView(source, R.id.ll_main, "field 'll_main'");
    target.ll_main = finder.castView(view, R.id.ll_main, "field 'll_main'");
    // title_back and tv_select both route to the one onViewClicked, which tells them apart by view
    // id, and each listener is debounced against rapid repeat taps.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_select, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the three fields are cleared; the click listeners stay attached to their views.
   */
  @Override
  public void unbind(T target) {
    target.mTvtitle = null;
    target.ll_img = null;
    target.ll_main = null;
  }
}
