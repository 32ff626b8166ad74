/*
 * Fills each view field of a HomeKJAdapter.ViewHolder from its row view and clears them again.
 * bind looks up every ID on the source view and casts it to the field's declared type; unbind sets
 * the same ten fields to null so the holder no longer refers to its views.
 */
package com.jaltato.app.discount.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltato.app.R;

public class HomeKJAdapter$ViewHolder$$ViewBinder<T extends HomeKJAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails, quoting the field description, when an ID is absent, so every ID here
   * must exist in the layout the holder wraps.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_togo_buy, "field 'tv_togo_buy'");
    target.tv_togo_buy = finder.castView(view, R.id.tv_togo_buy, "field 'tv_togo_buy'");
    view = finder.findRequiredView(source, R.id.ll_main, "field 'll_main'");
    target.ll_main = finder.castView(view, R.id.ll_main, "field 'll_main'");
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_p, "field 'tv_p'");
    target.tv_p = finder.castView(view, R.id.tv_p, "field 'tv_p'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = finder.castView(view, R.id.tv_price, "field 'tv_price'");
    view = finder.findRequiredView(source, R.id.tv_h, "field 'tv_h'");
    target.tv_h = finder.castView(view, R.id.tv_h, "field 'tv_h'");
    view = finder.findRequiredView(source, R.id.tv_m, "field 'tv_m'");
    target.tv_m = finder.castView(view, R.id.tv_m, "field 'tv_m'");
    view = finder.findRequiredView(source, R.id.tv_s, "field 'tv_s'");
    target.tv_s = finder.castView(view, R.id.tv_s, "field 'tv_s'");
    view = finder.findRequiredView(source, R.id.tv_des, "field 'tv_des'");
    target.tv_des = finder.castView(view, R.id.tv_des, "field 'tv_des'");
  }

  /**
   * Must list the same fields as bind; a field bound there but not cleared here keeps its view
   * after unbinding.
   */
  @Override public void unbind(T target) {
    target.tv_togo_buy = null;
    target.ll_main = null;
    target.img = null;
    target.tv_title = null;
    target.tv_p = null;
    target.tv_price = null;
    target.tv_h = null;
    target.tv_m = null;
    target.tv_s = null;
    target.tv_des = null;
  }
}
