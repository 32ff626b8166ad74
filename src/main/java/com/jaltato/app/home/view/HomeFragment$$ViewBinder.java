/*
 * Binds HomeFragment's view fields to widgets of the inflated home layout, routes taps on
 * clickable widgets to the fragment's single onViewClicked handler, and later clears those fields.
 * bind looks up each id once through the Finder and casts the widget into the matching target
 * field. For the clickable ids it also installs a listener that passes the tapped view to
 * onViewClicked. unbind nulls every field that bind assigned. HomeFragment calls ButterKnife.bind
 * in onCreateView and ButterKnife.unbind in onDestroyView, so the fields are filled before the
 * fragment reads them and emptied after its view is gone.
 */
package com.jaltato.app.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.material.tabs.TabLayout;
import com.jaltato.app.R;
import com.jaltato.app.common.widget.stickyListHeadersListView.MyViewPager;
import com.jaltato.app.common.widget.stickyListHeadersListView.TagTextView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.youth.banner.Banner;

/**
 * T is bounded by HomeFragment rather than fixed to it, so the same binder works for a subclass;
 * every field and the click handler are reached through target, so they must stay non-private on
 * HomeFragment.
 */
public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view HomeFragment inflated. findRequiredView throws, quoting the
   * description string, when an id is missing from that view. castView fails when the widget's
   * class does not match the field type. A layout change that drops or retypes any of these ids
   * therefore fails at bind time, not later as a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each setOnClickListener call right after a lookup
    // attaches to the view that lookup just found.
    View view;
    // ll_scanf is both stored as a field and made clickable, so the description names the field
    // and the method.
    view = finder.findRequiredView(source, R.id.ll_scanf, "field 'll_scanf' and method 'onViewClicked'");
    target.ll_scanf = finder.castView(view, R.id.ll_scanf, "field 'll_scanf'");
    // DebouncingOnClickListener shares one enabled flag across all its instances, so a second tap
    // on any of these widgets is dropped until the first tap's re-enable post runs on the main
    // thread; onViewClicked applies NoDoubleClickUtils on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // doClick receives the tapped view, and onViewClicked tells the widgets apart by its id.
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.img_message, "field 'img_message' and method 'onViewClicked'");
    target.img_message = finder.castView(view, R.id.img_message, "field 'img_message'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The id and the field name differ here (refreshLayout vs mRefreshLayout), so renaming either
    // one also means changing the @Bind annotation in HomeFragment.
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.ll_sekill, "field 'll_sekill'");
    target.ll_sekill = finder.castView(view, R.id.ll_sekill, "field 'll_sekill'");
    // The banner field is bound to the hBanner id; the field name does not follow the id.
    view = finder.findRequiredView(source, R.id.hBanner, "field 'banner'");
    target.banner = finder.castView(view, R.id.hBanner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.banner2, "field 'banner2'");
    target.banner2 = finder.castView(view, R.id.banner2, "field 'banner2'");
    view = finder.findRequiredView(source, R.id.img_seckill_1, "field 'img_seckill_1'");
    target.img_seckill_1 = finder.castView(view, R.id.img_seckill_1, "field 'img_seckill_1'");
    view = finder.findRequiredView(source, R.id.tv_kill_price_1, "field 'tv_kill_price_1'");
    target.tv_kill_price_1 = finder.castView(view, R.id.tv_kill_price_1, "field 'tv_kill_price_1'");
    view = finder.findRequiredView(source, R.id.tv_kill_oldprice_1, "field 'tv_kill_oldprice_1'");
    target.tv_kill_oldprice_1 = finder.castView(view, R.id.tv_kill_oldprice_1, "field 'tv_kill_oldprice_1'");
    view = finder.findRequiredView(source, R.id.img_seckill_2, "field 'img_seckill_2'");
    target.img_seckill_2 = finder.castView(view, R.id.img_seckill_2, "field 'img_seckill_2'");
    view = finder.findRequiredView(source, R.id.tv_kill_price_2, "field 'tv_kill_price_2'");
    target.tv_kill_price_2 = finder.castView(view, R.id.tv_kill_price_2, "field 'tv_kill_price_2'");
    view = finder.findRequiredView(source, R.id.tv_kill_oldprice_2, "field 'tv_kill_oldprice_2'");
    target.tv_kill_oldprice_2 = finder.castView(view, R.id.tv_kill_oldprice_2, "field 'tv_kill_oldprice_2'");
    // These ids contain a double underscore and map to the seconds_kill_text fields; each must
    // resolve to a TagTextView, or castView fails.
    view = finder.findRequiredView(source, R.id.tv__kill_text_1, "field 'seconds_kill_text'");
    target.seconds_kill_text = finder.castView(view, R.id.tv__kill_text_1, "field 'seconds_kill_text'");
    view = finder.findRequiredView(source, R.id.tv__kill_text_2, "field 'seconds_kill_text2'");
    target.seconds_kill_text2 = finder.castView(view, R.id.tv__kill_text_2, "field 'seconds_kill_text2'");
    // ll_seckill_2 is stored because setData toggles its visibility, and it is clickable because
    // onViewClicked lists it.
    view = finder.findRequiredView(source, R.id.ll_seckill_2, "field 'll_seckill_2' and method 'onViewClicked'");
    target.ll_seckill_2 = finder.castView(view, R.id.ll_seckill_2, "field 'll_seckill_2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // ll_assemble_sum wraps the whole group-buy section; setData hides it when there are no
    // group-buy items.
    view = finder.findRequiredView(source, R.id.ll_assemble_sum, "field 'll_assemble_sum'");
    target.ll_assemble_sum = finder.castView(view, R.id.ll_assemble_sum, "field 'll_assemble_sum'");
    view = finder.findRequiredView(source, R.id.ll_assemble, "field 'll_assemble' and method 'onViewClicked'");
    target.ll_assemble = finder.castView(view, R.id.ll_assemble, "field 'll_assemble'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv__goup_text, "field 'tv_goup_text'");
    target.tv_goup_text = finder.castView(view, R.id.tv__goup_text, "field 'tv_goup_text'");
    view = finder.findRequiredView(source, R.id.img_group, "field 'img_group'");
    target.img_group = finder.castView(view, R.id.img_group, "field 'img_group'");
    view = finder.findRequiredView(source, R.id.tv_group_price, "field 'tv_group_price'");
    target.tv_group_price = finder.castView(view, R.id.tv_group_price, "field 'tv_group_price'");
    view = finder.findRequiredView(source, R.id.tv_group_oldprice, "field 'tv_group_oldprice'");
    target.tv_group_oldprice = finder.castView(view, R.id.tv_group_oldprice, "field 'tv_group_oldprice'");
    // ll_haggle holds the second group-buy card, not a separate data list; it is stored for
    // visibility changes and clickable for navigation.
    view = finder.findRequiredView(source, R.id.ll_haggle, "field 'll_haggle' and method 'onViewClicked'");
    target.ll_haggle = finder.castView(view, R.id.ll_haggle, "field 'll_haggle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_haggle_title, "field 'tv_haggle_title'");
    target.tv_haggle_title = finder.castView(view, R.id.tv_haggle_title, "field 'tv_haggle_title'");
    view = finder.findRequiredView(source, R.id.img_haggle, "field 'img_haggle'");
    target.img_haggle = finder.castView(view, R.id.img_haggle, "field 'img_haggle'");
    view = finder.findRequiredView(source, R.id.tv_haggle_price, "field 'tv_haggle_price'");
    target.tv_haggle_price = finder.castView(view, R.id.tv_haggle_price, "field 'tv_haggle_price'");
    view = finder.findRequiredView(source, R.id.tv_haggle_oldprice, "field 'tv_haggle_oldprice'");
    target.tv_haggle_oldprice = finder.castView(view, R.id.tv_haggle_oldprice, "field 'tv_haggle_oldprice'");
    view = finder.findRequiredView(source, R.id.ll_new_select, "field 'll_new_select'");
    target.ll_new_select = finder.castView(view, R.id.ll_new_select, "field 'll_new_select'");
    // rv_1 and rv_2 must be RecyclerViews; initData attaches a grid layout manager and an adapter
    // to each.
    view = finder.findRequiredView(source, R.id.rv_1, "field 'rv_1'");
    target.rv_1 = finder.castView(view, R.id.rv_1, "field 'rv_1'");
    view = finder.findRequiredView(source, R.id.ll_old_select, "field 'll_old_select'");
    target.ll_old_select = finder.castView(view, R.id.ll_old_select, "field 'll_old_select'");
    view = finder.findRequiredView(source, R.id.rv_2, "field 'rv_2'");
    target.rv_2 = finder.castView(view, R.id.rv_2, "field 'rv_2'");
    view = finder.findRequiredView(source, R.id.tv_size, "field 'tv_size'");
    target.tv_size = finder.castView(view, R.id.tv_size, "field 'tv_size'");
    // The pager is cast to MyViewPager, so the layout has to use that class and not a plain
    // ViewPager.
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.tv_z, "field 'tv_z'");
    target.tv_z = finder.castView(view, R.id.tv_z, "field 'tv_z'");
    view = finder.findRequiredView(source, R.id.tv_zz, "field 'tv_zz'");
    target.tv_zz = finder.castView(view, R.id.tv_zz, "field 'tv_zz'");
    view = finder.findRequiredView(source, R.id.ll_z, "field 'll_z'");
    target.ll_z = finder.castView(view, R.id.ll_z, "field 'll_z'");
    // From here on the ids are only tap targets. No field is stored for them, so unbind has
    // nothing to clear, and their listeners stay on the views until those views are discarded.
    view = finder.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_new_home, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_old_home, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_discount, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_offlinestone, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_changenew, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_informaiton, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // ll_seckill_1 is only clickable, while its sibling ll_seckill_2 is also stored, because
    // setData never changes the first card's visibility.
    view = finder.findRequiredView(source, R.id.ll_seckill_1, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // more opens another tab of the hosting activity through onViewClicked.
    view = finder.findRequiredView(source, R.id.more, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  /**
   * Nulls exactly the 36 fields that bind assigned, so a released view tree is no longer held by
   * the fragment. Click listeners are left in place because they belong to the views themselves.
   */
  @Override public void unbind(T target) {
    target.ll_scanf = null;
    target.img_message = null;
    // Once mRefreshLayout is null, HomeFragment's network callbacks return early; that null check
    // is how they detect that the view has been torn down.
    target.mRefreshLayout = null;
    target.ll_sekill = null;
    target.banner = null;
    target.banner2 = null;
    target.img_seckill_1 = null;
    target.tv_kill_price_1 = null;
    target.tv_kill_oldprice_1 = null;
    target.img_seckill_2 = null;
    target.tv_kill_price_2 = null;
    target.tv_kill_oldprice_2 = null;
    target.seconds_kill_text = null;
    target.seconds_kill_text2 = null;
    target.ll_seckill_2 = null;
    target.ll_assemble_sum = null;
    target.ll_assemble = null;
    target.tv_goup_text = null;
    target.img_group = null;
    target.tv_group_price = null;
    target.tv_group_oldprice = null;
    target.ll_haggle = null;
    target.tv_haggle_title = null;
    target.img_haggle = null;
    target.tv_haggle_price = null;
    target.tv_haggle_oldprice = null;
    target.ll_new_select = null;
    target.rv_1 = null;
    target.ll_old_select = null;
    target.rv_2 = null;
    target.tv_size = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.tv_z = null;
    target.tv_zz = null;
    target.ll_z = null;
  }
}
