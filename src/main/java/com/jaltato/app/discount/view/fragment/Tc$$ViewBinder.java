/*
 * Assigns Tc's list and refresh layout fields from the source view by id; a missing id fails bind
 * with the field name in the message, and unbind sets both fields back to null.
 */
package com.jaltato.app.discount.view.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltato.app.R;

public class Tc$$ViewBinder<T extends Tc> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.rv = null;
    target.mRefreshLayout = null;
  }
}
