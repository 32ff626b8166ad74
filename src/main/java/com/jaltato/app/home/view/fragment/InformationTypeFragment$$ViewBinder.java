/*
 * Binds the RecyclerView with id rv into the fragment's field and clears that field again on
 * unbind.
 */
package com.jaltato.app.home.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.jaltato.app.R;

public class InformationTypeFragment$$ViewBinder<T extends InformationTypeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The layout must contain a view with id rv, or binding fails with the quoted field name.
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
  }

  @Override public void unbind(T target) {
    target.rv = null;
  }
}
