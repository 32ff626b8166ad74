/*
 * Connects a KjDetailsActivity's layout to its fields and click handler through ButterKnife. bind
 * finds each required view by resource id and casts it into the matching field. For title_back,
 * right, tv_send and tv_su it attaches a debouncing listener that forwards the click to
 * onViewClicked. unbind sets the fields back to null. bind must run after the activity's content
 * view is set, because every lookup is required and a view that cannot be found makes the lookup
 * throw.
 */
package com.jaltato.app.discount.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltato.app.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class KjDetailsActivity$$ViewBinder<T extends KjDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The last argument only describes the target in the error message that is raised if the view
    // is missing or cannot be cast to the field's type.
    view = finder.findRequiredView(source, R.id.title, "field 'mTvtitle'");
    target.mTvtitle = finder.castView(view, R.id.title, "field 'mTvtitle'");
    // The found view is both stored in the field and used as a click source, so its listener is
    // attached before the local variable is reused for the next lookup.
    view = finder.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = finder.castView(view, R.id.right, "field 'right'");
    // DebouncingOnClickListener ignores a click that arrives while an earlier click from any such
    // listener is still being handled, so a rapid double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.im_img, "field 'im_img'");
    target.im_img = finder.castView(view, R.id.im_img, "field 'im_img'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = finder.castView(view, R.id.tv_price, "field 'tv_price'");
    view = finder.findRequiredView(source, R.id.tv_haggle_price, "field 'tv_haggle_price'");
    target.tv_haggle_price = finder.castView(view, R.id.tv_haggle_price, "field 'tv_haggle_price'");
    view = finder.findRequiredView(source, R.id.tv_haggle_price_d, "field 'tv_haggle_price_d'");
    target.tv_haggle_price_d = finder.castView(view, R.id.tv_haggle_price_d, "field 'tv_haggle_price_d'");
    view = finder.findRequiredView(source, R.id.tv_h, "field 'tv_h'");
    target.tv_h = finder.castView(view, R.id.tv_h, "field 'tv_h'");
    view = finder.findRequiredView(source, R.id.tv_m, "field 'tv_m'");
    target.tv_m = finder.castView(view, R.id.tv_m, "field 'tv_m'");
    view = finder.findRequiredView(source, R.id.tv_s, "field 'tv_s'");
    target.tv_s = finder.castView(view, R.id.tv_s, "field 'tv_s'");
    view = finder.findRequiredView(source, R.id.tv_p, "field 'tv_p'");
    target.tv_p = finder.castView(view, R.id.tv_p, "field 'tv_p'");
    view = finder.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'onViewClicked'");
    target.tv_send = finder.castView(view, R.id.tv_send, "field 'tv_send'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_su, "field 'tv_su' and method 'onViewClicked'");
    target.tv_su = finder.castView(view, R.id.tv_su, "field 'tv_su'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
    // title_back has no field and only its click is bound, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears the fifteen field references set in bind; the click listeners attached in bind are
    // not removed here.
    target.mTvtitle = null;
    target.right = null;
    target.im_img = null;
    target.tv_title = null;
    target.tv_price = null;
    target.tv_haggle_price = null;
    target.tv_haggle_price_d = null;
    target.tv_h = null;
    target.tv_m = null;
    target.tv_s = null;
    target.tv_p = null;
    target.tv_send = null;
    target.tv_su = null;
    target.rv = null;
    target.mRefreshLayout = null;
  }
}
