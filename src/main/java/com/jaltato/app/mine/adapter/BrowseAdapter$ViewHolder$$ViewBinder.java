/*
 * Connects each view of a browse-list row to the matching field of BrowseAdapter.ViewHolder, and
 * later clears those fields. bind runs when the holder's constructor calls ButterKnife.bind with
 * the row's root view as source. Each field takes two steps: findRequiredView looks the id up
 * under source, and castView converts the result to the field's declared type. unbind nulls the
 * same eleven fields, so the holder stops referencing the row's views.
 */
package com.jaltato.app.mine.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltato.app.R;

public class BrowseAdapter$ViewHolder$$ViewBinder<T extends BrowseAdapter.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field in the error ButterKnife raises when the id is absent. Every
    // listed id must therefore exist in the inflated row layout, or binding fails.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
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
    view = finder.findRequiredView(source, R.id.tv_line, "field 'tv_line'");
    target.tv_line = finder.castView(view, R.id.tv_line, "field 'tv_line'");
  }

  @Override public void unbind(T target) {
    // Clears exactly the fields that bind sets, so a field added to bind needs a matching line
    // here.
    target.tv_name = null;
    target.ll_mian = null;
    target.img = null;
    target.im_status = null;
    target.is_select = null;
    target.img_select = null;
    target.tv_title = null;
    target.tv_subtitle = null;
    target.tv_price = null;
    target.tv_is_out_time = null;
    target.tv_line = null;
  }
}
