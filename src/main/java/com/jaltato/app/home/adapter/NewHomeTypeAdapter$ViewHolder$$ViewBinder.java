/*
 * Binds the two views of a NewHomeTypeAdapter row to its holder fields. bind looks up img and
 * tv_name by id in the source, casts them, and fails if either is missing. unbind sets both fields
 * back to null.
 */
package com.jaltato.app.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltato.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class NewHomeTypeAdapter$ViewHolder$$ViewBinder<T extends NewHomeTypeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.<CircleImageView>castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.<TextView>castView(view, R.id.tv_name, "field 'tv_name'");
  }

  @Override public void unbind(T target) {
    target.img = null;
    target.tv_name = null;
  }
}
