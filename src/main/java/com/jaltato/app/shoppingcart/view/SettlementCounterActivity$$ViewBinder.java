/*
 * Connects SettlementCounterActivity to its inflated layout. bind looks up each required view by
 * id in the source, casts it to the type of the matching field and stores it on the target. It
 * also attaches click listeners that all forward to the target's single onViewClicked method,
 * which tells the views apart by id. unbind afterwards clears every field that bind assigned.
 */
package com.jaltato.app.shoppingcart.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltato.app.R;

public class SettlementCounterActivity$$ViewBinder<T extends SettlementCounterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * For each id, findRequiredView fails with an error built from the quoted description if the
   * view is absent, and castView fails the same way if the view's type does not match the field.
   * So a layout missing any of these ids cannot be bound.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener must be attached before the next
    // lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'mTvtitle'");
    target.mTvtitle = finder.castView(view, R.id.title, "field 'mTvtitle'");
    view = finder.findRequiredView(source, R.id.tv_real_pay_amount, "field 'tv_real_pay_amount'");
    target.tv_real_pay_amount = finder.castView(view, R.id.tv_real_pay_amount, "field 'tv_real_pay_amount'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.tv_balance, "field 'tv_balance'");
    target.tv_balance = finder.castView(view, R.id.tv_balance, "field 'tv_balance'");
    view = finder.findRequiredView(source, R.id.ll_time, "field 'll_time'");
    target.ll_time = finder.castView(view, R.id.ll_time, "field 'll_time'");
    // The description names both the field and the method because this one view both fills
    // tv_commit and gets a click listener.
    view = finder.findRequiredView(source, R.id.pay_commit, "field 'tv_commit' and method 'onViewClicked'");
    target.tv_commit = finder.castView(view, R.id.pay_commit, "field 'tv_commit'");
    // DebouncingOnClickListener drops further clicks on any such listener until it resets on the
    // main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_expire_des, "field 'tv_expire_des'");
    target.tv_expire_des = finder.castView(view, R.id.tv_expire_des, "field 'tv_expire_des'");
    view = finder.findRequiredView(source, R.id.img_ye, "field 'img_ye'");
    target.img_ye = finder.castView(view, R.id.img_ye, "field 'img_ye'");
    view = finder.findRequiredView(source, R.id.img_wx, "field 'img_wx'");
    target.img_wx = finder.castView(view, R.id.img_wx, "field 'img_wx'");
    view = finder.findRequiredView(source, R.id.img_zfb, "field 'img_zfb'");
    target.img_zfb = finder.castView(view, R.id.img_zfb, "field 'img_zfb'");
    view = finder.findRequiredView(source, R.id.ll_score, "field 'll_score'");
    target.ll_score = finder.castView(view, R.id.ll_score, "field 'll_score'");
    view = finder.findRequiredView(source, R.id.tv_real_pay_score, "field 'tv_real_pay_score'");
    target.tv_real_pay_score = finder.castView(view, R.id.tv_real_pay_score, "field 'tv_real_pay_score'");
    view = finder.findRequiredView(source, R.id.ll_pay_select, "field 'll_pay_select'");
    target.ll_pay_select = finder.castView(view, R.id.ll_pay_select, "field 'll_pay_select'");
    view = finder.findRequiredView(source, R.id.ll_des, "field 'll_des'");
    target.ll_des = finder.castView(view, R.id.ll_des, "field 'll_des'");
    // title_back, tv_tocharge, ll_wx, ll_alipay and ll_ye are looked up only for their listeners.
    // No field is assigned for them, so unbind has nothing to clear.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tocharge, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_wx, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_alipay, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_ye, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls exactly the fourteen fields set in bind. The listeners stay on the views, which still
   * hold references to the target.
   */
  @Override
  public void unbind(T target) {
    target.mTvtitle = null;
    target.tv_real_pay_amount = null;
    target.tv_time = null;
    target.tv_balance = null;
    target.ll_time = null;
    target.tv_commit = null;
    target.tv_expire_des = null;
    target.img_ye = null;
    target.img_wx = null;
    target.img_zfb = null;
    target.ll_score = null;
    target.tv_real_pay_score = null;
    target.ll_pay_select = null;
    target.ll_des = null;
  }
}
