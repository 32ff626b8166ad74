/*
 * Connects BindPhoneActivity's captcha image, phone, image-code, send-code and SMS-code views to
 * its fields and routes taps on four views to onViewClicked. Each lookup is required, so bind must
 * run after the activity's layout is set. unbind clears the five stored fields.
 */
package com.jaltato.app.mine.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltato.app.R;

public class BindPhoneActivity$$ViewBinder<T extends com.jaltato.app.mine.view.BindPhoneActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The captcha image is both a field and a click target; tapping it fetches a new image.
    view = finder.findRequiredView(source, R.id.im_code, "field 'im_code' and method 'onViewClicked'");
    target.im_code = finder.castView(view, R.id.im_code, "field 'im_code'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ed_account, "field 'ed_account'");
    target.ed_account = finder.castView(view, R.id.ed_account, "field 'ed_account'");
    view = finder.findRequiredView(source, R.id.ed_code, "field 'ed_code'");
    target.ed_code = finder.castView(view, R.id.ed_code, "field 'ed_code'");
    // tv_getcode is kept as a field because the countdown rewrites its text and clickability.
    view = finder.findRequiredView(source, R.id.tv_getcode, "field 'tv_getcode' and method 'onViewClicked'");
    target.tv_getcode = finder.castView(view, R.id.tv_getcode, "field 'tv_getcode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_phone_code, "field 'et_phone_code'");
    target.et_phone_code = finder.castView(view, R.id.et_phone_code, "field 'et_phone_code'");
    // The back and submit views are used only for clicks, so no fields hold them.
    view = finder.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The activity's timer writes to tv_getcode on each tick, so it must be cancelled no later
    // than this clearing; onDestroy cancels it first.
    target.im_code = null;
    target.ed_account = null;
    target.ed_code = null;
    target.tv_getcode = null;
    target.et_phone_code = null;
  }
}
