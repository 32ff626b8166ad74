/*
 * Connects InformationSearchActivity's six view fields to their layout ids: the history panel, the
 * result list, the empty-result label, the search box and the two keyword grids. It also hooks
 * cancel, clear-history and clean to onViewClicked with debounced listeners. Each lookup fails
 * with its description text if the id is absent or the view has the wrong type. unbind clears the
 * six field references.
 */
package com.jaltato.app.home.view;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltato.app.R;

public class InformationSearchActivity$$ViewBinder<T extends InformationSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.search_history, "field 'search_history'");
    target.search_history = finder.castView(view, R.id.search_history, "field 'search_history'");
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.tv_nodata, "field 'tv_nodata'");
    target.tv_nodata = finder.castView(view, R.id.tv_nodata, "field 'tv_nodata'");
    view = finder.findRequiredView(source, R.id.edit_home_search, "field 'mEditHomeSearch'");
    target.mEditHomeSearch = finder.castView(view, R.id.edit_home_search, "field 'mEditHomeSearch'");
    view = finder.findRequiredView(source, R.id.gv_history_search, "field 'mGvHistorySearch'");
    target.mGvHistorySearch = finder.castView(view, R.id.gv_history_search, "field 'mGvHistorySearch'");
    view = finder.findRequiredView(source, R.id.gv_hot_search, "field 'mGvHotSearch'");
    target.mGvHotSearch = finder.castView(view, R.id.gv_hot_search, "field 'mGvHotSearch'");
    // The three click-only views get no field, so unbind has nothing to clear for them.
    // onViewClicked tells them apart by view id.
    view = finder.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
    // Each debounced listener turns a burst of rapid taps into one call, so one press of cancel
    // finishes the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_clear_history, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_clean, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only field references are cleared here; the listeners set in bind stay on their views.
   */
  @Override
  public void unbind(T target) {
    target.search_history = null;
    target.rv = null;
    target.tv_nodata = null;
    target.mEditHomeSearch = null;
    target.mGvHistorySearch = null;
    target.mGvHotSearch = null;
  }
}
