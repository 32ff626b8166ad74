/*
 * Fills the office row holder's seven view fields from the row layout and clears them again. bind
 * looks up each id in the source with findRequiredView, which reports the quoted field text if the
 * layout has no such view, then castView converts it to the field's declared type. unbind sets the
 * same seven fields back to null so the holder stops referring to the row's views.
 */
package com.jaltato.app.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltato.app.R;

public class OfficeAdapter$ViewHolder$$ViewBinder<T extends OfficeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup and cast pair fills one holder field; ll_onclick is the view the adapter attaches
   * the row click listener to.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tv_num'");
    target.tv_num = finder.castView(view, R.id.tv_num, "field 'tv_num'");
    view = finder.findRequiredView(source, R.id.tv_officename, "field 'tv_officename'");
    target.tv_officename = finder.castView(view, R.id.tv_officename, "field 'tv_officename'");
    view = finder.findRequiredView(source, R.id.tv_province, "field 'tv_province'");
    target.tv_province = finder.castView(view, R.id.tv_province, "field 'tv_province'");
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tv_city'");
    target.tv_city = finder.castView(view, R.id.tv_city, "field 'tv_city'");
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tv_area'");
    target.tv_area = finder.castView(view, R.id.tv_area, "field 'tv_area'");
    view = finder.findRequiredView(source, R.id.im_select, "field 'im_select'");
    target.im_select = finder.castView(view, R.id.im_select, "field 'im_select'");
    view = finder.findRequiredView(source, R.id.ll_onclick, "field 'll_onclick'");
    target.ll_onclick = finder.castView(view, R.id.ll_onclick, "field 'll_onclick'");
  }

  /**
   * Clears exactly the fields that bind filled, in the same order.
   */
  @Override public void unbind(T target) {
    target.tv_num = null;
    target.tv_officename = null;
    target.tv_province = null;
    target.tv_city = null;
    target.tv_area = null;
    target.im_select = null;
    target.ll_onclick = null;
  }
}
