/*
 * Connects AfterSaleActivity's package-private view fields and its one click handler to the views
 * found in source. bind looks up each view by resource id through the Finder, casts it to the
 * field's declared type and stores it on the target. It then gives seven more views a click
 * listener that forwards to target.onViewClicked, which tells them apart by view id. unbind undoes
 * only the field half, setting each field back to null while the click listeners stay on their
 * views. ButterKnife.bind and ButterKnife.unbind in the activity are what call these two methods,
 * in that order.
 */
package com.jaltato.app.mine.view;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltato.app.R;

/**
 * The type parameter lets this binder serve AfterSaleActivity or any subclass of it, since only
 * fields and the onViewClicked method declared on AfterSaleActivity are touched.
 */
public class AfterSaleActivity$$ViewBinder<T extends com.jaltato.app.mine.view.AfterSaleActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs the lookups in sequence. findRequiredView throws an IllegalStateException naming the
     * quoted field or method as soon as an id is missing from source, so a layout without one of
     * these ids fails here at bind time rather than later with a null field, and every field after
     * the missing one is left unset.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup, and each castView reads it right after
        // its matching findRequiredView, so each find-and-cast pair must stay together.
        View view;
        view = finder.findRequiredView(source, R.id.title, "field 'mTvtitle'");
        // castView casts to the field's declared type, TextView here, and a mismatch is reported
        // with the same description string rather than a bare ClassCastException.
        target.mTvtitle = finder.castView(view, R.id.title, "field 'mTvtitle'");
        view = finder.findRequiredView(source, R.id.tv_orderno, "field 'tv_orderno'");
        target.tv_orderno = finder.castView(view, R.id.tv_orderno, "field 'tv_orderno'");
        view = finder.findRequiredView(source, R.id.img, "field 'img'");
        target.img = finder.castView(view, R.id.img, "field 'img'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.tv_specifications, "field 'tv_specifications'");
        target.tv_specifications = finder.castView(view, R.id.tv_specifications, "field 'tv_specifications'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
        target.tv_price = finder.castView(view, R.id.tv_price, "field 'tv_price'");
        view = finder.findRequiredView(source, R.id.tv_chengse, "field 'tv_chengse'");
        target.tv_chengse = finder.castView(view, R.id.tv_chengse, "field 'tv_chengse'");
        view = finder.findRequiredView(source, R.id.tv_num, "field 'tv_num'");
        target.tv_num = finder.castView(view, R.id.tv_num, "field 'tv_num'");
        view = finder.findRequiredView(source, R.id.tv_max_num, "field 'tv_max_num'");
        target.tv_max_num = finder.castView(view, R.id.tv_max_num, "field 'tv_max_num'");
        view = finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'");
        target.tv_type = finder.castView(view, R.id.tv_type, "field 'tv_type'");
        view = finder.findRequiredView(source, R.id.ed_apply_reason, "field 'ed_apply_reason'");
        target.ed_apply_reason = finder.castView(view, R.id.ed_apply_reason, "field 'ed_apply_reason'");
        view = finder.findRequiredView(source, R.id.ed_name, "field 'ed_name'");
        target.ed_name = finder.castView(view, R.id.ed_name, "field 'ed_name'");
        view = finder.findRequiredView(source, R.id.ed_phone, "field 'ed_phone'");
        target.ed_phone = finder.castView(view, R.id.ed_phone, "field 'ed_phone'");
        view = finder.findRequiredView(source, R.id.ed_address_details, "field 'ed_address_details'");
        target.ed_address_details = finder.castView(view, R.id.ed_address_details, "field 'ed_address_details'");
        // R.id.text is the field the activity parses as the requested after-sale count on submit,
        // so it has to hold a whole number by then.
        view = finder.findRequiredView(source, R.id.text, "field 'text'");
        target.text = finder.castView(view, R.id.text, "field 'text'");
        view = finder.findRequiredView(source, R.id.img_1, "field 'img_1'");
        target.img_1 = finder.castView(view, R.id.img_1, "field 'img_1'");
        view = finder.findRequiredView(source, R.id.img_2, "field 'img_2'");
        target.img_2 = finder.castView(view, R.id.img_2, "field 'img_2'");
        view = finder.findRequiredView(source, R.id.img_3, "field 'img_3'");
        target.img_3 = finder.castView(view, R.id.img_3, "field 'img_3'");
        view = finder.findRequiredView(source, R.id.tv_province, "field 'tv_province'");
        target.tv_province = finder.castView(view, R.id.tv_province, "field 'tv_province'");
        view = finder.findRequiredView(source, R.id.tv_city, "field 'tv_city'");
        target.tv_city = finder.castView(view, R.id.tv_city, "field 'tv_city'");
        view = finder.findRequiredView(source, R.id.tv_area, "field 'tv_area'");
        target.tv_area = finder.castView(view, R.id.tv_area, "field 'tv_area'");
        // From here on, ids are bound only for clicks, not to fields; the description names the
        // method, so a missing id reports which handler could not be attached.
        view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
        // DebouncingOnClickListener drops a click that arrives before the re-enable step it posts
        // after the previous click has run, which filters out near-simultaneous taps on these
        // views.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View view) {
                target.onViewClicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.img_4, "method 'onViewClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View view) {
                target.onViewClicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_after_types, "method 'onViewClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View view) {
                target.onViewClicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_province, "method 'onViewClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View view) {
                target.onViewClicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_city, "method 'onViewClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View view) {
                target.onViewClicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_area, "method 'onViewClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View view) {
                target.onViewClicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View view) {
                target.onViewClicked(view);
            }
        });
    }

    /**
     * Nulls all 21 bound fields so the activity no longer holds its views once it is torn down;
     * the click listeners set in bind are not removed, and no bound field may be read after this
     * runs.
     */
    @Override
    public void unbind(T target) {
        target.mTvtitle = null;
        target.tv_orderno = null;
        target.img = null;
        target.tv_title = null;
        target.tv_specifications = null;
        target.tv_price = null;
        target.tv_chengse = null;
        target.tv_num = null;
        target.tv_max_num = null;
        target.tv_type = null;
        target.ed_apply_reason = null;
        target.ed_name = null;
        target.ed_phone = null;
        target.ed_address_details = null;
        target.text = null;
        target.img_1 = null;
        target.img_2 = null;
        target.img_3 = null;
        target.tv_province = null;
        target.tv_city = null;
        target.tv_area = null;
    }
}
