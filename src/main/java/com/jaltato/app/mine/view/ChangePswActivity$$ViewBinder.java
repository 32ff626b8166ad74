/*
 * Generated ButterKnife binder for the change-password screen. bind stores the title, three
 * password fields and their three eye icons in the activity, then attaches debouncing click
 * listeners to back, the three eye toggles and commit, each forwarding to onViewClicked, which
 * switches on the view id. unbind clears only the stored fields.
 */
package com.jaltato.app.mine.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltato.app.R;

public class ChangePswActivity$$ViewBinder<T extends ChangePswActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView fails with its quoted description when the id is missing from the
    // inflated layout.
    view = finder.findRequiredView(source, R.id.title, "field 'mTvtitle'");
    target.mTvtitle = finder.castView(view, R.id.title, "field 'mTvtitle'");
    view = finder.findRequiredView(source, R.id.im_eye_1, "field 'im_eye_1'");
    target.im_eye_1 = finder.castView(view, R.id.im_eye_1, "field 'im_eye_1'");
    view = finder.findRequiredView(source, R.id.im_eye_2, "field 'im_eye_2'");
    target.im_eye_2 = finder.castView(view, R.id.im_eye_2, "field 'im_eye_2'");
    view = finder.findRequiredView(source, R.id.im_eye_3, "field 'im_eye_3'");
    target.im_eye_3 = finder.castView(view, R.id.im_eye_3, "field 'im_eye_3'");
    view = finder.findRequiredView(source, R.id.ed_psw_1, "field 'ed_psw_1'");
    target.ed_psw_1 = finder.castView(view, R.id.ed_psw_1, "field 'ed_psw_1'");
    view = finder.findRequiredView(source, R.id.ed_psw_2, "field 'ed_psw_2'");
    target.ed_psw_2 = finder.castView(view, R.id.ed_psw_2, "field 'ed_psw_2'");
    view = finder.findRequiredView(source, R.id.ed_psw_3, "field 'ed_psw_3'");
    target.ed_psw_3 = finder.castView(view, R.id.ed_psw_3, "field 'ed_psw_3'");
    // The clickable ids have no fields; the eye toggles are the row containers ll_eye_*, not the
    // im_eye_* icons stored above.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    // The debouncing listener ignores a repeat click arriving before the previous one was handled,
    // so one commit tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_eye_1, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_eye_2, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_eye_3, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The click listeners are left in place; only the seven view fields are nulled.
    target.mTvtitle = null;
    target.im_eye_1 = null;
    target.im_eye_2 = null;
    target.im_eye_3 = null;
    target.ed_psw_1 = null;
    target.ed_psw_2 = null;
    target.ed_psw_3 = null;
  }
}
