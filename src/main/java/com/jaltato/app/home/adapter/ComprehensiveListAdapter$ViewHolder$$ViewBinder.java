/*
 * Fills all thirteen view fields of a ComprehensiveListAdapter.ViewHolder by looking up each id in
 * the row view, and nulls all of them again on unbind. Every lookup is required, so a layout
 * missing any of these ids fails at bind, with the field name in the message.
 */
package com.jaltato.app.home.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltato.app.R;

public class ComprehensiveListAdapter$ViewHolder$$ViewBinder<T extends ComprehensiveListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.im_good, "field 'im_good'");
    target.im_good = finder.castView(view, R.id.im_good, "field 'im_good'");
    view = finder.findRequiredView(source, R.id.tv_cx, "field 'tv_cx'");
    target.tv_cx = finder.castView(view, R.id.tv_cx, "field 'tv_cx'");
    view = finder.findRequiredView(source, R.id.ll_item_x, "field 'll_item_x'");
    target.ll_item_x = finder.castView(view, R.id.ll_item_x, "field 'll_item_x'");
    view = finder.findRequiredView(source, R.id.ll_item_j, "field 'll_item_j'");
    target.ll_item_j = finder.castView(view, R.id.ll_item_j, "field 'll_item_j'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_product, "field 'tv_product'");
    target.tv_product = finder.castView(view, R.id.tv_product, "field 'tv_product'");
    view = finder.findRequiredView(source, R.id.tv_original_price, "field 'tv_original_price'");
    target.tv_original_price = finder.castView(view, R.id.tv_original_price, "field 'tv_original_price'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = finder.castView(view, R.id.tv_price, "field 'tv_price'");
    // The ll_all id feeds the mll_all field, which is the row container that onBindViewHolder
    // gives the click listener.
    view = finder.findRequiredView(source, R.id.ll_all, "field 'mll_all'");
    target.mll_all = finder.castView(view, R.id.ll_all, "field 'mll_all'");
    // tv_cx_1 is declared as an ImageView in the holder, so this cast expects one.
    view = finder.findRequiredView(source, R.id.tv_cx_1, "field 'tv_cx_1'");
    target.tv_cx_1 = finder.castView(view, R.id.tv_cx_1, "field 'tv_cx_1'");
    view = finder.findRequiredView(source, R.id.tv_hebuprice, "field 'tv_hebuprice'");
    target.tv_hebuprice = finder.castView(view, R.id.tv_hebuprice, "field 'tv_hebuprice'");
    view = finder.findRequiredView(source, R.id.tv_hebu_original_price, "field 'tv_hebu_original_price'");
    target.tv_hebu_original_price = finder.castView(view, R.id.tv_hebu_original_price, "field 'tv_hebu_original_price'");
    view = finder.findRequiredView(source, R.id.tv_integral, "field 'tv_integral'");
    target.tv_integral = finder.castView(view, R.id.tv_integral, "field 'tv_integral'");
  }

  @Override
  public void unbind(T target) {
    target.im_good = null;
    target.tv_cx = null;
    target.ll_item_x = null;
    target.ll_item_j = null;
    target.tv_title = null;
    target.tv_product = null;
    target.tv_original_price = null;
    target.tv_price = null;
    target.mll_all = null;
    target.tv_cx_1 = null;
    target.tv_hebuprice = null;
    target.tv_hebu_original_price = null;
    target.tv_integral = null;
  }
}
