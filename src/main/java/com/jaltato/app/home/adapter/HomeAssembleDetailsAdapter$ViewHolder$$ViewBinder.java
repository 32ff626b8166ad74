/*
 * Connects the four view fields of HomeAssembleDetailsAdapter.ViewHolder to their ids in the
 * source, and unbind sets them back to null. Every lookup is required, so the row layout must hold
 * all four ids with matching view types.
 */
package com.jaltato.app.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.discussionavatarview.DiscussionAvatarView;
import com.jaltato.app.R;

public class HomeAssembleDetailsAdapter$ViewHolder$$ViewBinder<T extends HomeAssembleDetailsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.daview, "field 'daview'");
    target.daview = (DiscussionAvatarView) finder.castView(view, R.id.daview, "field 'daview'");
    view = (View) finder.findRequiredView(source, R.id.tv_group_person, "field 'tv_group_person'");
    target.tv_group_person = (TextView) finder.castView(view, R.id.tv_group_person, "field 'tv_group_person'");
    view = (View) finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = (TextView) finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = (View) finder.findRequiredView(source, R.id.tv_go, "field 'tv_go'");
    target.tv_go = (TextView) finder.castView(view, R.id.tv_go, "field 'tv_go'");
  }

  @Override
  public void unbind(T target) {
    // Clears the same four fields that bind assigned.
    target.daview = null;
    target.tv_group_person = null;
    target.tv_time = null;
    target.tv_go = null;
  }
}
