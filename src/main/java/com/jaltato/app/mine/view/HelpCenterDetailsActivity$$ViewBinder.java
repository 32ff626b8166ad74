/*
 * Binds a HelpCenterDetailsActivity's title, article heading and web view fields by id. It also
 * routes clicks on the back button through a debounced listener to onViewClicked, and unbind
 * clears the three fields.
 */
package com.jaltato.app.mine.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltato.app.R;

// Generated code from Butter Knife. Do not modify!
public class HelpCenterDetailsActivity$$ViewBinder<T extends com.jaltato.app.mine.view.HelpCenterDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the layout lacks this id, binding fails at this lookup instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.title, "field 'mTvtitle'");
    target.mTvtitle = finder.castView(view, R.id.title, "field 'mTvtitle'");
    view = finder.findRequiredView(source, R.id.tv_content_title, "field 'tv_content_title'");
    target.tv_content_title = finder.castView(view, R.id.tv_content_title, "field 'tv_content_title'");
    view = finder.findRequiredView(source, R.id.web, "field 'web'");
    target.web = finder.castView(view, R.id.web, "field 'web'");
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the back button keeps its listener.
   */
  @Override public void unbind(T target) {
    target.mTvtitle = null;
    target.tv_content_title = null;
    target.web = null;
  }
}
