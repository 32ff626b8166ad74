/*
 * Binds the nine views of a HomeSeckillAdapter row, from ll_main to tv_time, onto the holder's
 * same-named fields. unbind clears them again.
 */
package com.jaltato.app.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltato.app.R;

public class HomeSeckillAdapter$ViewHolder$$ViewBinder<T extends HomeSeckillAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the row lacks the id. castView
    // fails if the found view is not of the field's type. Both checks run once, when the holder is
    // built.
    view = finder.findRequiredView(source, R.id.ll_main, "field 'll_main'");
    target.ll_main = finder.castView(view, R.id.ll_main, "field 'll_main'");
    // tv_togo_buy is resolved here too, so the row layout has to contain it even though
    // HomeSeckillAdapter sets no text or listener on it.
    view = finder.findRequiredView(source, R.id.tv_togo_buy, "field 'tv_togo_buy'");
    target.tv_togo_buy = finder.castView(view, R.id.tv_togo_buy, "field 'tv_togo_buy'");
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.tv_stock, "field 'tv_stock'");
    target.tv_stock = finder.castView(view, R.id.tv_stock, "field 'tv_stock'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_productno, "field 'tv_productno'");
    target.tv_productno = finder.castView(view, R.id.tv_productno, "field 'tv_productno'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = finder.castView(view, R.id.tv_price, "field 'tv_price'");
    view = finder.findRequiredView(source, R.id.tv_original_price, "field 'tv_original_price'");
    target.tv_original_price = finder.castView(view, R.id.tv_original_price, "field 'tv_original_price'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field drops the holder's hold on the row's views; any use of a field after
    // unbind sees null.
    target.ll_main = null;
    target.tv_togo_buy = null;
    target.img = null;
    target.tv_stock = null;
    target.tv_title = null;
    target.tv_productno = null;
    target.tv_price = null;
    target.tv_original_price = null;
    target.tv_time = null;
  }
}
