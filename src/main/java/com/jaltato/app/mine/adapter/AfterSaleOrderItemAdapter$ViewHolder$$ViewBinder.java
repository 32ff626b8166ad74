/*
 * Fills the seven widget fields of AfterSaleOrderItemAdapter's ViewHolder from the inflated
 * product row, and clears them on unbind. The holder's constructor triggers bind through
 * ButterKnife.bind.
 */
package com.jaltato.app.mine.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltato.app.R;

public class AfterSaleOrderItemAdapter$ViewHolder$$ViewBinder<T extends AfterSaleOrderItemAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every id must exist in the layout, because findRequiredView fails with the quoted field name
   * otherwise. castView converts the found view to the field's own type, such as LinearLayout for
   * ll_main or ImageView for img.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_main, "field 'll_main'");
    target.ll_main = finder.castView(view, R.id.ll_main, "field 'll_main'");
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_specifications, "field 'tv_specifications'");
    target.tv_specifications = finder.castView(view, R.id.tv_specifications, "field 'tv_specifications'");
    view = finder.findRequiredView(source, R.id.tv_chengse, "field 'tv_chengse'");
    target.tv_chengse = finder.castView(view, R.id.tv_chengse, "field 'tv_chengse'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = finder.castView(view, R.id.tv_price, "field 'tv_price'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tv_num'");
    target.tv_num = finder.castView(view, R.id.tv_num, "field 'tv_num'");
  }

  /**
   * Sets all seven fields back to null so the holder no longer holds the row's views.
   */
  @Override public void unbind(T target) {
    target.ll_main = null;
    target.img = null;
    target.tv_title = null;
    target.tv_specifications = null;
    target.tv_chengse = null;
    target.tv_price = null;
    target.tv_num = null;
  }
}
