/*
 * Connects SettingBindMobileActivity to its layout. bind finds each required id in source, casts
 * it into one of ten fields and routes the clicks of four views to the shared onViewClicked;
 * unbind clears the fields. For im_code, tv_getcode and tv_next, the found view is stored in the
 * field and then given a listener, so the field and the click source are one object.
 */
package com.jaltato.app.mine.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltato.app.R;

public class SettingBindMobileActivity$$ViewBinder<T extends com.jaltato.app.mine.view.SettingBindMobileActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'mTvtitle'");
    target.mTvtitle = finder.castView(view, R.id.title, "field 'mTvtitle'");
    view = finder.findRequiredView(source, R.id.ll_old, "field 'll_old'");
    target.ll_old = finder.castView(view, R.id.ll_old, "field 'll_old'");
    view = finder.findRequiredView(source, R.id.ll_new, "field 'll_new'");
    target.ll_new = finder.castView(view, R.id.ll_new, "field 'll_new'");
    view = finder.findRequiredView(source, R.id.tv_old_phone, "field 'tv_old_phone'");
    target.tv_old_phone = finder.castView(view, R.id.tv_old_phone, "field 'tv_old_phone'");
    view = finder.findRequiredView(source, R.id.ed_new_phone, "field 'ed_new_phone'");
    target.ed_new_phone = finder.castView(view, R.id.ed_new_phone, "field 'ed_new_phone'");
    view = finder.findRequiredView(source, R.id.ed_img_code, "field 'ed_img_code'");
    target.ed_img_code = finder.castView(view, R.id.ed_img_code, "field 'ed_img_code'");
    // One lookup serves both the field and the click, and the description names both uses so that
    // a missing id reports each of them.
    view = finder.findRequiredView(source, R.id.im_code, "field 'im_code' and method 'onViewClicked'");
    target.im_code = finder.castView(view, R.id.im_code, "field 'im_code'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ed_code is bound only as a field and gets no listener.
    view = finder.findRequiredView(source, R.id.ed_code, "field 'ed_code'");
    target.ed_code = finder.castView(view, R.id.ed_code, "field 'ed_code'");
    view = finder.findRequiredView(source, R.id.tv_getcode, "field 'tv_getcode' and method 'onViewClicked'");
    target.tv_getcode = finder.castView(view, R.id.tv_getcode, "field 'tv_getcode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_next keeps a field as well as a listener because the activity changes its label between
    // steps.
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onViewClicked'");
    target.tv_next = finder.castView(view, R.id.tv_next, "field 'tv_next'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title_back is bound only for its click, so the activity keeps no reference to it.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears all ten fields set in bind; the four click listeners are left on their views.
   */
  @Override
  public void unbind(T target) {
    target.mTvtitle = null;
    target.ll_old = null;
    target.ll_new = null;
    target.tv_old_phone = null;
    target.ed_new_phone = null;
    target.ed_img_code = null;
    target.im_code = null;
    target.ed_code = null;
    target.tv_getcode = null;
    target.tv_next = null;
  }
}
