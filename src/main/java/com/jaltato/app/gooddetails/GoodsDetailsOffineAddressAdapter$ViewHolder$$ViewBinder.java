/*
 * Assigns the gallery name and address text views of a GoodsDetailsOffineAddressAdapter.ViewHolder
 * from the row view by id. Binding fails if either id is absent, and unbind clears both fields.
 */
package com.jaltato.app.gooddetails;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltato.app.R;

public class GoodsDetailsOffineAddressAdapter$ViewHolder$$ViewBinder<T extends GoodsDetailsOffineAddressAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_gallery_name, "field 'tv_gallery_name'");
    target.tv_gallery_name = finder.castView(view, R.id.tv_gallery_name, "field 'tv_gallery_name'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
    target.tv_address = finder.castView(view, R.id.tv_address, "field 'tv_address'");
  }

  @Override
  public void unbind(T target) {
    target.tv_gallery_name = null;
    target.tv_address = null;
  }
}
