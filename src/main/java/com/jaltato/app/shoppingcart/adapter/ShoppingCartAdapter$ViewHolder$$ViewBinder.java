/*
 * Wires the views of one shopping-cart row to the fields of ShoppingCartAdapter.ViewHolder and
 * releases them again. bind looks up ten ids in source, casts each view to its field's type and
 * assigns it to target, and unbind nulls the same ten fields.
 */
package com.jaltato.app.shoppingcart.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltato.app.R;

public class ShoppingCartAdapter$ViewHolder$$ViewBinder<T extends ShoppingCartAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_chengse, "field 'tv_chengse'");
    target.tv_chengse = (TextView) finder.castView(view, R.id.tv_chengse, "field 'tv_chengse'");
    // The ll_main id is stored in the field mll_main; the quoted name in each call is the field
    // that a missing or mistyped view is reported against.
    view = (View) finder.findRequiredView(source, R.id.ll_main, "field 'mll_main'");
    target.mll_main = (LinearLayout) finder.castView(view, R.id.ll_main, "field 'mll_main'");
    view = (View) finder.findRequiredView(source, R.id.im_select, "field 'im_select'");
    target.im_select = (ImageView) finder.castView(view, R.id.im_select, "field 'im_select'");
    view = (View) finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = (ImageView) finder.castView(view, R.id.img, "field 'img'");
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = (TextView) finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = (View) finder.findRequiredView(source, R.id.tv_specifications, "field 'tv_specifications'");
    target.tv_specifications = (TextView) finder.castView(view, R.id.tv_specifications, "field 'tv_specifications'");
    view = (View) finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = (TextView) finder.castView(view, R.id.text, "field 'text'");
    view = (View) finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = (TextView) finder.castView(view, R.id.tv_price, "field 'tv_price'");
    // The views with ids image1 and image2 are cast to TextView to match the declared field types,
    // so a layout where they are another view type fails in castView.
    view = (View) finder.findRequiredView(source, R.id.image1, "field 'image1'");
    target.image1 = (TextView) finder.castView(view, R.id.image1, "field 'image1'");
    view = (View) finder.findRequiredView(source, R.id.image2, "field 'image2'");
    target.image2 = (TextView) finder.castView(view, R.id.image2, "field 'image2'");
  }

  /**
   * Clearing the fields after unbinding leaves the holder with no references to the row's views.
   */
  @Override public void unbind(T target) {
    target.tv_chengse = null;
    target.mll_main = null;
    target.im_select = null;
    target.img = null;
    target.tv_title = null;
    target.tv_specifications = null;
    target.text = null;
    target.tv_price = null;
    target.image1 = null;
    target.image2 = null;
  }
}
