/*
 * Connects ScoreMallActivity to its layout: bind finds each required view by id and stores eight
 * of them into the activity's fields. Three views get debounced click listeners that forward to
 * onViewClicked. unbind sets the same eight fields back to null. The title and back views are
 * looked up by the ids title and title_back. The results view is typed as the RefreshLayout
 * interface from SmartRefreshLayout.
 */
package com.jaltato.app.mine.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltato.app.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ScoreMallActivity$$ViewBinder<T extends ScoreMallActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail, with the quoted text naming the field in the
    // error; castView fails the same way if the view is not a TextView.
    view = finder.findRequiredView(source, R.id.title, "field 'mTvtitle'");
    target.mTvtitle = (TextView) finder.castView(view, R.id.title, "field 'mTvtitle'");
    view = finder.findRequiredView(source, R.id.title_back, "field 'title_back' and method 'onViewClicked'");
    target.title_back = (LinearLayout) finder.castView(view, R.id.title_back, "field 'title_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_myscore, "field 'tv_myscore' and method 'onViewClicked'");
    target.tv_myscore = (TextView) finder.castView(view, R.id.tv_myscore, "field 'tv_myscore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.radiogroup, "field 'radioGroup'");
    target.radioGroup = (RadioGroup) finder.castView(view, R.id.radiogroup, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = (RecyclerView) finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.ed_search, "field 'ed_search'");
    target.ed_search = (EditText) finder.castView(view, R.id.ed_search, "field 'ed_search'");
    // The view is cast to the RefreshLayout interface, so the layout must use a view that
    // implements it.
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = (RefreshLayout) finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.ll_no, "field 'll_no'");
    target.ll_no = (LinearLayout) finder.castView(view, R.id.ll_no, "field 'll_no'");
    // This radio button gets only a click binding; the activity's check-change handler returns
    // early for it, so this listener alone drives its reload.
    view = finder.findRequiredView(source, R.id.tobo_pay_bottom_btn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Listeners set in bind stay attached; only the field references are cleared.
    target.mTvtitle = null;
    target.title_back = null;
    target.tv_myscore = null;
    target.radioGroup = null;
    target.rv = null;
    target.ed_search = null;
    target.mRefreshLayout = null;
    target.ll_no = null;
  }
}
