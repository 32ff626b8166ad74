/*
 * Fills the thirteen view fields of a MineOrderAdapter.ViewHolder from its order row and clears
 * them again. bind looks up each id in source through the Finder and casts the match to the
 * field's type, covering the nested product list, the text views and the ll_main LinearLayout.
 * unbind nulls the same thirteen fields. The holder's constructor reaches bind through
 * ButterKnife.bind, so every view field is set before the adapter binds any data.
 */
package com.jaltato.app.mine.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.jaltato.app.R;

public class MineOrderAdapter$ViewHolder$$ViewBinder<T extends MineOrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If any id is missing from the row view, findRequiredView throws and names the field given in
    // the quoted text, so a layout change must keep all thirteen ids.
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tv_status'");
    target.tv_status = finder.castView(view, R.id.tv_status, "field 'tv_status'");
    view = finder.findRequiredView(source, R.id.tv_real_pay_amount, "field 'tv_real_pay_amount'");
    target.tv_real_pay_amount = finder.castView(view, R.id.tv_real_pay_amount, "field 'tv_real_pay_amount'");
    view = finder.findRequiredView(source, R.id.tv_orderno, "field 'tv_orderno'");
    target.tv_orderno = finder.castView(view, R.id.tv_orderno, "field 'tv_orderno'");
    view = finder.findRequiredView(source, R.id.bottom_des, "field 'bottom_des'");
    target.bottom_des = finder.castView(view, R.id.bottom_des, "field 'bottom_des'");
    view = finder.findRequiredView(source, R.id.bottom_revoke_order, "field 'bottom_revoke_order'");
    target.bottom_revoke_order = finder.castView(view, R.id.bottom_revoke_order, "field 'bottom_revoke_order'");
    view = finder.findRequiredView(source, R.id.bottom_topay, "field 'bottom_topay'");
    target.bottom_topay = finder.castView(view, R.id.bottom_topay, "field 'bottom_topay'");
    view = finder.findRequiredView(source, R.id.bottom_order_details, "field 'bottom_order_details'");
    target.bottom_order_details = finder.castView(view, R.id.bottom_order_details, "field 'bottom_order_details'");
    view = finder.findRequiredView(source, R.id.bottom_order_share, "field 'bottom_order_share'");
    target.bottom_order_share = finder.castView(view, R.id.bottom_order_share, "field 'bottom_order_share'");
    view = finder.findRequiredView(source, R.id.bottom_enter, "field 'bottom_enter'");
    target.bottom_enter = finder.castView(view, R.id.bottom_enter, "field 'bottom_enter'");
    view = finder.findRequiredView(source, R.id.tv_group_d, "field 'tv_group_d'");
    target.tv_group_d = finder.castView(view, R.id.tv_group_d, "field 'tv_group_d'");
    view = finder.findRequiredView(source, R.id.ll_main, "field 'll_main'");
    // castView casts to the field's type, so ll_main must be a LinearLayout in the row layout; any
    // other view type there fails at this cast.
    target.ll_main = finder.castView(view, R.id.ll_main, "field 'll_main'");
  }

  /**
   * Clears every reference, so the holder stops pointing at the row's views until bind runs again.
   */
  @Override public void unbind(T target) {
    target.rv = null;
    target.tv_time = null;
    target.tv_status = null;
    target.tv_real_pay_amount = null;
    target.tv_orderno = null;
    target.bottom_des = null;
    target.bottom_revoke_order = null;
    target.bottom_topay = null;
    target.bottom_order_details = null;
    target.bottom_order_share = null;
    target.bottom_enter = null;
    target.tv_group_d = null;
    target.ll_main = null;
  }
}
