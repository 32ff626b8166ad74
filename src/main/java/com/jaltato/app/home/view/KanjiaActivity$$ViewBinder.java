/*
 * Wires the views of the haggle page layout into KanjiaActivity. bind looks up each required view
 * by id in source, casts it to the matching field's type and assigns it, then hooks the back
 * button to onViewClicked; unbind clears the same six fields. bind must run before the activity
 * reads any of these fields.
 */
package com.jaltato.app.home.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltato.app.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class KanjiaActivity$$ViewBinder<T extends KanjiaActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from source, and the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.rv_1, "field 'rv_1'");
    target.rv_1 = finder.castView(view, R.id.rv_1, "field 'rv_1'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.tv_des_1, "field 'tv_dex_1'");
    target.tv_dex_1 = finder.castView(view, R.id.tv_des_1, "field 'tv_dex_1'");
    view = finder.findRequiredView(source, R.id.tv_des_2, "field 'tv_dex_2'");
    target.tv_dex_2 = finder.castView(view, R.id.tv_des_2, "field 'tv_dex_2'");
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    // The debouncing listener ignores repeat clicks that arrive before it re-enables itself, so a
    // quick double tap on back calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTitle = null;
    target.rv = null;
    target.rv_1 = null;
    target.mRefreshLayout = null;
    target.tv_dex_1 = null;
    target.tv_dex_2 = null;
  }
}
