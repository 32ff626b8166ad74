/*
 * Attaches SettingBindMailActivity to views found in source. bind fills the title, both panels and
 * both input fields, then sends back, next and done clicks to the one onViewClicked, and unbind
 * clears the fields. The fields are assigned before any listener exists, so no click can reach the
 * activity while a field is unset.
 */
package com.jaltato.app.mine.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltato.app.R;

/**
 * Binds five fields and three click targets for SettingBindMailActivity. All lookups are
 * required, so a missing id fails during bind.
 */
public class SettingBindMailActivity$$ViewBinder<T extends com.jaltato.app.mine.view.SettingBindMailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'mTvtitle'");
    target.mTvtitle = finder.castView(view, R.id.title, "field 'mTvtitle'");
    view = finder.findRequiredView(source, R.id.ll_one, "field 'll_one'");
    target.ll_one = finder.castView(view, R.id.ll_one, "field 'll_one'");
    view = finder.findRequiredView(source, R.id.ll_er, "field 'll_er'");
    target.ll_er = finder.castView(view, R.id.ll_er, "field 'll_er'");
    // ed_mail and ed_code are only read, as text, when next and done are clicked.
    view = finder.findRequiredView(source, R.id.ed_mail, "field 'ed_mail'");
    target.ed_mail = finder.castView(view, R.id.ed_mail, "field 'ed_mail'");
    view = finder.findRequiredView(source, R.id.ed_code, "field 'ed_code'");
    target.ed_code = finder.castView(view, R.id.ed_code, "field 'ed_code'");
    // All three click targets share onViewClicked, which separates them by view id, and each
    // listener is debounced against rapid repeat taps.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_done, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls the five fields so the activity stops holding its views; the click listeners remain
   * attached to those views.
   */
  @Override
  public void unbind(T target) {
    target.mTvtitle = null;
    target.ll_one = null;
    target.ll_er = null;
    target.ed_mail = null;
    target.ed_code = null;
  }
}
