/*
 * Fills the seven view fields of a HomeSupremeAdapter row from the row view by id, and nulls them
 * all again in unbind.
 */
package com.jaltato.app.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltato.app.R;

public class HomeSupremeAdapter$ViewHolder$$ViewBinder<T extends HomeSupremeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with its quoted field description when the row has no such id. castView
    // fails when the view's type does not match the field, so a layout change shows up as soon as
    // a holder is created.
    view = finder.findRequiredView(source, R.id.ll_main, "field 'll_main'");
    target.ll_main = finder.castView(view, R.id.ll_main, "field 'll_main'");
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    // The adapter re-sets tv_chengse and price_des on every bind, for both item types.
    view = finder.findRequiredView(source, R.id.tv_chengse, "field 'tv_chengse'");
    target.tv_chengse = finder.castView(view, R.id.tv_chengse, "field 'tv_chengse'");
    view = finder.findRequiredView(source, R.id.price_des, "field 'price_des'");
    target.price_des = finder.castView(view, R.id.price_des, "field 'price_des'");
    view = finder.findRequiredView(source, R.id.tv_original_price, "field 'tv_original_price'");
    target.tv_original_price = finder.castView(view, R.id.tv_original_price, "field 'tv_original_price'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = finder.castView(view, R.id.tv_price, "field 'tv_price'");
  }

  @Override
  public void unbind(T target) {
    target.ll_main = null;
    target.img = null;
    target.tv_title = null;
    target.tv_chengse = null;
    target.price_des = null;
    target.tv_original_price = null;
    target.tv_price = null;
  }
}
