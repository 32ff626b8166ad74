/*
 * Binds the page's WebView and title TextView into the activity's fields by view id and routes
 * clicks on the back control to the activity's click handler. Unbinding clears only the two
 * fields.
 */
package com.jaltato.app.home.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltato.app.R;

public class WebViewPage$$ViewBinder<T extends WebViewPage> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the layout lacks this id, so the
    // layout must contain web, title and title_back.
    view = finder.findRequiredView(source, R.id.web, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.web, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    // The debouncing listener drops rapid repeat clicks, so a double tap on back calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The click listener is left on the view; only the field references are released.
   */
  @Override public void unbind(T target) {
    target.mWebView = null;
    target.mTitle = null;
  }
}
