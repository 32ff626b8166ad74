/*
 * Connects the discount screen's layout views to its activity fields and routes their taps to one
 * handler. bind looks up each view by id in source, casts it into the matching field on target,
 * and attaches a DebouncingOnClickListener that forwards to onViewClicked for right_onlick,
 * title_back, the four tab containers and ll_right. It must run after the layout is inflated,
 * because findRequiredView throws when an id is absent. unbind later clears only the fields.
 */
package com.jaltato.app.home.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltato.app.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class DiscountActivity$$ViewBinder<T extends DiscountActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string appears in the exception message when the id is missing, so it should
    // name the field it fills.
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    // right_onlick is both a bound field and a click target, so the same view is cast into the
    // field and then given a listener.
    view = finder.findRequiredView(source, R.id.right_onlick, "field 'right_onlick' and method 'onViewClicked'");
    target.right_onlick = finder.castView(view, R.id.right_onlick, "field 'right_onlick'");
    // The debouncing listener ignores a repeat tap that arrives before the previous tap has been
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llSelect, "field 'llSelect'");
    target.llSelect = finder.castView(view, R.id.llSelect, "field 'llSelect'");
    view = finder.findRequiredView(source, R.id.tvTab1, "field 'tvTab1'");
    target.tvTab1 = finder.castView(view, R.id.tvTab1, "field 'tvTab1'");
    view = finder.findRequiredView(source, R.id.tvTab2, "field 'tvTab2'");
    target.tvTab2 = finder.castView(view, R.id.tvTab2, "field 'tvTab2'");
    view = finder.findRequiredView(source, R.id.tvTab3, "field 'tvTab3'");
    target.tvTab3 = finder.castView(view, R.id.tvTab3, "field 'tvTab3'");
    view = finder.findRequiredView(source, R.id.tvTab4, "field 'tvTab4'");
    target.tvTab4 = finder.castView(view, R.id.tvTab4, "field 'tvTab4'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
    // title_back, the four llTab ids and ll_right are bound for clicks only, with no field, so
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llTab1, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llTab2, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llTab3, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llTab4, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_right, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to the views; the click listeners stay
    // attached to the views themselves.
    target.rv = null;
    target.right_onlick = null;
    target.llSelect = null;
    target.tvTab1 = null;
    target.tvTab2 = null;
    target.tvTab3 = null;
    target.tvTab4 = null;
    target.mRefreshLayout = null;
  }
}
