/*
 * Fills the eight view fields of a MineGroupPurchaseAdapter.ViewHolder from its row view and
 * clears them again. ButterKnife.bind in the holder's constructor reaches bind. bind looks up each
 * id in source through the Finder and casts the match to the field's declared type, and unbind
 * sets the same eight fields back to null.
 */
package com.jaltato.app.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.jaltato.app.R;

public class MineGroupPurchaseAdapter$ViewHolder$$ViewBinder<T extends MineGroupPurchaseAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the row view, and the quoted text names
    // the field in that error, so every id listed here must stay in the row layout.
    view = finder.findRequiredView(source, R.id.tv_des, "field 'tv_des'");
    target.tv_des = finder.castView(view, R.id.tv_des, "field 'tv_des'");
    view = finder.findRequiredView(source, R.id.tv_group_purchase_details, "field 'tv_group_purchase_details'");
    target.tv_group_purchase_details = finder.castView(view, R.id.tv_group_purchase_details, "field 'tv_group_purchase_details'");
    view = finder.findRequiredView(source, R.id.tv_group_purchase_share, "field 'tv_group_purchase_share'");
    target.tv_group_purchase_share = finder.castView(view, R.id.tv_group_purchase_share, "field 'tv_group_purchase_share'");
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.tv_per_d, "field 'tv_per_d'");
    target.tv_per_d = finder.castView(view, R.id.tv_per_d, "field 'tv_per_d'");
    view = finder.findRequiredView(source, R.id.tv_real_pay_amount, "field 'tv_real_pay_amount'");
    target.tv_real_pay_amount = finder.castView(view, R.id.tv_real_pay_amount, "field 'tv_real_pay_amount'");
    view = finder.findRequiredView(source, R.id.tv_assemble_order_no, "field 'tv_assemble_order_no'");
    target.tv_assemble_order_no = finder.castView(view, R.id.tv_assemble_order_no, "field 'tv_assemble_order_no'");
    view = finder.findRequiredView(source, R.id.tv_group_details, "field 'tv_group_details'");
    target.tv_group_details = finder.castView(view, R.id.tv_group_details, "field 'tv_group_details'");
  }

  /**
   * Drops the row-view references, so bind must run again before the holder's fields are used.
   */
  @Override public void unbind(T target) {
    target.tv_des = null;
    target.tv_group_purchase_details = null;
    target.tv_group_purchase_share = null;
    target.rv = null;
    target.tv_per_d = null;
    target.tv_real_pay_amount = null;
    target.tv_assemble_order_no = null;
    target.tv_group_details = null;
  }
}
