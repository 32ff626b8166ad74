/*
 * Binds StartActivity's mImgStart field to the img_start view on bind and nulls it on unbind.
 */
package com.jaltato.app;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

public class StartActivity$$ViewBinder<T extends StartActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_start, "field 'mImgStart'");
    target.mImgStart = finder.castView(view, R.id.img_start, "field 'mImgStart'");
  }

  @Override public void unbind(T target) {
    target.mImgStart = null;
  }
}
