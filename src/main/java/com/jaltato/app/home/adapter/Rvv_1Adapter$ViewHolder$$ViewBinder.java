/*
 * Binds the option container lay_option and its label tvOption of an Rvv_1Adapter row by id,
 * failing through the finder when either view is absent. unbind clears both fields so the holder
 * no longer keeps the views.
 */
package com.jaltato.app.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltato.app.R;

public class Rvv_1Adapter$ViewHolder$$ViewBinder<T extends Rvv_1Adapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lay_option, "field 'lay_option'");
    target.lay_option = finder.<LinearLayout>castView(view, R.id.lay_option, "field 'lay_option'");
    view = finder.findRequiredView(source, R.id.tv_option, "field 'tvOption'");
    target.tvOption = finder.<TextView>castView(view, R.id.tv_option, "field 'tvOption'");
  }

  @Override public void unbind(T target) {
    target.lay_option = null;
    target.tvOption = null;
  }
}
