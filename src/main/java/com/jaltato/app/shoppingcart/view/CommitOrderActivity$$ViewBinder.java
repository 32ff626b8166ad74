/*
 * Looks up each view that CommitOrderActivity needs in the given source and stores it, cast to the
 * field's type, into the matching activity field. Clickable views also get a debouncing listener
 * that forwards to the activity's single onViewClicked handler. bind must run after the layout is
 * set, because every lookup is required. unbind reverses the field assignments so the activity
 * stops referencing the views. The activity's own onCreate drives this through ButterKnife.bind.
 */
package com.jaltato.app.shoppingcart.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltato.app.R;

/**
 * Typed to CommitOrderActivity or a subclass so it can assign the activity's package-visible view
 * fields directly. Every field name written here must match one declared on the activity.
 */
public class CommitOrderActivity$$ViewBinder<T extends CommitOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.title, "field 'mTvtitle'");
    target.mTvtitle = (TextView) finder.castView(view, R.id.title, "field 'mTvtitle'");
    // A description that also names method 'onViewClicked' marks an id that gets a click listener
    // right after its field is assigned.
    view = (View) finder.findRequiredView(source, R.id.tv_select_1, "field 'tv_select_1' and method 'onViewClicked'");
    target.tv_select_1 = (TextView) finder.castView(view, R.id.tv_select_1, "field 'tv_select_1'");
    // Each listener hands the clicked view to the same onViewClicked method, which tells the
    // sources apart by view id. The debouncing base class drops a repeat click that arrives before
    // the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_select_2, "field 'tv_select_2' and method 'onViewClicked'");
    target.tv_select_2 = (TextView) finder.castView(view, R.id.tv_select_2, "field 'tv_select_2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Not clickable; the activity only toggles its visibility when the delivery choice changes.
    view = (View) finder.findRequiredView(source, R.id.ll_zt_time, "field 'll_zt_time'");
    target.ll_zt_time = (LinearLayout) finder.castView(view, R.id.ll_zt_time, "field 'll_zt_time'");
    view = (View) finder.findRequiredView(source, R.id.ll_address, "field 'll_address' and method 'onViewClicked'");
    target.ll_address = (LinearLayout) finder.castView(view, R.id.ll_address, "field 'll_address'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_receiver, "field 'tv_receiver'");
    target.tv_receiver = (TextView) finder.castView(view, R.id.tv_receiver, "field 'tv_receiver'");
    view = (View) finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
    target.tv_phone = (TextView) finder.castView(view, R.id.tv_phone, "field 'tv_phone'");
    view = (View) finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
    target.tv_address = (TextView) finder.castView(view, R.id.tv_address, "field 'tv_address'");
    view = (View) finder.findRequiredView(source, R.id.tv_sum, "field 'tv_sum'");
    target.tv_sum = (TextView) finder.castView(view, R.id.tv_sum, "field 'tv_sum'");
    view = (View) finder.findRequiredView(source, R.id.tv_pick_uptime, "field 'tv_pick_uptime' and method 'onViewClicked'");
    target.tv_pick_uptime = (TextView) finder.castView(view, R.id.tv_pick_uptime, "field 'tv_pick_uptime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remark text is read, trimmed, when the order is submitted.
    view = (View) finder.findRequiredView(source, R.id.ed_remark, "field 'ed_remark'");
    target.ed_remark = (EditText) finder.castView(view, R.id.ed_remark, "field 'ed_remark'");
    view = (View) finder.findRequiredView(source, R.id.tv_products_amount, "field 'tv_products_amount'");
    target.tv_products_amount = (TextView) finder.castView(view, R.id.tv_products_amount, "field 'tv_products_amount'");
    view = (View) finder.findRequiredView(source, R.id.tv_freightage, "field 'tv_freightage'");
    target.tv_freightage = (TextView) finder.castView(view, R.id.tv_freightage, "field 'tv_freightage'");
    view = (View) finder.findRequiredView(source, R.id.tv_installation, "field 'tv_installation'");
    target.tv_installation = (TextView) finder.castView(view, R.id.tv_installation, "field 'tv_installation'");
    view = (View) finder.findRequiredView(source, R.id.tv_real_pay_amount, "field 'tv_real_pay_amount'");
    target.tv_real_pay_amount = (TextView) finder.castView(view, R.id.tv_real_pay_amount, "field 'tv_real_pay_amount'");
    // Only stored here; the activity sets its adapter and layout manager once order data arrives.
    view = (View) finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = (RecyclerView) finder.castView(view, R.id.rv, "field 'rv'");
    view = (View) finder.findRequiredView(source, R.id.tv_install, "field 'tv_install' and method 'onViewClicked'");
    target.tv_install = (TextView) finder.castView(view, R.id.tv_install, "field 'tv_install'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_no_install, "field 'tv_no_install' and method 'onViewClicked'");
    target.tv_no_install = (TextView) finder.castView(view, R.id.tv_no_install, "field 'tv_no_install'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_freightage_full, "field 'tv_freightage_full'");
    target.tv_freightage_full = (TextView) finder.castView(view, R.id.tv_freightage_full, "field 'tv_freightage_full'");
    view = (View) finder.findRequiredView(source, R.id.tv_installation_full, "field 'tv_installation_full'");
    target.tv_installation_full = (TextView) finder.castView(view, R.id.tv_installation_full, "field 'tv_installation_full'");
    // The score, bottom label, real-pay score and add-description views are switched on or off by
    // the activity for activity type 4.
    view = (View) finder.findRequiredView(source, R.id.tv_products_score, "field 'tv_products_score'");
    target.tv_products_score = (TextView) finder.castView(view, R.id.tv_products_score, "field 'tv_products_score'");
    view = (View) finder.findRequiredView(source, R.id.tv_bottom_des, "field 'tv_bottom_des'");
    target.tv_bottom_des = (TextView) finder.castView(view, R.id.tv_bottom_des, "field 'tv_bottom_des'");
    view = (View) finder.findRequiredView(source, R.id.tv_real_pay_score, "field 'tv_real_pay_score'");
    target.tv_real_pay_score = (TextView) finder.castView(view, R.id.tv_real_pay_score, "field 'tv_real_pay_score'");
    view = (View) finder.findRequiredView(source, R.id.tv_add_des, "field 'tv_add_des'");
    target.tv_add_des = (TextView) finder.castView(view, R.id.tv_add_des, "field 'tv_add_des'");
    view = (View) finder.findRequiredView(source, R.id.ll_goods_price, "field 'll_goods_price'");
    target.ll_goods_price = (LinearLayout) finder.castView(view, R.id.ll_goods_price, "field 'll_goods_price'");
    view = (View) finder.findRequiredView(source, R.id.ll_goods_score, "field 'll_goods_score'");
    target.ll_goods_score = (LinearLayout) finder.castView(view, R.id.ll_goods_score, "field 'll_goods_score'");
    // The back and commit views get listeners but no fields, so unbind has nothing to clear for
    // them. The activity reaches the commit view through findViewById instead.
    view = (View) finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every field that bind assigned, in the same order, so the activity no longer holds the
   * views. The click listeners attached in bind stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.mTvtitle = null;
    target.tv_select_1 = null;
    target.tv_select_2 = null;
    target.ll_zt_time = null;
    target.ll_address = null;
    target.tv_receiver = null;
    target.tv_phone = null;
    target.tv_address = null;
    target.tv_sum = null;
    target.tv_pick_uptime = null;
    target.ed_remark = null;
    target.tv_products_amount = null;
    target.tv_freightage = null;
    target.tv_installation = null;
    target.tv_real_pay_amount = null;
    target.rv = null;
    target.tv_install = null;
    target.tv_no_install = null;
    target.tv_freightage_full = null;
    target.tv_installation_full = null;
    target.tv_products_score = null;
    target.tv_bottom_des = null;
    target.tv_real_pay_score = null;
    target.tv_add_des = null;
    target.ll_goods_price = null;
    target.ll_goods_score = null;
  }
}
