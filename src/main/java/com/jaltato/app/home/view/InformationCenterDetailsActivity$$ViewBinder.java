/*
 * Connects InformationCenterDetailsActivity's fields for the screen title, article title, time and
 * web view to their layout ids, casting each view to the field's type. Clicks on title_back are
 * routed to onViewClicked through a debounced listener. unbind clears only the four field
 * references.
 */
package com.jaltato.app.home.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltato.app.R;

public class InformationCenterDetailsActivity$$ViewBinder<T extends InformationCenterDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_content_title, "field 'tv_content_title'");
    target.tv_content_title = finder.castView(view, R.id.tv_content_title, "field 'tv_content_title'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.webview, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.webview, "field 'mWebView'");
    // Bound for its click only: with no field, this view is left untouched by unbind, and its
    // lookup still fails with this description if the id is absent.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.tv_content_title = null;
    target.tv_time = null;
    target.mWebView = null;
  }
}
