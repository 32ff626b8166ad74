/*
 * Connects OldchangeNewCommitActivity's views to its fields and click handler with ButterKnife.
 * bind looks up each required view by id in source and casts the views the activity keeps into
 * fields. The six clickable views get debouncing listeners that all call the same onViewClicked,
 * which tells them apart by view id. unbind nulls every field bind set and leaves the listeners on
 * the views.
 */
package com.jaltato.app.home.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltato.app.R;
import com.jaltato.app.common.widget.stickyListHeadersListView.MaxHeightRecyclerView;

public class OldchangeNewCommitActivity$$ViewBinder<T extends com.jaltato.app.home.view.OldchangeNewCommitActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is missing from source, so every
    // id listed here must exist in the layout.
    view = finder.findRequiredView(source, R.id.title, "field 'mTvtitle'");
    target.mTvtitle = finder.castView(view, R.id.title, "field 'mTvtitle'");
    // The add-row link, the image code and the get-code button are both kept in a field and made
    // clickable, so the same found view is cast and then given a listener.
    view = finder.findRequiredView(source, R.id.tv_row_add, "field 'tv_row_add' and method 'onViewClicked'");
    target.tv_row_add = finder.castView(view, R.id.tv_row_add, "field 'tv_row_add'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
    target.et_phone = finder.castView(view, R.id.et_phone, "field 'et_phone'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'et_code'");
    target.et_code = finder.castView(view, R.id.et_code, "field 'et_code'");
    view = finder.findRequiredView(source, R.id.im_code, "field 'im_code' and method 'onViewClicked'");
    target.im_code = finder.castView(view, R.id.im_code, "field 'im_code'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_getcode, "field 'tv_getcode' and method 'onViewClicked'");
    target.tv_getcode = finder.castView(view, R.id.tv_getcode, "field 'tv_getcode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
    target.tv_address = finder.castView(view, R.id.tv_address, "field 'tv_address'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.et_num_code, "field 'et_num_code'");
    target.et_num_code = finder.castView(view, R.id.et_num_code, "field 'et_num_code'");
    // rv is cast to the app's MaxHeightRecyclerView, so the layout's rv element must be of that
    // type for the cast to succeed.
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    // The commit, back and address-select views only get listeners and are not kept in fields.
    view = finder.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_select_address, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears exactly the ten fields that bind assigned; the click listeners stay set on the views.
   */
  @Override public void unbind(T target) {
    target.mTvtitle = null;
    target.tv_row_add = null;
    target.et_phone = null;
    target.et_code = null;
    target.im_code = null;
    target.tv_getcode = null;
    target.tv_address = null;
    target.tv_name = null;
    target.et_num_code = null;
    target.rv = null;
  }
}
