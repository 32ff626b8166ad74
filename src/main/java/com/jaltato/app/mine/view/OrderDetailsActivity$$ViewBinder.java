/*
 * Wires OrderDetailsActivity to its inflated layout: bind finds each view by id in source, casts
 * it to the field's declared type and stores it on target, and unbind sets those same fields back
 * to null. Two ids also get click listeners, and both forward to target.onViewClicked, which tells
 * them apart by view id. Lookups run in a fixed sequence, and the first missing or mistyped view
 * stops binding with an exception, so every field after it stays unset.
 */
package com.jaltato.app.mine.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltato.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class OrderDetailsActivity$$ViewBinder<T extends OrderDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for every lookup; after a castView line it still holds the found view, which
    // the listener code below depends on.
    View view;
    // findRequiredView throws when the id is absent from source, and the quoted text only names
    // the field in that error. castView then casts to the field's type, here TextView, and fails
    // with the same text if the layout holds a different widget.
    view = finder.findRequiredView(source, R.id.title, "field 'mTvtitle'");
    target.mTvtitle = finder.castView(view, R.id.title, "field 'mTvtitle'");
    view = finder.findRequiredView(source, R.id.rv_1, "field 'rv_1'");
    target.rv_1 = finder.castView(view, R.id.rv_1, "field 'rv_1'");
    view = finder.findRequiredView(source, R.id.rv_2, "field 'rv_2'");
    target.rv_2 = finder.castView(view, R.id.rv_2, "field 'rv_2'");
    view = finder.findRequiredView(source, R.id.ll_address_info, "field 'll_address_info'");
    target.ll_address_info = finder.castView(view, R.id.ll_address_info, "field 'll_address_info'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
    target.tv_phone = finder.castView(view, R.id.tv_phone, "field 'tv_phone'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
    target.tv_address = finder.castView(view, R.id.tv_address, "field 'tv_address'");
    view = finder.findRequiredView(source, R.id.tv_persion_time, "field 'tv_persion_time'");
    target.tv_persion_time = finder.castView(view, R.id.tv_persion_time, "field 'tv_persion_time'");
    view = finder.findRequiredView(source, R.id.tv_products_amount, "field 'tv_products_amount'");
    target.tv_products_amount = finder.castView(view, R.id.tv_products_amount, "field 'tv_products_amount'");
    view = finder.findRequiredView(source, R.id.tv_freightage, "field 'tv_freightage'");
    target.tv_freightage = finder.castView(view, R.id.tv_freightage, "field 'tv_freightage'");
    view = finder.findRequiredView(source, R.id.tv_real_pay_amount, "field 'tv_real_pay_amount'");
    target.tv_real_pay_amount = finder.castView(view, R.id.tv_real_pay_amount, "field 'tv_real_pay_amount'");
    // The three avatar fields are CircleImageView, so the layout must declare these ids with that
    // widget class or the cast fails.
    view = finder.findRequiredView(source, R.id.tv_headPortraits, "field 'tv_headPortraits'");
    target.tv_headPortraits = finder.castView(view, R.id.tv_headPortraits, "field 'tv_headPortraits'");
    view = finder.findRequiredView(source, R.id.tv_headPortraits_1, "field 'tv_headPortraits_1'");
    target.tv_headPortraits_1 = finder.castView(view, R.id.tv_headPortraits_1, "field 'tv_headPortraits_1'");
    view = finder.findRequiredView(source, R.id.tv_headPortraits_2, "field 'tv_headPortraits_2'");
    target.tv_headPortraits_2 = finder.castView(view, R.id.tv_headPortraits_2, "field 'tv_headPortraits_2'");
    view = finder.findRequiredView(source, R.id.tv_orderno, "field 'tv_orderno'");
    target.tv_orderno = finder.castView(view, R.id.tv_orderno, "field 'tv_orderno'");
    view = finder.findRequiredView(source, R.id.tv_order_time, "field 'tv_order_time'");
    target.tv_order_time = finder.castView(view, R.id.tv_order_time, "field 'tv_order_time'");
    view = finder.findRequiredView(source, R.id.tv_order_des, "field 'tv_order_des'");
    target.tv_order_des = finder.castView(view, R.id.tv_order_des, "field 'tv_order_des'");
    // ll_group_order is both stored in a field and given a listener, which is why its description
    // names the field and the method.
    view = finder.findRequiredView(source, R.id.ll_group_order, "field 'll_group_order' and method 'onViewClicked'");
    target.ll_group_order = finder.castView(view, R.id.ll_group_order, "field 'll_group_order'");
    // The debouncing listener ignores further clicks until the current one has been handled. It
    // passes the clicked view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title_back has no field; only its listener is set, so unbind has nothing to clear for it.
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
    // Nulling releases the activity's references to the views, and the fields must not be read
    // after this. Listeners set in bind stay on their views.
    target.mTvtitle = null;
    target.rv_1 = null;
    target.rv_2 = null;
    target.ll_address_info = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_address = null;
    target.tv_persion_time = null;
    target.tv_products_amount = null;
    target.tv_freightage = null;
    target.tv_real_pay_amount = null;
    target.tv_headPortraits = null;
    target.tv_headPortraits_1 = null;
    target.tv_headPortraits_2 = null;
    target.tv_orderno = null;
    target.tv_order_time = null;
    target.tv_order_des = null;
    target.ll_group_order = null;
  }
}
