/*
 * Wires the shopping cart fragment's fields and click handlers to views in its inflated layout.
 * bind looks up each view by id in source, casts it to the field's type and stores it on the
 * target. Five views get a debounced click listener that forwards to target.onViewClicked. The
 * fragment must call bind before it touches any field, and unbind clears the same ten fields
 * again.
 */
package com.jaltato.app.shoppingcart.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltato.app.R;

public class ShoppingCartFragment$$ViewBinder<T extends ShoppingCartFragment> implements ButterKnife.ViewBinder<T> {
	/**
	 * findRequiredView fails when the id is absent from source, and the quoted text names the
	 * field or method in that error. So every id listed here must exist in the inflated layout, or
	 * binding stops at the first missing one.
	 */
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'mTvtitle'");
    target.mTvtitle = finder.castView(view, R.id.title, "field 'mTvtitle'");
    // This view is both stored in a field and given a click listener, so its description names
    // both uses.
    view = finder.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = finder.castView(view, R.id.right, "field 'right'");
    // Each listener passes the clicked view itself, and onViewClicked tells the five sources apart
    // by view.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_back, "field 'title_back'");
    target.title_back = finder.castView(view, R.id.title_back, "field 'title_back'");
    view = finder.findRequiredView(source, R.id.fl_no, "field 'fl_no'");
    target.fl_no = finder.castView(view, R.id.fl_no, "field 'fl_no'");
    view = finder.findRequiredView(source, R.id.img_all_select, "field 'img_all_select'");
    target.img_all_select = finder.castView(view, R.id.img_all_select, "field 'img_all_select'");
    view = finder.findRequiredView(source, R.id.ll_edit, "field 'mll_edit'");
    target.mll_edit = finder.castView(view, R.id.ll_edit, "field 'mll_edit'");
    view = finder.findRequiredView(source, R.id.commit_sum, "field 'mll_commit_sum'");
    target.mll_commit_sum = finder.castView(view, R.id.commit_sum, "field 'mll_commit_sum'");
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tv_money'");
    target.tv_money = finder.castView(view, R.id.tv_money, "field 'tv_money'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
    // The last four ids are looked up only to attach click listeners; no field keeps them.
    view = finder.findRequiredView(source, R.id.tv_del, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_intcollect, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_select_all, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the stored fields are nulled. The fragment's async callbacks check mRefreshLayout for
   * null to know the views are gone.
   */
  @Override public void unbind(T target) {
    target.mTvtitle = null;
    target.right = null;
    target.title_back = null;
    target.fl_no = null;
    target.img_all_select = null;
    target.mll_edit = null;
    target.mll_commit_sum = null;
    target.rv = null;
    target.tv_money = null;
    target.mRefreshLayout = null;
  }
}
