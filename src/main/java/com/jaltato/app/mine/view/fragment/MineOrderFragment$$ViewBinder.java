/*
 * ButterKnife binder for MineOrderFragment. Bind fills two fields in order, rv from R.id.rv and
 * mRefreshLayout from R.id.refreshLayout, each cast to its declared type. Unbind nulls both
 * fields.
 */
package com.jaltato.app.mine.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.jaltato.app.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class MineOrderFragment$$ViewBinder<T extends MineOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = (RecyclerView) finder.castView(view, R.id.rv, "field 'rv'");
    // Both lookups are required, so a layout missing either id fails during bind and names the
    // missing field.
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = (RefreshLayout) finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
  }

  @Override public void unbind(T target) {
    target.rv = null;
    target.mRefreshLayout = null;
  }
}
