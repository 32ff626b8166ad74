/*
 * Binds the title text and list views of OfflineStoreActivity to its fields and connects the back
 * view to onViewClicked, then clears both fields on unbind.
 */
package com.jaltato.app.home.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltato.app.R;

public class OfflineStoreActivity$$ViewBinder<T extends OfflineStoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'mTvtitle'");
    target.mTvtitle = (TextView) finder.castView(view, R.id.title, "field 'mTvtitle'");
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = (RecyclerView) finder.castView(view, R.id.rv, "field 'rv'");
    // title_back is looked up only so its debounced click can be wired; it is not stored in a
    // field.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the back view keeps its click listener.
    target.mTvtitle = null;
    target.rv = null;
  }
}
