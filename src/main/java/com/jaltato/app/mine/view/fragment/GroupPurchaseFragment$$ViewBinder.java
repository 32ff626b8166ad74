/*
 * ButterKnife binder for GroupPurchaseFragment. On bind it finds R.id.rv, casts it and stores it
 * in the target's rv field; on unbind it clears that field.
 */
package com.jaltato.app.mine.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.jaltato.app.R;

public class GroupPurchaseFragment$$ViewBinder<T extends GroupPurchaseFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView raises an error naming "field 'rv'" when the layout has no such view.
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");

      target.rv = (RecyclerView)finder.castView(view, R.id.rv, "field 'rv'");
  }

  @Override public void unbind(T target) {
    target.rv = null;
  }
}
