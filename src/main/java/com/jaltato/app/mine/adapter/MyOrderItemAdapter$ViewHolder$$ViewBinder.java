/*
 * Copies the eight views of an order product row into MyOrderItemAdapter.ViewHolder: image, title,
 * specifications, price, quantity, condition, the after-sale button and the row container. unbind
 * nulls the same eight fields.
 */
package com.jaltato.app.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltato.app.R;

// ButterKnife finds this binder by its class name
public class MyOrderItemAdapter$ViewHolder$$ViewBinder<T extends MyOrderItemAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {

        // img is cast to ImageView for Glide; the others are cast to TextView, except ll_mian.
        View view = finder.findRequiredView(source, R.id.img, "field 'img'");
        target.img = finder.castView(view, R.id.img, "field 'img'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.tv_specifications, "field 'tv_specifications'");
        target.tv_specifications = finder.castView(view, R.id.tv_specifications, "field 'tv_specifications'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
        target.tv_price = finder.castView(view, R.id.tv_price, "field 'tv_price'");
        view = finder.findRequiredView(source, R.id.tv_num, "field 'tv_num'");
        target.tv_num = finder.castView(view, R.id.tv_num, "field 'tv_num'");
        view = finder.findRequiredView(source, R.id.tv_chengse, "field 'tv_chengse'");
        target.tv_chengse = finder.castView(view, R.id.tv_chengse, "field 'tv_chengse'");
        view = finder.findRequiredView(source, R.id.tv_aftersale, "field 'tv_aftersale'");
        target.tv_aftersale = finder.castView(view, R.id.tv_aftersale, "field 'tv_aftersale'");
        // ll_mian is cast to LinearLayout; the adapter uses it as the click target for the whole
        // row.
        view = finder.findRequiredView(source, R.id.ll_mian, "field 'll_mian'");
        target.ll_mian = finder.castView(view, R.id.ll_mian, "field 'll_mian'");
    }

    @Override
    public void unbind(T target) {
        // Clears every field set in bind, in the same order.
        target.img = null;
        target.tv_title = null;
        target.tv_specifications = null;
        target.tv_price = null;
        target.tv_num = null;
        target.tv_chengse = null;
        target.tv_aftersale = null;
        target.ll_mian = null;
    }
}
