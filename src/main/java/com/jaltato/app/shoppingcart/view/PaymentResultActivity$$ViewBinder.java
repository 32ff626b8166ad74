/*
 * Binds PaymentResultActivity's views by id into its fields and routes clicks on four views to its
 * single onViewClicked, which then switches on the clicked view's id. bind must run before the
 * activity touches those fields, and unbind clears them again.
 */
package com.jaltato.app.shoppingcart.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltato.app.R;

public class PaymentResultActivity$$ViewBinder<T extends PaymentResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'mTvtitle'");
    target.mTvtitle = finder.castView(view, R.id.title, "field 'mTvtitle'");
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tv_money'");
    target.tv_money = finder.castView(view, R.id.tv_money, "field 'tv_money'");
    // tv_to_share gets both a field and a listener, so the description names both; if the view is
    // missing, the lookup fails with this text.
    view = finder.findRequiredView(source, R.id.tv_to_share, "field 'tv_to_share' and method 'onViewClicked'");
    target.tv_to_share = finder.castView(view, R.id.tv_to_share, "field 'tv_to_share'");
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap does not
    // open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title_back, tv_go_home and tv_to_order get listeners but no fields, so unbind has nothing of
    // theirs to clear.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_go_home, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_to_order, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the four bound fields are nulled; the listeners stay attached to the views.
    target.mTvtitle = null;
    target.rv = null;
    target.tv_money = null;
    target.tv_to_share = null;
  }
}
