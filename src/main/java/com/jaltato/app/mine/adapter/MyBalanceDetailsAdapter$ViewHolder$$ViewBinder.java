/*
 * Copies the five views of a single balance entry row into MyBalanceDetailsAdapter.ViewHolder:
 * type badge, amount, time, description and order number. unbind nulls the same five fields.
 */
package com.jaltato.app.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltato.app.R;

// ButterKnife finds this binder by its class name
public class MyBalanceDetailsAdapter$ViewHolder$$ViewBinder<T extends MyBalanceDetailsAdapter.ViewHolder> implements
        ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {

        // Each lookup must find its id in the entry layout; the cast gives the TextView type of
        // the target field.
        View view = finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'");
        target.tv_type = finder.castView(view, R.id.tv_type, "field 'tv_type'");
        view = finder.findRequiredView(source, R.id.tv_money, "field 'tv_money'");
        target.tv_money = finder.castView(view, R.id.tv_money, "field 'tv_money'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
        target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
        view = finder.findRequiredView(source, R.id.tv_des, "field 'tv_des'");
        target.tv_des = finder.castView(view, R.id.tv_des, "field 'tv_des'");
        view = finder.findRequiredView(source, R.id.tv_order, "field 'tv_order'");
        target.tv_order = finder.castView(view, R.id.tv_order, "field 'tv_order'");

    }

    @Override
    public void unbind(T target) {
        // Clears every field set in bind so the holder keeps no view references.
        target.tv_type = null;
        target.tv_money = null;
        target.tv_time = null;
        target.tv_des = null;
        target.tv_order = null;
    }
}
