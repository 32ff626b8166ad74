/*
 * Connects the old-for-new row holder's four text fields to their views by id, and clears them
 * again. bind finds each required view in the source and casts it to the field's type. unbind
 * nulls the same four fields.
 */
package com.jaltato.app.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltato.app.R;

public class OldchangeNewAdapter$ViewHolder$$ViewBinder<T extends OldchangeNewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id fails with the quoted field name in the message.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_id, "field 'tv_id'");
    target.tv_id = finder.castView(view, R.id.tv_id, "field 'tv_id'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'");
    target.tv_type = finder.castView(view, R.id.tv_type, "field 'tv_type'");
    view = finder.findRequiredView(source, R.id.tv_xj, "field 'tv_xj'");
    target.tv_xj = finder.castView(view, R.id.tv_xj, "field 'tv_xj'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tv_num'");
    target.tv_num = finder.castView(view, R.id.tv_num, "field 'tv_num'");
  }

  /**
   * Drops the view references set in bind.
   */
  @Override public void unbind(T target) {
    target.tv_id = null;
    target.tv_type = null;
    target.tv_xj = null;
    target.tv_num = null;
  }
}
