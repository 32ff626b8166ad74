/*
 * Copies views from an inflated item layout into the five widget fields of AfterSaleOrderAdapter's
 * ViewHolder, and clears them again. ButterKnife.bind in the holder's constructor triggers bind,
 * and unbind drops the references.
 */
package com.jaltato.app.mine.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltato.app.R;

public class AfterSaleOrderAdapter$ViewHolder$$ViewBinder<T extends AfterSaleOrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is looked up with findRequiredView, which fails with the quoted field description if
   * the layout lacks that view. castView then narrows the view to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tv_status'");
    target.tv_status = finder.castView(view, R.id.tv_status, "field 'tv_status'");
    view = finder.findRequiredView(source, R.id.tv_orderno, "field 'tv_orderno'");
    target.tv_orderno = finder.castView(view, R.id.tv_orderno, "field 'tv_orderno'");
    view = finder.findRequiredView(source, R.id.bottom_revoke_order, "field 'bottom_revoke_order'");
    target.bottom_revoke_order = finder.castView(view, R.id.bottom_revoke_order, "field 'bottom_revoke_order'");
  }

  /**
   * Nulls every field bound above so the holder stops referencing the item views.
   */
  @Override public void unbind(T target) {
    target.rv = null;
    target.tv_time = null;
    target.tv_status = null;
    target.tv_orderno = null;
    target.bottom_revoke_order = null;
  }
}
