/*
 * Resolves the seven views of a HomeOfflineAdapter row by id and assigns each to its holder field,
 * checking its type through castView. unbind sets all seven back to null, so the holder stops
 * referencing the row's views.
 */
package com.jaltato.app.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltato.app.R;

public class HomeOfflineAdapter$ViewHolder$$ViewBinder<T extends HomeOfflineAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView call fails, naming the quoted field, when the id is absent from the
    // row. castView then casts to the field's declared type, so a layout whose view type differs
    // from the field also fails here, at holder creation.
    view = finder.findRequiredView(source, R.id.ll_details, "field 'll_details'");
    target.ll_details = finder.castView(view, R.id.ll_details, "field 'll_details'");
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_addressinfo, "field 'tv_addressinfo'");
    target.tv_addressinfo = finder.castView(view, R.id.tv_addressinfo, "field 'tv_addressinfo'");
    view = finder.findRequiredView(source, R.id.tv_tel, "field 'tv_tel'");
    target.tv_tel = finder.castView(view, R.id.tv_tel, "field 'tv_tel'");
    view = finder.findRequiredView(source, R.id.tv_openinghours, "field 'tv_openinghours'");
    target.tv_openinghours = finder.castView(view, R.id.tv_openinghours, "field 'tv_openinghours'");
    view = finder.findRequiredView(source, R.id.ll_phone, "field 'll_phone'");
    target.ll_phone = finder.castView(view, R.id.ll_phone, "field 'll_phone'");
  }

  @Override
  public void unbind(T target) {
    target.ll_details = null;
    target.img = null;
    target.tv_title = null;
    target.tv_addressinfo = null;
    target.tv_tel = null;
    target.tv_openinghours = null;
    target.ll_phone = null;
  }
}
