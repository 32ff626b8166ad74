/*
 * Fills the order timeline row holder's line, icon, time and description fields from their view
 * ids. bind finds each required view in the source and casts it to the field's type. unbind nulls
 * all four fields.
 */
package com.jaltato.app.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltato.app.R;

public class OrderDetailsPlanAdapter$ViewHolder$$ViewBinder<T extends OrderDetailsPlanAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * tv_line is the connector the adapter hides on the last row; img is the row icon.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_line, "field 'tv_line'");
    target.tv_line = finder.castView(view, R.id.tv_line, "field 'tv_line'");
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.tv_des, "field 'tv_des'");
    target.tv_des = finder.castView(view, R.id.tv_des, "field 'tv_des'");
  }

  /**
   * Clears the same four fields that bind set.
   */
  @Override public void unbind(T target) {
    target.tv_line = null;
    target.img = null;
    target.tv_time = null;
    target.tv_des = null;
  }
}
