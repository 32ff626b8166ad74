/*
 * Attaches the eight view fields of HomeDiscountDetailsAdapter.ViewHolder to their ids in the
 * source, each through a required lookup and a cast, and unbind sets all eight back to null. A
 * missing id or a view of another type stops binding, so the item layout and the @Bind
 * declarations must change together.
 */
package com.jaltato.app.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltato.app.R;

public class HomeDiscountDetailsAdapter$ViewHolder$$ViewBinder<T extends HomeDiscountDetailsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_status, "field 'tv_status'");
    target.tv_status = (TextView) finder.castView(view, R.id.tv_status, "field 'tv_status'");
    view = (View) finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = (ImageView) finder.castView(view, R.id.img, "field 'img'");
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = (TextView) finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = (View) finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = (TextView) finder.castView(view, R.id.tv_price, "field 'tv_price'");
    view = (View) finder.findRequiredView(source, R.id.tv_productno, "field 'tv_productno'");
    target.tv_productno = (TextView) finder.castView(view, R.id.tv_productno, "field 'tv_productno'");
    view = (View) finder.findRequiredView(source, R.id.tv_specifications, "field 'tv_specifications'");
    target.tv_specifications = (TextView) finder.castView(view, R.id.tv_specifications, "field 'tv_specifications'");
    view = (View) finder.findRequiredView(source, R.id.tv_num, "field 'tv_num'");
    target.tv_num = (TextView) finder.castView(view, R.id.tv_num, "field 'tv_num'");
    // The id ll_all goes into the field mll_all; the quoted description names the field.
    view = (View) finder.findRequiredView(source, R.id.ll_all, "field 'mll_all'");
    target.mll_all = (LinearLayout) finder.castView(view, R.id.ll_all, "field 'mll_all'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field bind set, releasing the row's views.
    target.tv_status = null;
    target.img = null;
    target.tv_title = null;
    target.tv_price = null;
    target.tv_productno = null;
    target.tv_specifications = null;
    target.tv_num = null;
    target.mll_all = null;
  }
}
