/*
 * Binds the message detail screen's views to the activity's fields and wires up its back button.
 * bind looks up each view by id in the source, casts it to the field's type and stores it on the
 * target. It then gives the back button a debounced listener that forwards to onViewClicked.
 * unbind nulls the same seven fields afterwards, and bind must have run before any of them is
 * read.
 */
package com.jaltato.app.mine.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltato.app.R;

public class MessageCenterDetailsActivity$$ViewBinder<T extends MessageCenterDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description if the id is missing from the layout, so
    // a renamed id fails at binding time instead of surfacing later as a null field.
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
    target.tv_content = finder.castView(view, R.id.tv_content, "field 'tv_content'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTvtitle'");
    target.mTvtitle = finder.castView(view, R.id.title, "field 'mTvtitle'");
    view = finder.findRequiredView(source, R.id.ll_web, "field 'll_web'");
    target.ll_web = finder.castView(view, R.id.ll_web, "field 'll_web'");
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    view = finder.findRequiredView(source, R.id.tv_content_title, "field 'tv_content_title'");
    target.tv_content_title = finder.castView(view, R.id.tv_content_title, "field 'tv_content_title'");
    view = finder.findRequiredView(source, R.id.tv_des, "field 'tv_des'");
    target.tv_des = finder.castView(view, R.id.tv_des, "field 'tv_des'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    // The back button is only looked up to attach the listener; no field keeps it, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    // DebouncingOnClickListener collapses rapid repeated taps, so a double tap on back calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tv_content = null;
    target.mTvtitle = null;
    target.ll_web = null;
    target.webView = null;
    target.tv_content_title = null;
    target.tv_des = null;
    target.tv_time = null;
  }
}
