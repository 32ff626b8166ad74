/*
 * Connects KjAddressActivity to its layout. bind finds each view by resource ID, stores it in the
 * matching field and attaches click handlers, and unbind nulls the same fields. Five views send
 * their clicks into the single onViewClicked(View) method, which tells them apart by ID.
 * title_back and tv_commit get a listener but no field, so the activity reaches tv_commit through
 * findViewById.
 */
package com.jaltato.app.discount.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltato.app.R;

public class KjAddressActivity$$ViewBinder<T extends KjAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field mTvtitle is filled from the view whose ID is title, so here the field name and the
    // ID differ.
    view = finder.findRequiredView(source, R.id.title, "field 'mTvtitle'");
    target.mTvtitle = finder.castView(view, R.id.title, "field 'mTvtitle'");
    view = finder.findRequiredView(source, R.id.tv_receiver, "field 'tv_receiver'");
    target.tv_receiver = finder.castView(view, R.id.tv_receiver, "field 'tv_receiver'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
    target.tv_phone = finder.castView(view, R.id.tv_phone, "field 'tv_phone'");
    // findRequiredView fails with the quoted description if the layout lacks the ID, and castView
    // fails if the view does not fit the field's declared type.
    view = finder.findRequiredView(source, R.id.tv_select_1, "field 'tv_select_1' and method 'onViewClicked'");
    target.tv_select_1 = finder.castView(view, R.id.tv_select_1, "field 'tv_select_1'");
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The second delivery option shares the same handler, and onViewClicked chooses what to do
    // from the view's ID.
    view = finder.findRequiredView(source, R.id.tv_select_2, "field 'tv_select_2' and method 'onViewClicked'");
    target.tv_select_2 = finder.castView(view, R.id.tv_select_2, "field 'tv_select_2'");
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
    target.tv_address = finder.castView(view, R.id.tv_address, "field 'tv_address'");
    view = finder.findRequiredView(source, R.id.tv_introduce, "field 'tv_introduce'");
    target.tv_introduce = finder.castView(view, R.id.tv_introduce, "field 'tv_introduce'");
    view = finder.findRequiredView(source, R.id.tv_shipping_fee, "field 'tv_shipping_fee'");
    target.tv_shipping_fee = finder.castView(view, R.id.tv_shipping_fee, "field 'tv_shipping_fee'");
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_stock, "field 'tv_stock'");
    target.tv_stock = finder.castView(view, R.id.tv_stock, "field 'tv_stock'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = finder.castView(view, R.id.tv_price, "field 'tv_price'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    // A tap anywhere on the address row, not only on its text, opens address selection through
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.ll_address, "field 'll_address' and method 'onViewClicked'");
    target.ll_address = finder.castView(view, R.id.ll_address, "field 'll_address'");
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The address content block and the add-address prompt are bound separately, because the
    // activity shows exactly one of the two at a time.
    view = finder.findRequiredView(source, R.id.ll_address_content, "field 'll_address_content'");
    target.ll_address_content = finder.castView(view, R.id.ll_address_content, "field 'll_address_content'");
    view = finder.findRequiredView(source, R.id.tv_add_address, "field 'tv_add_address'");
    target.tv_add_address = finder.castView(view, R.id.tv_add_address, "field 'tv_add_address'");
    // The back control is wired for clicks only, so the activity keeps no reference to it.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_commit is also wired without a field. The activity switches its clickability through
    // findViewById while a commit is in flight.
    view = finder.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing every bound field drops the activity's references to its views. The click listeners
    // stay set on the views themselves.
    target.mTvtitle = null;
    target.tv_receiver = null;
    target.tv_phone = null;
    target.tv_select_1 = null;
    target.tv_select_2 = null;
    target.tv_address = null;
    target.tv_introduce = null;
    target.tv_shipping_fee = null;
    target.img = null;
    target.tv_title = null;
    target.tv_stock = null;
    target.tv_price = null;
    target.tv_time = null;
    target.ll_address = null;
    target.ll_address_content = null;
    target.tv_add_address = null;
  }
}
