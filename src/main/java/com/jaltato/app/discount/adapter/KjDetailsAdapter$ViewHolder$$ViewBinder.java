/*
 * Wires a KjDetailsAdapter row holder to its layout: bind looks up the avatar, mobile and
 * haggle-price views in the given source by resource ID and stores each one in the matching holder
 * field, and unbind clears the same three fields.
 */
package com.jaltato.app.discount.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltato.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class KjDetailsAdapter$ViewHolder$$ViewBinder<T extends KjDetailsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the ID is absent, and castView
    // fails when the view does not fit the field's declared type.
    view = finder.findRequiredView(source, R.id.img_head_portrait, "field 'img_head_portrait'");
    target.img_head_portrait = finder.castView(view, R.id.img_head_portrait, "field 'img_head_portrait'");
    view = finder.findRequiredView(source, R.id.tv_mobile, "field 'tv_mobile'");
    target.tv_mobile = finder.castView(view, R.id.tv_mobile, "field 'tv_mobile'");
    view = finder.findRequiredView(source, R.id.tv_haggle_price, "field 'tv_haggle_price'");
    target.tv_haggle_price = finder.castView(view, R.id.tv_haggle_price, "field 'tv_haggle_price'");
  }

  @Override
  public void unbind(T target) {
    target.img_head_portrait = null;
    target.tv_mobile = null;
    target.tv_haggle_price = null;
  }
}
