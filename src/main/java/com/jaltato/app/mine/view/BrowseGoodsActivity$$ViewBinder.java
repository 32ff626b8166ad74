/*
 * Generated ButterKnife binder that wires the browsing-history screen's views into the activity
 * and routes its clicks. bind looks up each required view by id, casts it into the matching
 * activity field, and attaches a debouncing listener that forwards clicks on the five clickable
 * ids to onViewClicked. unbind clears only the fields that bind set. It is used from the
 * activity's ButterKnife.bind and ButterKnife.unbind calls.
 */
package com.jaltato.app.mine.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltato.app.R;

public class BrowseGoodsActivity$$ViewBinder<T extends BrowseGoodsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout lacks the id, so a renamed
    // layout id surfaces here at bind time rather than as a later null field.
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTvtitle'");
    target.mTvtitle = finder.castView(view, R.id.title, "field 'mTvtitle'");
    // The right view is both stored in a field and given a click handler, so its description names
    // both uses.
    view = finder.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = finder.castView(view, R.id.right, "field 'right'");
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // dispatched, which guards against double-firing network actions such as delete.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_edit, "field 'mll_edit'");
    target.mll_edit = finder.castView(view, R.id.ll_edit, "field 'mll_edit'");
    view = finder.findRequiredView(source, R.id.img_all, "field 'img_all'");
    target.img_all = finder.castView(view, R.id.img_all, "field 'img_all'");
    // title_back, ll_all, tv_del and tv_clear have no activity field; they are looked up only to
    // attach listeners.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_all, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_del, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the five fields bound above are nulled; the listeners stay attached to their views.
    target.rv = null;
    target.mTvtitle = null;
    target.right = null;
    target.mll_edit = null;
    target.img_all = null;
  }
}
