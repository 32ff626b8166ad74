/*
 * Fills the seven view fields of a HomeKJ_1Adapter.ViewHolder from its row view and clears them on
 * unbind. Each ID is looked up on the source and cast to the field's declared type.
 */
package com.jaltato.app.discount.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltato.app.R;

public class HomeKJ_1Adapter$ViewHolder$$ViewBinder<T extends HomeKJ_1Adapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails, quoting the field name, when an ID is missing, so the row layout must
   * contain all seven IDs.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_main, "field 'll_main'");
    target.ll_main = finder.castView(view, R.id.ll_main, "field 'll_main'");
    view = finder.findRequiredView(source, R.id.tv_togo_buy, "field 'tv_togo_buy'");
    target.tv_togo_buy = finder.castView(view, R.id.tv_togo_buy, "field 'tv_togo_buy'");
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.tv_stock, "field 'tv_stock'");
    target.tv_stock = finder.castView(view, R.id.tv_stock, "field 'tv_stock'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = finder.castView(view, R.id.tv_price, "field 'tv_price'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
  }

  /**
   * Nulls exactly the fields bind set, so the holder stops referring to its views.
   */
  @Override public void unbind(T target) {
    target.ll_main = null;
    target.tv_togo_buy = null;
    target.img = null;
    target.tv_stock = null;
    target.tv_title = null;
    target.tv_price = null;
    target.tv_time = null;
  }
}
