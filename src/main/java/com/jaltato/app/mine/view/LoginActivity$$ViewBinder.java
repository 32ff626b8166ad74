/*
 * Connects LoginActivity's views for ButterKnife. bind looks up each required view by id in
 * source, casts it and stores it in the matching field of target. Clicks on twelve of the views go
 * to target.onViewClicked through debouncing listeners. unbind later sets the eleven stored fields
 * to null. findRequiredView throws when an id is missing from the layout, so bind only succeeds
 * once a layout containing all these ids has been set, and each description string names the field
 * or method in that error.
 */
package com.jaltato.app.mine.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltato.app.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each looked-up view in turn. Every listener captures target rather
    // than view, so reassigning view does not change where earlier clicks go.
    View view;
    // im_code both fills a field and forwards clicks, so its description names the field and the
    // method for the error message.
    view = finder.findRequiredView(source, R.id.im_code, "field 'im_code' and method 'onViewClicked'");
    target.im_code = finder.castView(view, R.id.im_code, "field 'im_code'");
    // The debouncing listener ignores further clicks until a re-enable has been posted to the main
    // thread, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same method, and onViewClicked tells the views apart by their
        // ids.
        target.onViewClicked(p0);
      }
    });
    // These views are stored in fields but get no click listener.
    view = finder.findRequiredView(source, R.id.im_eye_open, "field 'im_eye_open'");
    target.im_eye_open = finder.castView(view, R.id.im_eye_open, "field 'im_eye_open'");
    view = finder.findRequiredView(source, R.id.im_eye_close, "field 'im_eye_close'");
    target.im_eye_close = finder.castView(view, R.id.im_eye_close, "field 'im_eye_close'");
    view = finder.findRequiredView(source, R.id.ll_psw_login, "field 'll_psw_login'");
    target.ll_psw_login = finder.castView(view, R.id.ll_psw_login, "field 'll_psw_login'");
    view = finder.findRequiredView(source, R.id.ll_code_login, "field 'll_code_login'");
    target.ll_code_login = finder.castView(view, R.id.ll_code_login, "field 'll_code_login'");
    view = finder.findRequiredView(source, R.id.ed_account, "field 'ed_account'");
    target.ed_account = finder.castView(view, R.id.ed_account, "field 'ed_account'");
    view = finder.findRequiredView(source, R.id.ed_psw, "field 'ed_psw'");
    target.ed_psw = finder.castView(view, R.id.ed_psw, "field 'ed_psw'");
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
    view = finder.findRequiredView(source, R.id.et_phone_code, "field 'et_phone_code'");
    target.et_phone_code = finder.castView(view, R.id.et_phone_code, "field 'et_phone_code'");
    view = finder.findRequiredView(source, R.id.tv_change_type, "field 'tv_change_type' and method 'onViewClicked'");
    target.tv_change_type = finder.castView(view, R.id.tv_change_type, "field 'tv_change_type'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are only click sources with no field, so unbind has nothing of theirs
    // to clear.
    view = finder.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_test_share, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_show, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_forget_psw, "method 'onViewClicked'");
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
    view = finder.findRequiredView(source, R.id.tv_server, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_permission, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_wx_login, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.im_code = null;
    target.im_eye_open = null;
    target.im_eye_close = null;
    target.ll_psw_login = null;
    target.ll_code_login = null;
    target.ed_account = null;
    target.ed_psw = null;
    target.ed_code = null;
    target.tv_getcode = null;
    target.et_phone_code = null;
    target.tv_change_type = null;
  }
}
