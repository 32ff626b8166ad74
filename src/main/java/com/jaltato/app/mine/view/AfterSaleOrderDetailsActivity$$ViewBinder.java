/*
 * Attaches the views of AfterSaleOrderDetailsActivity to its annotated fields and wires its back
 * button, following ButterKnife's ViewBinder contract. bind looks up each view by id in the
 * source, casts it to the field's type and stores it on the target. unbind later clears those same
 * fields. bind must run after the layout is set, because every lookup is required.
 */
package com.jaltato.app.mine.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltato.app.R;

public class AfterSaleOrderDetailsActivity$$ViewBinder<T extends com.jaltato.app.mine.view.AfterSaleOrderDetailsActivity>
    implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'mTvtitle'");
    target.mTvtitle = finder.castView(view, R.id.title, "field 'mTvtitle'");
    view = finder.findRequiredView(source, R.id.rv_1, "field 'rv_1'");
    target.rv_1 = finder.castView(view, R.id.rv_1, "field 'rv_1'");
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.tv_receiver, "field 'tv_receiver'");
    target.tv_receiver = finder.castView(view, R.id.tv_receiver, "field 'tv_receiver'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
    target.tv_phone = finder.castView(view, R.id.tv_phone, "field 'tv_phone'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
    target.tv_address = finder.castView(view, R.id.tv_address, "field 'tv_address'");
    view = finder.findRequiredView(source, R.id.tv_after_sales_type, "field 'tv_after_sales_type'");
    target.tv_after_sales_type = finder.castView(view, R.id.tv_after_sales_type, "field 'tv_after_sales_type'");
    view = finder.findRequiredView(source, R.id.tv_applyreason, "field 'tv_applyreason'");
    target.tv_applyreason = finder.castView(view, R.id.tv_applyreason, "field 'tv_applyreason'");
    view = finder.findRequiredView(source, R.id.tv_apply_time, "field 'tv_apply_time'");
    target.tv_apply_time = finder.castView(view, R.id.tv_apply_time, "field 'tv_apply_time'");
    view = finder.findRequiredView(source, R.id.tv_after_no, "field 'tv_after_no'");
    target.tv_after_no = finder.castView(view, R.id.tv_after_no, "field 'tv_after_no'");
    // The back button has no field; it is looked up only to attach the listener, which routes taps
    // to onViewClicked.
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
    target.rv_1 = null;
    target.rv = null;
    target.tv_receiver = null;
    target.tv_phone = null;
    target.tv_address = null;
    target.tv_after_sales_type = null;
    target.tv_applyreason = null;
    target.tv_apply_time = null;
    target.tv_after_no = null;
  }
}
