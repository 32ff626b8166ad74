/*
 * Copies the nine views of an address row into the fields of a MyAddressAdapter.ViewHolder and
 * clears them again. bind looks up each id under source and casts the view to the declared type of
 * its field, which is LinearLayout, ImageView or TextView. unbind sets the same nine fields to
 * null. The quoted description names the field in the error ButterKnife raises when a required
 * view is absent.
 */
package com.jaltato.app.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltato.app.R;

// ButterKnife finds this binder by its class name
public class MyAddressAdapter$ViewHolder$$ViewBinder<T extends MyAddressAdapter.ViewHolder> implements
        ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {

        // The single view local is reused for every lookup, so each findRequiredView must be
        // followed by its own castView before the next id is looked up.
        View view = finder.findRequiredView(source, R.id.ll_main, "field 'll_main'");
        target.ll_main = finder.castView(view, R.id.ll_main, "field 'll_main'");
        view = finder.findRequiredView(source, R.id.iv_head_icon, "field 'iv_head_icon'");
        target.iv_head_icon = finder.castView(view, R.id.iv_head_icon, "field 'iv_head_icon'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
        target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
        view = finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
        target.tv_phone = finder.castView(view, R.id.tv_phone, "field 'tv_phone'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
        target.tv_address = finder.castView(view, R.id.tv_address, "field 'tv_address'");
        view = finder.findRequiredView(source, R.id.tv_edit_address, "field 'tv_edit_address'");
        target.tv_edit_address = finder.castView(view, R.id.tv_edit_address, "field 'tv_edit_address'");
        view = finder.findRequiredView(source, R.id.tv_set_def, "field 'tv_set_def'");
        target.tv_set_def = finder.castView(view, R.id.tv_set_def, "field 'tv_set_def'");
        view = finder.findRequiredView(source, R.id.iv_del, "field 'iv_del'");
        target.iv_del = finder.castView(view, R.id.iv_del, "field 'iv_del'");
        view = finder.findRequiredView(source, R.id.ll_edi_address, "field 'll_edi_address'");
        target.ll_edi_address = finder.castView(view, R.id.ll_edi_address, "field 'll_edi_address'");
    }

    @Override
    public void unbind(T target) {
        // Nulls exactly the fields set in bind, so the holder keeps no references to the row's
        // views after unbinding.
        target.ll_main = null;
        target.iv_head_icon = null;
        target.tv_name = null;
        target.tv_phone = null;
        target.tv_address = null;
        target.tv_edit_address = null;
        target.tv_set_def = null;
        target.iv_del = null;
        target.ll_edi_address = null;
    }
}
