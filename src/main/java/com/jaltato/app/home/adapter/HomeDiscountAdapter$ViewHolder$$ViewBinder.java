/*
 * Attaches the seven view fields of HomeDiscountAdapter.ViewHolder to their ids in the source
 * through required lookups and casts, and unbind nulls the same seven fields. Each cast type must
 * agree with the view the item layout uses under that id.
 */
package com.jaltato.app.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltato.app.R;

public class HomeDiscountAdapter$ViewHolder$$ViewBinder<T extends HomeDiscountAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = (ImageView) finder.castView(view, R.id.img, "field 'img'");
    // The field is mll_all while the id is ll_all; the quoted description names the field, not the
    // id.
    view = (View) finder.findRequiredView(source, R.id.ll_all, "field 'mll_all'");
    target.mll_all = (LinearLayout) finder.castView(view, R.id.ll_all, "field 'mll_all'");
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = (TextView) finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = (View) finder.findRequiredView(source, R.id.tv_des, "field 'tv_des'");
    target.tv_des = (TextView) finder.castView(view, R.id.tv_des, "field 'tv_des'");
    view = (View) finder.findRequiredView(source, R.id.tv_productno, "field 'tv_productno'");
    target.tv_productno = (TextView) finder.castView(view, R.id.tv_productno, "field 'tv_productno'");
    view = (View) finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = (TextView) finder.castView(view, R.id.tv_price, "field 'tv_price'");
    view = (View) finder.findRequiredView(source, R.id.tv_original_price, "field 'tv_original_price'");
    target.tv_original_price = (TextView) finder.castView(view, R.id.tv_original_price, "field 'tv_original_price'");
  }

  @Override
  public void unbind(T target) {
    // Clears each field set in bind, so the holder releases the row's views.
    target.img = null;
    target.mll_all = null;
    target.tv_title = null;
    target.tv_des = null;
    target.tv_productno = null;
    target.tv_price = null;
    target.tv_original_price = null;
  }
}
