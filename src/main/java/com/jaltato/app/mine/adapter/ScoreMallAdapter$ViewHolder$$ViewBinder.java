/*
 * Fills the points-mall row holder's five fields from their view ids: the clickable row container,
 * image, condition label, title and points. bind finds each required view in the source and casts
 * it to its field type. unbind nulls them all.
 */
package com.jaltato.app.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltato.app.R;

public class ScoreMallAdapter$ViewHolder$$ViewBinder<T extends ScoreMallAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * ll_all is the whole row, which the adapter uses as the click target.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_all, "field 'll_all'");
    target.ll_all = finder.castView(view, R.id.ll_all, "field 'll_all'");
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.tv_chengse, "field 'tv_chengse'");
    target.tv_chengse = finder.castView(view, R.id.tv_chengse, "field 'tv_chengse'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_score, "field 'tv_score'");
    target.tv_score = finder.castView(view, R.id.tv_score, "field 'tv_score'");
  }

  /**
   * Sets each of the five fields back to null, in the same order bind filled them.
   */
  @Override public void unbind(T target) {
    target.ll_all = null;
    target.img = null;
    target.tv_chengse = null;
    target.tv_title = null;
    target.tv_score = null;
  }
}
