/*
 * Binds six views of the AssembleDetailsActivity to its fields by id and cast. It sends clicks on
 * both the details text and the back button to the one onViewClicked, which tells them apart by
 * view id. tv_details is both a field and a click target, so one lookup serves both. unbind nulls
 * the six fields.
 */
package com.jaltato.app.home.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltato.app.R;
import com.jaltato.app.common.widget.stickyListHeadersListView.HoverScrollView;

public class AssembleDetailsActivity$$ViewBinder<T extends com.jaltato.app.home.view.AssembleDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup fails with a message naming the field if the id is missing from the
    // layout.
    view = (View) finder.findRequiredView(source, R.id.rl_tab, "field 'rl_tab'");
    target.rl_tab = (RelativeLayout) finder.castView(view, R.id.rl_tab, "field 'rl_tab'");
    view = (View) finder.findRequiredView(source, R.id.sc, "field 'sc'");
    target.sc = (HoverScrollView) finder.castView(view, R.id.sc, "field 'sc'");
    view = (View) finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = (RecyclerView) finder.castView(view, R.id.rv, "field 'rv'");
    view = (View) finder.findRequiredView(source, R.id.ll_img, "field 'll_img'");
    target.ll_img = (LinearLayout) finder.castView(view, R.id.ll_img, "field 'll_img'");
    view = (View) finder.findRequiredView(source, R.id.ll_goods, "field 'll_goods'");
    target.ll_goods = (LinearLayout) finder.castView(view, R.id.ll_goods, "field 'll_goods'");
    // The message names both the field and the method, so an error for a missing id mentions both
    // uses.
    view = (View) finder.findRequiredView(source, R.id.tv_details, "field 'tv_details' and method 'onViewClicked'");
    target.tv_details = (TextView) finder.castView(view, R.id.tv_details, "field 'tv_details'");
    // Debouncing drops a repeat click that arrives before the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view has no field; it is looked up only to attach the shared click handler.
    view = (View) finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.rl_tab = null;
    target.sc = null;
    target.rv = null;
    target.ll_img = null;
    target.ll_goods = null;
    target.tv_details = null;
  }
}
