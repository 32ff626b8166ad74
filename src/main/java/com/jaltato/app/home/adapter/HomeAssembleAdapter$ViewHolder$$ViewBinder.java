/*
 * Wires each view field of HomeAssembleAdapter.ViewHolder to the child view with the matching id
 * inside the supplied source, and clears those fields again. bind fills ten fields in turn, each
 * through a required lookup followed by a cast to the field's declared type. unbind sets the same
 * ten fields back to null. ButterKnife.bind in the holder's constructor is what reaches bind, so
 * these names and types must stay in step with the @Bind declarations.
 */
package com.jaltato.app.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.discussionavatarview.DiscussionAvatarView;
import com.jaltato.app.R;

public class HomeAssembleAdapter$ViewHolder$$ViewBinder<T extends HomeAssembleAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch View is reused for every lookup; each result goes into its field at once, so
    // overwriting it is harmless.
    View view;
    // findRequiredView fails when R.id.tv_go is absent from the row layout, and the quoted text
    // names the field in that failure, here mTv_go rather than the id.
    view = (View) finder.findRequiredView(source, R.id.tv_go, "field 'mTv_go'");
    target.mTv_go = (TextView) finder.castView(view, R.id.tv_go, "field 'mTv_go'");
    view = (View) finder.findRequiredView(source, R.id.ll_mian, "field 'll_mian'");
    target.ll_mian = (LinearLayout) finder.castView(view, R.id.ll_mian, "field 'll_mian'");
    view = (View) finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = (ImageView) finder.castView(view, R.id.img, "field 'img'");
    view = (View) finder.findRequiredView(source, R.id.tv_stock, "field 'tv_stock'");
    target.tv_stock = (TextView) finder.castView(view, R.id.tv_stock, "field 'tv_stock'");
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = (TextView) finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = (View) finder.findRequiredView(source, R.id.tv_productno, "field 'tv_productno'");
    target.tv_productno = (TextView) finder.castView(view, R.id.tv_productno, "field 'tv_productno'");
    view = (View) finder.findRequiredView(source, R.id.tv_group_person, "field 'tv_group_person'");
    target.tv_group_person = (TextView) finder.castView(view, R.id.tv_group_person, "field 'tv_group_person'");
    view = (View) finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = (TextView) finder.castView(view, R.id.tv_price, "field 'tv_price'");
    view = (View) finder.findRequiredView(source, R.id.tv_original_price, "field 'tv_original_price'");
    target.tv_original_price = (TextView) finder.castView(view, R.id.tv_original_price, "field 'tv_original_price'");
    // The layout must use the DiscussionAvatarView class under R.id.daview, or this cast fails.
    view = (View) finder.findRequiredView(source, R.id.daview, "field 'daview'");
    target.daview = (DiscussionAvatarView) finder.castView(view, R.id.daview, "field 'daview'");
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the ten fields set in bind, so the holder stops referencing the row's views.
    target.mTv_go = null;
    target.ll_mian = null;
    target.img = null;
    target.tv_stock = null;
    target.tv_title = null;
    target.tv_productno = null;
    target.tv_group_person = null;
    target.tv_price = null;
    target.tv_original_price = null;
    target.daview = null;
  }
}
