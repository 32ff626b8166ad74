/*
 * Wires the five widget fields of BbbbbbAdapter's ViewHolder to the views of its inflated row and
 * releases them on unbind. ButterKnife.bind in the holder's constructor calls bind.
 */
package com.jaltato.app.mine.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltato.app.R;

public class BbbbbbAdapter$ViewHolder$$ViewBinder<T extends BbbbbbAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is required, so a missing view fails with the quoted field name. tv_num is cast to the
   * holder's EditText type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_id, "field 'tv_id'");
    target.tv_id = finder.castView(view, R.id.tv_id, "field 'tv_id'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'");
    target.tv_type = finder.castView(view, R.id.tv_type, "field 'tv_type'");
    view = finder.findRequiredView(source, R.id.tv_xj, "field 'tv_xj'");
    target.tv_xj = finder.castView(view, R.id.tv_xj, "field 'tv_xj'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tv_num'");
    target.tv_num = finder.castView(view, R.id.tv_num, "field 'tv_num'");
    view = finder.findRequiredView(source, R.id.tv_del, "field 'tv_del'");
    target.tv_del = finder.castView(view, R.id.tv_del, "field 'tv_del'");
  }

  /**
   * Drops all five view references.
   */
  @Override public void unbind(T target) {
    target.tv_id = null;
    target.tv_type = null;
    target.tv_xj = null;
    target.tv_num = null;
    target.tv_del = null;
  }
}
