/*
 * Binds the AssembleActivity's title text, list and refresh layout to its fields by view id, and
 * routes back-button clicks to its onViewClicked. Each view is looked up in the source and cast to
 * the field's type. unbind clears only the three fields.
 */
package com.jaltato.app.home.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltato.app.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class AssembleActivity$$ViewBinder<T extends com.jaltato.app.home.view.AssembleActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with a message naming the field when the id is absent from the
    // layout, so a renamed id shows up as soon as bind runs.
    view = (View) finder.findRequiredView(source, R.id.title, "field 'mTvtitle'");
    target.mTvtitle = (TextView) finder.castView(view, R.id.title, "field 'mTvtitle'");
    view = (View) finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = (RecyclerView) finder.castView(view, R.id.rv, "field 'rv'");
    view = (View) finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = (RefreshLayout) finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
    // The back view has no field; it is looked up only so the click listener can be attached.
    view = (View) finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTvtitle = null;
    target.rv = null;
    target.mRefreshLayout = null;
  }
}
