/*
 * Connects the nine row views of a followed-goods item to FollowAdapter.ViewHolder's fields, and
 * clears them again. bind runs when the holder's constructor calls ButterKnife.bind. For each id,
 * the finder locates the view under source, failing with the quoted field name when the id is
 * missing, and castView converts the view to the field's type. Unlike the browse row, this row has
 * no tv_name heading and no tv_line divider.
 */
package com.jaltato.app.mine.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltato.app.R;

public class FollowAdapter$ViewHolder$$ViewBinder<T extends FollowAdapter.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_mian, "field 'll_mian'");
    target.ll_mian = finder.castView(view, R.id.ll_mian, "field 'll_mian'");
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.im_status, "field 'im_status'");
    target.im_status = finder.castView(view, R.id.im_status, "field 'im_status'");
    view = finder.findRequiredView(source, R.id.is_select, "field 'is_select'");
    target.is_select = finder.castView(view, R.id.is_select, "field 'is_select'");
    view = finder.findRequiredView(source, R.id.img_select, "field 'img_select'");
    target.img_select = finder.castView(view, R.id.img_select, "field 'img_select'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_subtitle, "field 'tv_subtitle'");
    target.tv_subtitle = finder.castView(view, R.id.tv_subtitle, "field 'tv_subtitle'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = finder.castView(view, R.id.tv_price, "field 'tv_price'");
    view = finder.findRequiredView(source, R.id.tv_is_out_time, "field 'tv_is_out_time'");
    target.tv_is_out_time = finder.castView(view, R.id.tv_is_out_time, "field 'tv_is_out_time'");
  }

  @Override public void unbind(T target) {
    // Nulls the same nine fields that bind assigns, so the holder keeps no reference to the row's
    // views after unbinding.
    target.ll_mian = null;
    target.img = null;
    target.im_status = null;
    target.is_select = null;
    target.img_select = null;
    target.tv_title = null;
    target.tv_subtitle = null;
    target.tv_price = null;
    target.tv_is_out_time = null;
  }
}
