/*
 * Binds the views of MyAddressAddActivity's layout to that activity's fields and routes its clicks
 * to one handler. bind looks up each id in the source through the Finder, casts the view to the
 * field's type and stores it on the target. For the ten clickable ids it also attaches a listener
 * that forwards to target.onViewClicked, which then switches on the view id. unbind clears the
 * same fields. bind has to run after the layout is set, because every lookup is required and fails
 * if the view is absent; the activity triggers it through ButterKnife.bind(this) right after
 * setContentView.
 */
package com.jaltato.app.mine.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltato.app.R;

/**
 * T is bounded by MyAddressAddActivity so bind can assign the activity's package-private fields
 * directly, which needs this class to sit in the same package.
 */
public class MyAddressAddActivity$$ViewBinder<T extends com.jaltato.app.mine.view.MyAddressAddActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if an id is not in the inflated layout; its description string is only
   * used to name the field or method in that error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One local is reused for every lookup, so each castView and setOnClickListener must follow
    // the findRequiredView that filled it.
    view = finder.findRequiredView(source, R.id.title, "field 'mTvtitle'");
    target.mTvtitle = finder.castView(view, R.id.title, "field 'mTvtitle'");
    view = finder.findRequiredView(source, R.id.ed_contacts, "field 'ed_contacts'");
    target.ed_contacts = finder.castView(view, R.id.ed_contacts, "field 'ed_contacts'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
    target.et_phone = finder.castView(view, R.id.et_phone, "field 'et_phone'");
    view = finder.findRequiredView(source, R.id.ll_offcename, "field 'll_offcename'");
    target.ll_offcename = finder.castView(view, R.id.ll_offcename, "field 'll_offcename'");
    view = finder.findRequiredView(source, R.id.tv_officename, "field 'tv_officename'");
    target.tv_officename = finder.castView(view, R.id.tv_officename, "field 'tv_officename'");
    view = finder.findRequiredView(source, R.id.ed_address_details, "field 'ed_address_details'");
    target.ed_address_details = finder.castView(view, R.id.ed_address_details, "field 'ed_address_details'");
    view = finder.findRequiredView(source, R.id.rg_is_elevator, "field 'rg_is_elevator'");
    target.rg_is_elevator = finder.castView(view, R.id.rg_is_elevator, "field 'rg_is_elevator'");
    // The description text keeps the id name 'b1' while the field is liftYesRadio, so a
    // missing-view error for this radio button reports 'b1'; the same applies to b2, i1 and i2.
    view = finder.findRequiredView(source, R.id.b1, "field 'b1'");
    target.liftYesRadio = finder.castView(view, R.id.b1, "field 'b1'");
    view = finder.findRequiredView(source, R.id.b2, "field 'b2'");
    target.liftNoRadio = finder.castView(view, R.id.b2, "field 'b2'");
    view = finder.findRequiredView(source, R.id.ll_dt, "field 'll_dt'");
    target.ll_dt = finder.castView(view, R.id.ll_dt, "field 'll_dt'");
    // This view is both stored in a field and made clickable, which is why the description names
    // the field and the method together.
    view = finder.findRequiredView(source, R.id.ed_unload_to_lift, "field 'ed_unload_to_lift' and method 'onViewClicked'");
    target.ed_unload_to_lift = finder.castView(view, R.id.ed_unload_to_lift, "field 'ed_unload_to_lift'");
    // ButterKnife's debouncing listener ignores a click that arrives while a previous debounced
    // click is still being handled, so a double tap does not open two pickers or send two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ed_lift_to_company, "field 'ed_lift_to_company' and method 'onViewClicked'");
    target.ed_lift_to_company = finder.castView(view, R.id.ed_lift_to_company, "field 'ed_lift_to_company'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_nodt, "field 'll_nodt'");
    target.ll_nodt = finder.castView(view, R.id.ll_nodt, "field 'll_nodt'");
    view = finder.findRequiredView(source, R.id.ed_floornum, "field 'ed_floornum'");
    target.ed_floornum = finder.castView(view, R.id.ed_floornum, "field 'ed_floornum'");
    view = finder.findRequiredView(source, R.id.ed_unload_to_floor, "field 'ed_unload_to_floor' and method 'onViewClicked'");
    target.ed_unload_to_floor = finder.castView(view, R.id.ed_unload_to_floor, "field 'ed_unload_to_floor'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ed_floor_to_company, "field 'ed_floor_to_company' and method 'onViewClicked'");
    target.ed_floor_to_company = finder.castView(view, R.id.ed_floor_to_company, "field 'ed_floor_to_company'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.rg_is_garage, "field 'rg_is_garage'");
    target.rg_is_garage = finder.castView(view, R.id.rg_is_garage, "field 'rg_is_garage'");
    view = finder.findRequiredView(source, R.id.i1, "field 'i1'");
    target.garageYesRadio = finder.castView(view, R.id.i1, "field 'i1'");
    view = finder.findRequiredView(source, R.id.i2, "field 'i2'");
    target.garageNoRadio = finder.castView(view, R.id.i2, "field 'i2'");
    view = finder.findRequiredView(source, R.id.ll_xg, "field 'll_xg'");
    target.ll_xg = finder.castView(view, R.id.ll_xg, "field 'll_xg'");
    view = finder.findRequiredView(source, R.id.ed_garagelimit, "field 'ed_garagelimit' and method 'onViewClicked'");
    target.ed_garagelimit = finder.castView(view, R.id.ed_garagelimit, "field 'ed_garagelimit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ed_argentcontact, "field 'ed_argentcontact'");
    target.ed_argentcontact = finder.castView(view, R.id.ed_argentcontact, "field 'ed_argentcontact'");
    view = finder.findRequiredView(source, R.id.ed_argentcontactphone, "field 'ed_argentcontactphone'");
    target.ed_argentcontactphone = finder.castView(view, R.id.ed_argentcontactphone, "field 'ed_argentcontactphone'");
    // title_back, tv_add_office, tv_del_off, tv_commit and tv_cancle are bound only for clicks and
    // get no field, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_add_office, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_del_off, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  /**
   * Nulls exactly the fields bind assigned, so the activity drops its view references; the click
   * listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.mTvtitle = null;
    target.ed_contacts = null;
    target.et_phone = null;
    target.ll_offcename = null;
    target.tv_officename = null;
    target.ed_address_details = null;
    target.rg_is_elevator = null;
    target.liftYesRadio = null;
    target.liftNoRadio = null;
    target.ll_dt = null;
    target.ed_unload_to_lift = null;
    target.ed_lift_to_company = null;
    target.ll_nodt = null;
    target.ed_floornum = null;
    target.ed_unload_to_floor = null;
    target.ed_floor_to_company = null;
    target.rg_is_garage = null;
    target.garageYesRadio = null;
    target.garageNoRadio = null;
    target.ll_xg = null;
    target.ed_garagelimit = null;
    target.ed_argentcontact = null;
    target.ed_argentcontactphone = null;
  }
}
