/*
 * Wires the views of one order-item row to the fields of CommitOrderPageAdapter.ViewHolder and
 * releases them again. bind finds each view by resource id inside source, casts it to the field's
 * declared type and stores it on target, while unbind clears the same seven fields.
 */
package com.jaltato.app.shoppingcart.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltato.app.R;

public class CommitOrderPageAdapter$ViewHolder$$ViewBinder<T extends CommitOrderPageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup goes through findRequiredView, so a layout lacking any of these ids fails binding
   * instead of leaving a null field; the quoted field name is what that failure reports.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = (ImageView) finder.castView(view, R.id.img, "field 'img'");
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = (TextView) finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = (View) finder.findRequiredView(source, R.id.tv_specifications, "field 'tv_specifications'");
    target.tv_specifications = (TextView) finder.castView(view, R.id.tv_specifications, "field 'tv_specifications'");
    view = (View) finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = (TextView) finder.castView(view, R.id.tv_price, "field 'tv_price'");
    view = (View) finder.findRequiredView(source, R.id.tv_num, "field 'tv_num'");
    target.tv_num = (TextView) finder.castView(view, R.id.tv_num, "field 'tv_num'");
    view = (View) finder.findRequiredView(source, R.id.tv_chengse, "field 'tv_chengse'");
    target.tv_chengse = (TextView) finder.castView(view, R.id.tv_chengse, "field 'tv_chengse'");
    view = (View) finder.findRequiredView(source, R.id.tv_aftersale, "field 'tv_aftersale'");
    target.tv_aftersale = (TextView) finder.castView(view, R.id.tv_aftersale, "field 'tv_aftersale'");
  }

  /**
   * Nulling every field leaves the holder with no references to the row's views once it is
   * unbound.
   */
  @Override public void unbind(T target) {
    target.img = null;
    target.tv_title = null;
    target.tv_specifications = null;
    target.tv_price = null;
    target.tv_num = null;
    target.tv_chengse = null;
    target.tv_aftersale = null;
  }
}
