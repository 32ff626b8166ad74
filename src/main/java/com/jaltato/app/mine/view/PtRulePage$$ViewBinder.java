/*
 * Connects PtRulePage to its layout. bind stores the title TextView and the RecyclerView found by
 * id, throwing if either is missing or of another type, and sends title_back clicks through a
 * debouncing listener to onViewClicked. unbind nulls the two fields.
 */
package com.jaltato.app.mine.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltato.app.R;

public class PtRulePage$$ViewBinder<T extends PtRulePage> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'mTvtitle'");
    target.mTvtitle = finder.castView(view, R.id.title, "field 'mTvtitle'");
    view = finder.findRequiredView(source, R.id.id_rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.id_rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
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
  }
}
