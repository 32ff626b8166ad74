/*
 * Looks up the tv_togo_buy view in a HomeKJAdapter row and stores it on the holder. unbind clears
 * that reference again.
 */
package com.jaltato.app.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltato.app.R;

public class HomeKJAdapter$ViewHolder$$ViewBinder<T extends HomeKJAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted field, if the row has no view with this id.
    view = finder.findRequiredView(source, R.id.tv_togo_buy, "field 'tv_togo_buy'");
    target.tv_togo_buy = finder.castView(view, R.id.tv_togo_buy, "field 'tv_togo_buy'");
  }

  @Override
  public void unbind(T target) {
    target.tv_togo_buy = null;
  }
}
