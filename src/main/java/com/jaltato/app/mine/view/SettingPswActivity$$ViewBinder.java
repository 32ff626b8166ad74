/*
 * Wires the password-reset screen's layout into SettingPswActivity. bind looks up each required
 * view in the source by resource ID and stores seven of them in the activity's fields. It also
 * attaches click handlers to four views, all routed to the single onViewClicked method, which
 * branches on the view ID. unbind later clears those seven field references when the activity
 * calls ButterKnife.unbind from onDestroy.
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
 * Generic over T so that a subclass of SettingPswActivity can be bound by the same code.
 */
public class SettingPswActivity$$ViewBinder<T extends SettingPswActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for every lookup; each result is consumed before the next assignment overwrites
        // it.
        View view;
        // findRequiredView fails with this description if the ID is absent from the layout, so a
        // missing view surfaces at bind time rather than later as a null field.
        view = (View) finder.findRequiredView(source, R.id.im_code, "field 'im_code' and method 'onViewClicked'");
        // castView checks that the found view really is an ImageView and reports the field
        // description otherwise.
        target.im_code = (ImageView) finder.castView(view, R.id.im_code, "field 'im_code'");
        // The debouncing listener suppresses a rapid repeated tap, so a double tap does not fire
        // two captcha requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Stored as well as made clickable, because the countdown later changes this view's text
        // and clickability.
        view = (View) finder.findRequiredView(source, R.id.tv_getcode, "field 'tv_getcode' and method 'onViewClicked'");
        target.tv_getcode = (TextView) finder.castView(view, R.id.tv_getcode, "field 'tv_getcode'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The five input fields get no listeners; their text is read only when a button is tapped.
        view = (View) finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
        target.et_phone = (EditText) finder.castView(view, R.id.et_phone, "field 'et_phone'");
        view = (View) finder.findRequiredView(source, R.id.et_code, "field 'et_code'");
        target.et_code = (EditText) finder.castView(view, R.id.et_code, "field 'et_code'");
        view = (View) finder.findRequiredView(source, R.id.et_phone_code, "field 'et_phone_code'");
        target.et_phone_code = (EditText) finder.castView(view, R.id.et_phone_code, "field 'et_phone_code'");
        view = (View) finder.findRequiredView(source, R.id.et_pws, "field 'et_pws'");
        target.et_pws = (EditText) finder.castView(view, R.id.et_pws, "field 'et_pws'");
        view = (View) finder.findRequiredView(source, R.id.et_pws2, "field 'et_pws2'");
        target.et_pws2 = (EditText) finder.castView(view, R.id.et_pws2, "field 'et_pws2'");
        // ll_back and tv_resetting are looked up only to attach listeners; no field keeps them.
        view = (View) finder.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_resetting, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only views held in fields are cleared; the listeners stay attached to the views
        // themselves.
        target.im_code = null;
        target.tv_getcode = null;
        target.et_phone = null;
        target.et_code = null;
        target.et_phone_code = null;
        target.et_pws = null;
        target.et_pws2 = null;
    }
}
