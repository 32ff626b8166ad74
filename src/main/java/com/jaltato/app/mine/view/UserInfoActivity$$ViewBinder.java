/*
 * Connects the views of UserInfoActivity's layout to its fields and click handler for ButterKnife.
 * bind runs against a source: for each id it finds the view, casts it to the field's type and
 * stores it in target. For five clickable ids it attaches a debouncing listener that forwards to
 * target.onViewClicked. unbind nulls the eight view fields that bind set and leaves the listeners
 * on the views.
 */
package com.jaltato.app.mine.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltato.app.R;

public class UserInfoActivity$$ViewBinder<T extends UserInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted text names the
    // field or method in that error.
    view = finder.findRequiredView(source, R.id.title, "field 'mTvtitle'");
    target.mTvtitle = finder.castView(view, R.id.title, "field 'mTvtitle'");
    view = finder.findRequiredView(source, R.id.right, "field 'mTvright' and method 'onViewClicked'");
    target.mTvright = finder.castView(view, R.id.right, "field 'mTvright'");
    // right, tv_mail, title_back, ll_head and ll_from all share onViewClicked, so the handler must
    // tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivHead, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.ivHead, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.tv_nickName, "field 'tv_nickName'");
    target.tv_nickName = finder.castView(view, R.id.tv_nickName, "field 'tv_nickName'");
    view = finder.findRequiredView(source, R.id.tv_mobile, "field 'tv_mobile'");
    target.tv_mobile = finder.castView(view, R.id.tv_mobile, "field 'tv_mobile'");
    view = finder.findRequiredView(source, R.id.tv_mail, "field 'tv_mail' and method 'onViewClicked'");
    target.tv_mail = finder.castView(view, R.id.tv_mail, "field 'tv_mail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ed_qq, "field 'ed_qq'");
    target.ed_qq = finder.castView(view, R.id.ed_qq, "field 'ed_qq'");
    view = finder.findRequiredView(source, R.id.tv_channel, "field 'tv_channel'");
    target.tv_channel = finder.castView(view, R.id.tv_channel, "field 'tv_channel'");
    // title_back, ll_head and ll_from are looked up only to receive click listeners and are never
    // stored in a field.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_head, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_from, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears exactly the fields that bind assigned; the click listeners stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.mTvtitle = null;
    target.mTvright = null;
    target.ivHead = null;
    target.tv_nickName = null;
    target.tv_mobile = null;
    target.tv_mail = null;
    target.ed_qq = null;
    target.tv_channel = null;
  }
}
