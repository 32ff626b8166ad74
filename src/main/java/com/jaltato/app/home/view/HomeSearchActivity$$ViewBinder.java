/*
 * Binds the search screen's input box, history and hot-search grids and type label onto
 * HomeSearchActivity, and routes four clickable views to its onViewClicked. bind must run after
 * the layout is inflated, and unbind clears the six view fields afterwards.
 */
package com.jaltato.app.home.view;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltato.app.R;

public class HomeSearchActivity$$ViewBinder<T extends HomeSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.edit_home_search, "field 'mEditHomeSearch'");
    target.mEditHomeSearch = (EditText) finder.castView(view, R.id.edit_home_search, "field 'mEditHomeSearch'");
    // The cancel and clear-history views are each stored in a field and also given a click
    // listener. Their description therefore names both uses, for the error thrown when the id is
    // missing or the view has the wrong type.
    view = (View) finder.findRequiredView(source, R.id.tv_cancle, "field 'mTvCancle' and method 'onViewClicked'");
    target.mTvCancle = (TextView) finder.castView(view, R.id.tv_cancle, "field 'mTvCancle'");
    // Debounced, so a rapid second tap is dropped before it reaches onViewClicked, which tells the
    // click sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_clear_history, "field 'mTvClearHistory' and method 'onViewClicked'");
    target.mTvClearHistory = (TextView) finder.castView(view, R.id.tv_clear_history, "field 'mTvClearHistory'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.gv_history_search, "field 'mGvHistorySearch'");
    target.mGvHistorySearch = (GridView) finder.castView(view, R.id.gv_history_search, "field 'mGvHistorySearch'");
    view = (View) finder.findRequiredView(source, R.id.gv_hot_search, "field 'mGvHotSearch'");
    target.mGvHotSearch = (GridView) finder.castView(view, R.id.gv_hot_search, "field 'mGvHotSearch'");
    view = (View) finder.findRequiredView(source, R.id.tv_type_name, "field 'tv_type_name'");
    target.tv_type_name = (TextView) finder.castView(view, R.id.tv_type_name, "field 'tv_type_name'");
    // The search button and the type selector have no field; the shared view local is used here
    // only to attach their listeners.
    view = (View) finder.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_search_type, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears only the six fields set in bind; views bound just for clicks leave no reference on
    // the target.
    target.mEditHomeSearch = null;
    target.mTvCancle = null;
    target.mTvClearHistory = null;
    target.mGvHistorySearch = null;
    target.mGvHotSearch = null;
    target.tv_type_name = null;
  }
}
