/*
 * Binds the views of AaaaaaActivity's layout to its fields and wires its clickable rows and
 * buttons, so the activity can reach them right after ButterKnife.bind. bind looks up each view by
 * id and casts it into the matching field. It then hooks five click targets to the single
 * onViewClicked handler, and unbind later nulls the same ten fields.
 */
package com.jaltato.app.mine.view;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltato.app.R;

public class AaaaaaActivity$$ViewBinder<T extends AaaaaaActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted description if the id is missing from the layout, so a
    // renamed or removed view shows up at bind time rather than as a later null field.
    view = finder.findRequiredView(source, R.id.tv_p, "field 'tv_p'");
    // castView casts to the declared field type, so a layout view of a different type fails here.
    target.tv_p = finder.castView(view, R.id.tv_p, "field 'tv_p'");
    view = finder.findRequiredView(source, R.id.tv_c, "field 'tv_c'");
    target.tv_c = finder.castView(view, R.id.tv_c, "field 'tv_c'");
    view = finder.findRequiredView(source, R.id.tv_a, "field 'tv_a'");
    target.tv_a = finder.castView(view, R.id.tv_a, "field 'tv_a'");
    view = finder.findRequiredView(source, R.id.ed_officename, "field 'ed_officename'");
    target.ed_officename = finder.castView(view, R.id.ed_officename, "field 'ed_officename'");
    view = finder.findRequiredView(source, R.id.rg1, "field 'rg1'");
    target.rg1 = finder.castView(view, R.id.rg1, "field 'rg1'");
    view = finder.findRequiredView(source, R.id.rb1, "field 'rb1'");
    target.rb1 = finder.castView(view, R.id.rb1, "field 'rb1'");
    view = finder.findRequiredView(source, R.id.rb2, "field 'rb2'");
    target.rb2 = finder.castView(view, R.id.rb2, "field 'rb2'");
    view = finder.findRequiredView(source, R.id.rgi1, "field 'rgi1'");
    target.rgi1 = finder.castView(view, R.id.rgi1, "field 'rgi1'");
    view = finder.findRequiredView(source, R.id.rbi1, "field 'rbi1'");
    target.rbi1 = finder.castView(view, R.id.rbi1, "field 'rbi1'");
    view = finder.findRequiredView(source, R.id.rbi2, "field 'rbi2'");
    target.rbi2 = finder.castView(view, R.id.rbi2, "field 'rbi2'");
    // All five click targets go to the same onViewClicked, which tells them apart by view id.
    // These views only get listeners and are not stored in fields.
    view = finder.findRequiredView(source, R.id.ll_p, "method 'onViewClicked'");
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // on a row does not start two picker requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_c, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_a, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvconfirm, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvcancel, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tv_p = null;
    target.tv_c = null;
    target.tv_a = null;
    target.ed_officename = null;
    target.rg1 = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rgi1 = null;
    target.rbi1 = null;
    target.rbi2 = null;
  }
}
