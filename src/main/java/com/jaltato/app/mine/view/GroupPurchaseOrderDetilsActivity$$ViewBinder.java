/*
 * Connects GroupPurchaseOrderDetilsActivity to its inflated layout. bind looks up each view the
 * activity needs by resource id, casts it to the field's declared type and stores it on the
 * target. It also hooks five clickable views to the activity's single onViewClicked handler.
 * unbind later clears the same view fields so the activity stops holding them. bind must run after
 * the layout is set, because every lookup is required and fails when its id is absent.
 */
package com.jaltato.app.mine.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltato.app.R;

/**
 * T lets the same binding serve this activity or a subclass; the fields it writes are
 * package-visible members reached from this same package.
 */
public class GroupPurchaseOrderDetilsActivity$$ViewBinder<T extends GroupPurchaseOrderDetilsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each result is cast and stored before the next
    // lookup overwrites it. findRequiredView throws when the id is not in the source hierarchy,
    // and the quoted description names the field or method in that error.
    View view;
    view = finder.findRequiredView(source, R.id.ll_main, "field 'll_main'");
    target.ll_main = finder.castView(view, R.id.ll_main, "field 'll_main'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTvtitle'");
    target.mTvtitle = finder.castView(view, R.id.title, "field 'mTvtitle'");
    view = finder.findRequiredView(source, R.id.ll_join_produnct, "field 'll_join_produnct'");
    target.ll_join_produnct = finder.castView(view, R.id.ll_join_produnct, "field 'll_join_produnct'");
    view = finder.findRequiredView(source, R.id.daview, "field 'daview'");
    target.daview = finder.castView(view, R.id.daview, "field 'daview'");
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.tv_orderno, "field 'tv_orderno'");
    target.tv_orderno = finder.castView(view, R.id.tv_orderno, "field 'tv_orderno'");
    view = finder.findRequiredView(source, R.id.tv_products_amount, "field 'tv_products_amount'");
    target.tv_products_amount = finder.castView(view, R.id.tv_products_amount, "field 'tv_products_amount'");
    view = finder.findRequiredView(source, R.id.img_status_icon, "field 'img_status_icon'");
    target.img_status_icon = finder.castView(view, R.id.img_status_icon, "field 'img_status_icon'");
    view = finder.findRequiredView(source, R.id.tv_des, "field 'tv_des'");
    target.tv_des = finder.castView(view, R.id.tv_des, "field 'tv_des'");
    view = finder.findRequiredView(source, R.id.ll_ing, "field 'll_ing'");
    target.ll_ing = finder.castView(view, R.id.ll_ing, "field 'll_ing'");
    view = finder.findRequiredView(source, R.id.ll_s_f, "field 'll_s_f'");
    target.ll_s_f = finder.castView(view, R.id.ll_s_f, "field 'll_s_f'");
    view = finder.findRequiredView(source, R.id.ll_s_s, "field 'll_s_s'");
    target.ll_s_s = finder.castView(view, R.id.ll_s_s, "field 'll_s_s'");
    // tv_home is both a field and a click source, so after storing it the same view also gets a
    // listener; the description names both uses for the error message.
    view = finder.findRequiredView(source, R.id.tv_home, "field 'tv_home' and method 'onViewClicked'");
    target.tv_home = finder.castView(view, R.id.tv_home, "field 'tv_home'");
    // The debouncing listener drops rapid repeat taps, then forwards the tapped view to
    // onViewClicked, which switches on its id to pick the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern: tv_share is stored and its taps are forwarded to onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
    target.tv_share = finder.castView(view, R.id.tv_share, "field 'tv_share'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_h, "field 'tv_h'");
    target.tv_h = finder.castView(view, R.id.tv_h, "field 'tv_h'");
    view = finder.findRequiredView(source, R.id.tv_m, "field 'tv_m'");
    target.tv_m = finder.castView(view, R.id.tv_m, "field 'tv_m'");
    view = finder.findRequiredView(source, R.id.tv_s, "field 'tv_s'");
    target.tv_s = finder.castView(view, R.id.tv_s, "field 'tv_s'");
    view = finder.findRequiredView(source, R.id.tv_real_pay_amount, "field 'tv_real_pay_amount'");
    target.tv_real_pay_amount = finder.castView(view, R.id.tv_real_pay_amount, "field 'tv_real_pay_amount'");
    // tv_order_details gets a forwarding listener as well as its field.
    view = finder.findRequiredView(source, R.id.tv_order_details, "field 'tv_order_details' and method 'onViewClicked'");
    target.tv_order_details = finder.castView(view, R.id.tv_order_details, "field 'tv_order_details'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_persion, "field 'tv_persion'");
    target.tv_persion = finder.castView(view, R.id.tv_persion, "field 'tv_persion'");
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_specifications, "field 'tv_specifications'");
    target.tv_specifications = finder.castView(view, R.id.tv_specifications, "field 'tv_specifications'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = finder.castView(view, R.id.tv_price, "field 'tv_price'");
    view = finder.findRequiredView(source, R.id.tv_chengse, "field 'tv_chengse'");
    target.tv_chengse = finder.castView(view, R.id.tv_chengse, "field 'tv_chengse'");
    // title_back has no field on the activity; it is looked up only to attach the click forwarder.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_tohome likewise exists only as a click source and shares onViewClicked with tv_home.
    view = finder.findRequiredView(source, R.id.tv_tohome, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears each field set in bind so the activity no longer references its views; title_back and
   * tv_tohome had no fields, and the listeners attached in bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.ll_main = null;
    target.mTvtitle = null;
    target.ll_join_produnct = null;
    target.daview = null;
    target.rv = null;
    target.tv_orderno = null;
    target.tv_products_amount = null;
    target.img_status_icon = null;
    target.tv_des = null;
    target.ll_ing = null;
    target.ll_s_f = null;
    target.ll_s_s = null;
    target.tv_home = null;
    target.tv_share = null;
    target.tv_h = null;
    target.tv_m = null;
    target.tv_s = null;
    target.tv_real_pay_amount = null;
    target.tv_order_details = null;
    target.tv_persion = null;
    target.img = null;
    target.tv_title = null;
    target.tv_specifications = null;
    target.tv_price = null;
    target.tv_chengse = null;
  }
}
