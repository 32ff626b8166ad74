/*
 * Binds the views of the discount details screen onto the activity's fields and wires its
 * clickable views to one shared handler. bind looks up each layout id in the source, casts the
 * view to the field's widget type and stores it on the target. It then attaches debounced click
 * listeners that all forward to onViewClicked, which tells the sources apart by the clicked view's
 * id. unbind later clears the same ten view fields, so bind must run before those fields are read.
 */
package com.jaltato.app.home.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltato.app.R;
import com.youth.banner.Banner;

/**
 * Generic over the activity type, so a subclass of DiscountDetailsActivity can reuse the same
 * binder; ButterKnife finds this class by the activity's class name plus the $$ViewBinder suffix.
 */
public class DiscountDetailsActivity$$ViewBinder<T extends DiscountDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each result is used by the cast or the
    // listener call right after it.
    View view;
    // findRequiredView throws when the id is absent from the inflated layout, and the quoted text
    // names the field in that error; castView throws in the same way when the view is not the
    // declared widget type.
    view = (View) finder.findRequiredView(source, R.id.ll_share, "field 'll_share'");
    target.ll_share = (LinearLayout) finder.castView(view, R.id.ll_share, "field 'll_share'");
    view = (View) finder.findRequiredView(source, R.id.hBanner, "field 'banner'");
    target.banner = (Banner) finder.castView(view, R.id.hBanner, "field 'banner'");
    view = (View) finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = (RecyclerView) finder.castView(view, R.id.rv, "field 'rv'");
    view = (View) finder.findRequiredView(source, R.id.llSelect, "field 'llSelect'");
    target.llSelect = (LinearLayout) finder.castView(view, R.id.llSelect, "field 'llSelect'");
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = (TextView) finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = (View) finder.findRequiredView(source, R.id.tv_des, "field 'tv_des'");
    target.tv_des = (TextView) finder.castView(view, R.id.tv_des, "field 'tv_des'");
    view = (View) finder.findRequiredView(source, R.id.tv_productno, "field 'tv_productno'");
    target.tv_productno = (TextView) finder.castView(view, R.id.tv_productno, "field 'tv_productno'");
    view = (View) finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = (TextView) finder.castView(view, R.id.tv_price, "field 'tv_price'");
    view = (View) finder.findRequiredView(source, R.id.tv_original_price, "field 'tv_original_price'");
    target.tv_original_price = (TextView) finder.castView(view, R.id.tv_original_price, "field 'tv_original_price'");
    view = (View) finder.findRequiredView(source, R.id.tv_sum_money, "field 'tv_sum_money'");
    target.tv_sum_money = (TextView) finder.castView(view, R.id.tv_sum_money, "field 'tv_sum_money'");
    // The next five views get no field, because they exist only to route clicks; their description
    // names the method for the error message instead.
    view = (View) finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled. It passes the clicked view on, so onViewClicked can pick the branch by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_sc, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_right, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.buy, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_kf, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the ten fields assigned in bind, so the activity stops holding references to
    // its views; the click listeners sit on the views themselves and are not changed here.
    target.ll_share = null;
    target.banner = null;
    target.rv = null;
    target.llSelect = null;
    target.tv_title = null;
    target.tv_des = null;
    target.tv_productno = null;
    target.tv_price = null;
    target.tv_original_price = null;
    target.tv_sum_money = null;
  }
}
