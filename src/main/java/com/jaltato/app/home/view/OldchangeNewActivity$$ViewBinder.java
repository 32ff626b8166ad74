/*
 * Connects OldchangeNewActivity's views to its fields and click handler with ButterKnife. bind
 * looks up each required view by id in source and casts three of them into the title, content and
 * image fields. It gives the commit and back buttons debouncing listeners that forward the click
 * to onViewClicked, and unbind later nulls the three fields.
 */
package com.jaltato.app.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltato.app.R;

public class OldchangeNewActivity$$ViewBinder<T extends com.jaltato.app.home.view.OldchangeNewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'mTvtitle'");
    target.mTvtitle = finder.castView(view, R.id.title, "field 'mTvtitle'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'll_content'");
    target.ll_content = finder.castView(view, R.id.ll_content, "field 'll_content'");
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    // The commit and back views are looked up only to attach listeners, so no field holds them and
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mTvtitle = null;
    target.ll_content = null;
    target.img = null;
  }
}
