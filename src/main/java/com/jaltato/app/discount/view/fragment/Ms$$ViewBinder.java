/*
 * Fills Ms's rv and mRefreshLayout fields from the inflated layout by resource id, requiring both
 * views and casting each to its field type, and nulls both on unbind so the fragment drops its
 * view references.
 */
package com.jaltato.app.discount.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.jaltato.app.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class Ms$$ViewBinder<T extends Ms> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
  }

  @Override public void unbind(T target) {
    target.rv = null;
    target.mRefreshLayout = null;
  }
}
