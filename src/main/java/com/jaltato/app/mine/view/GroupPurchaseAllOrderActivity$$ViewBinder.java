/*
 * Connects a GroupPurchaseAllOrderActivity's title, content container and four tab labels to its
 * fields. Clicks on those labels and on title_back are routed to onViewClicked through debouncing
 * listeners. bind finds each required view by id in source, casts it into its field, and attaches
 * a listener where a method is named. unbind nulls the six fields again, and the activity must not
 * use them after that.
 */
package com.jaltato.app.mine.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltato.app.R;

public               class GroupPurchaseAllOrderActivity$$ViewBinder<T extends com.jaltato.app.mine.view.GroupPurchaseAllOrderActivity>
    implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id makes findRequiredView fail, and the description string names the field or method
   * that needed it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'mTvtitle'");
    target.mTvtitle = finder.castView(view, R.id.title, "field 'mTvtitle'");
    // The flContent container is stored in the field named fragment; the activity adds its tab
    // fragments to this container.
    view = finder.findRequiredView(source, R.id.flContent, "field 'fragment'");
    target.fragment = finder.castView(view, R.id.flContent, "field 'fragment'");
    view = finder.findRequiredView(source, R.id.tv_marketing, "field 'tv_marketing' and method 'onViewClicked'");
    target.tv_marketing = finder.castView(view, R.id.tv_marketing, "field 'tv_marketing'");
    // Each of the four tab labels forwards to the same onViewClicked, which switches on the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_common, "field 'tv_common' and method 'onViewClicked'");
    target.tv_common = finder.castView(view, R.id.tv_common, "field 'tv_common'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_service, "field 'tv_service' and method 'onViewClicked'");
    target.tv_service = finder.castView(view, R.id.tv_service, "field 'tv_service'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_contact_us, "field 'tv_contact_us' and method 'onViewClicked'");
    target.tv_contact_us = finder.castView(view, R.id.tv_contact_us, "field 'tv_contact_us'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // title_back is a click target only and has no field, so unbind does not touch it.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the six field references are cleared; the listeners remain on the views.
   */
  @Override public void unbind(T target) {
    target.mTvtitle = null;
    target.fragment = null;
    target.tv_marketing = null;
    target.tv_common = null;
    target.tv_service = null;
    target.tv_contact_us = null;
  }
}
