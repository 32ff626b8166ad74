/*
 * Binds the five views of a message-center row into MessageCenterAdapter.ViewHolder and nulls them
 * on unbind. Each id is looked up with findRequiredView, which fails and names the quoted field if
 * the layout lacks it, and then castView casts it to the field's type. unbind clears exactly the
 * fields that bind set.
 */
package com.jaltato.app.mine.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltato.app.R;

public class MessageCenterAdapter$ViewHolder$$ViewBinder<T extends MessageCenterAdapter.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_main, "field 'll_main'");
    target.ll_main = finder.castView(view, R.id.ll_main, "field 'll_main'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
    target.tv_content = finder.castView(view, R.id.tv_content, "field 'tv_content'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.im, "field 'im'");
    target.im = finder.castView(view, R.id.im, "field 'im'");
  }

  @Override public void unbind(T target) {
    target.ll_main = null;
    target.tv_title = null;
    target.tv_content = null;
    target.tv_time = null;
    target.im = null;
  }
}
