/*
 * Wires the register screen's layout to RegisterActivity. bind looks up each required view by id,
 * stores eight of them into the activity's fields, and attaches debounced click listeners to seven
 * views. All seven listeners forward to onViewClicked, which tells them apart by view id. unbind
 * clears the same eight fields but leaves the listeners attached. bind must run before the
 * activity reads any of these fields, and unbind only after its last use of them.
 */
package com.jaltato.app.mine.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltato.app.R;

/**
 * T is bounded to RegisterActivity so the binder can write that class's package-visible view
 * fields directly.
 */
public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted text names the
    // field and method in that error; castView likewise reports a view of the wrong type.
    view = finder.findRequiredView(source, R.id.im_code, "field 'im_code' and method 'onViewClicked'");
    target.im_code = (ImageView) finder.castView(view, R.id.im_code, "field 'im_code'");
    // DebouncingOnClickListener drops a click that arrives before the previous click's posted
    // re-enable has run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_getcode, "field 'tv_getcode' and method 'onViewClicked'");
    target.tv_getcode = (TextView) finder.castView(view, R.id.tv_getcode, "field 'tv_getcode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
    target.et_phone = (EditText) finder.castView(view, R.id.et_phone, "field 'et_phone'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'et_code'");
    target.et_code = (EditText) finder.castView(view, R.id.et_code, "field 'et_code'");
    view = finder.findRequiredView(source, R.id.et_phone_code, "field 'et_phone_code'");
    target.et_phone_code = (EditText) finder.castView(view, R.id.et_phone_code, "field 'et_phone_code'");
    view = finder.findRequiredView(source, R.id.et_pws, "field 'et_pws'");
    target.et_pws = (EditText) finder.castView(view, R.id.et_pws, "field 'et_pws'");
    view = finder.findRequiredView(source, R.id.et_pws2, "field 'et_pws2'");
    target.et_pws2 = (EditText) finder.castView(view, R.id.et_pws2, "field 'et_pws2'");
    view = finder.findRequiredView(source, R.id.im_read, "field 'im_read'");
    target.im_read = (ImageView) finder.castView(view, R.id.im_read, "field 'im_read'");
    // Views from here on are bound only for clicks, so no field holds them and unbind has nothing
    // to clear for them.
    view = finder.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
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
    view = finder.findRequiredView(source, R.id.rl_read, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_xy, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ys, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only field references are dropped; the click listeners stay on the views and still hold the
    // target through their anonymous classes.
    target.im_code = null;
    target.tv_getcode = null;
    target.et_phone = null;
    target.et_code = null;
    target.et_phone_code = null;
    target.et_pws = null;
    target.et_pws2 = null;
    target.im_read = null;
  }
}
