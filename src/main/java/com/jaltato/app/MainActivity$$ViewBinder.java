/*
 * Connects MainActivity's ButterKnife fields to the views in its layout and routes taps on the
 * five bottom-bar containers to onViewClicked. bind looks up each id in source, casts it to the
 * field's type and stores it on the target; unbind nulls the same twelve fields so the activity
 * stops holding its views once it is destroyed.
 */
package com.jaltato.app;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView fails with the description string in its message if the layout lacks
   * that id, so a renamed id in activity_main breaks binding here rather than leaving a null
   * field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.flContent, "field 'mFlContent'");
    target.mFlContent = finder.castView(view, R.id.flContent, "field 'mFlContent'");
    view = finder.findRequiredView(source, R.id.llHome, "field 'mLlHome' and method 'onViewClicked'");
    target.mLlHome = finder.castView(view, R.id.llHome, "field 'mLlHome'");
    // The debouncing listener collapses rapid repeated taps before they reach onViewClicked, so a
    // double tap does not switch tabs twice; the same listener is attached to each of the five tab
    // containers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llClassify, "field 'mLlClassify' and method 'onViewClicked'");
    target.mLlClassify = finder.castView(view, R.id.llClassify, "field 'mLlClassify'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llSalesConsultant, "field 'mLlSalesConsultant' and method 'onViewClicked'");
    target.mLlSalesConsultant = finder.castView(view, R.id.llSalesConsultant, "field 'mLlSalesConsultant'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llShoppingCart, "field 'mLlShoppingCart' and method 'onViewClicked'");
    target.mLlShoppingCart = finder.castView(view, R.id.llShoppingCart, "field 'mLlShoppingCart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llMineSetting, "field 'mLlMineSetting' and method 'onViewClicked'");
    target.mLlMineSetting = finder.castView(view, R.id.llMineSetting, "field 'mLlMineSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The icon views and rl_home are bound as fields only, with no click handling; selectTab swaps
    // the icon images.
    view = finder.findRequiredView(source, R.id.ivHome, "field 'mIvHome'");
    target.mIvHome = finder.castView(view, R.id.ivHome, "field 'mIvHome'");
    view = finder.findRequiredView(source, R.id.ivClassify, "field 'mIvClassify'");
    target.mIvClassify = finder.castView(view, R.id.ivClassify, "field 'mIvClassify'");
    view = finder.findRequiredView(source, R.id.ivSalesConsultant, "field 'mIvSalesConsultant'");
    target.mIvSalesConsultant = finder.castView(view, R.id.ivSalesConsultant, "field 'mIvSalesConsultant'");
    view = finder.findRequiredView(source, R.id.ivShoppingCart, "field 'mIvShoppingCart'");
    target.mIvShoppingCart = finder.castView(view, R.id.ivShoppingCart, "field 'mIvShoppingCart'");
    view = finder.findRequiredView(source, R.id.ivMineSetting, "field 'mIvMineSetting'");
    target.mIvMineSetting = finder.castView(view, R.id.ivMineSetting, "field 'mIvMineSetting'");
    view = finder.findRequiredView(source, R.id.rl_home, "field 'mRlHome'");
    target.mRlHome = finder.castView(view, R.id.rl_home, "field 'mRlHome'");
  }

  /**
   * Clears the same twelve fields that bind assigned, matching MainActivity.onDestroy calling
   * ButterKnife.unbind.
   */
  @Override public void unbind(T target) {
    target.mFlContent = null;
    target.mLlHome = null;
    target.mLlClassify = null;
    target.mLlSalesConsultant = null;
    target.mLlShoppingCart = null;
    target.mLlMineSetting = null;
    target.mIvHome = null;
    target.mIvClassify = null;
    target.mIvSalesConsultant = null;
    target.mIvShoppingCart = null;
    target.mIvMineSetting = null;
    target.mRlHome = null;
  }
}
