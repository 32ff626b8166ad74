/*
 * Connects the GoodDetails layout to that activity's fields and click handler. bind runs once the
 * layout exists. For each id it finds the required view in source and casts it into the matching
 * field on target. For clickable ids it also attaches a debounced listener that forwards to
 * target.onViewClicked. unbind later nulls the fields that bind filled, while the listeners stay
 * on the views.
 */
package com.jaltato.app.gooddetails;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltato.app.R;

/**
 * Typed to GoodDetails or a subclass, so the field writes and onViewClicked calls compile against
 * that activity's package-visible members. ButterKnife.bind(this) in GoodDetails.onCreate and
 * ButterKnife.unbind(this) in onDestroy invoke it.
 */
public class GoodDetails$$ViewBinder<T extends GoodDetails> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. It must still hold the view just found when
        // setOnClickListener runs, which is why each listener is attached right after its own
        // find.
        View view;
        view = finder.findRequiredView(source, R.id.ll_main, "field 'll_main'");
        // castView converts the found view to the field's declared type, for example TextView for
        // tv_bottom_score or LinearLayout for ll_main. A view of another type in the layout fails
        // here rather than later.
        target.ll_main = finder.castView(view, R.id.ll_main, "field 'll_main'");
        view = finder.findRequiredView(source, R.id.ll_bottom, "field 'll_bottom'");
        target.ll_bottom = finder.castView(view, R.id.ll_bottom, "field 'll_bottom'");
        // The description names both the field and the method because this view is stored and also
        // clickable. The text is only used to build the error message if the id is missing.
        view = finder.findRequiredView(source, R.id.tv_bottom_score, "field 'tv_bottom_score' and method 'onViewClicked'");
        target.tv_bottom_score = finder.castView(view, R.id.tv_bottom_score, "field 'tv_bottom_score'");
        // DebouncingOnClickListener drops a click that arrives before its debounce resets, so a
        // fast double tap reaches onViewClicked once. ButterKnife keeps that debounce state shared
        // across its listeners, so a tap on another bound view in the same instant is dropped too.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is passed on unchanged. onViewClicked tells the sources apart
                // only by view.getId(), so an id with no matching case there does nothing.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
        target.add = finder.castView(view, R.id.add, "field 'add'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.buy, "field 'buy' and method 'onViewClicked'");
        target.buy = finder.castView(view, R.id.buy, "field 'buy'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_select, "field 'tv_select' and method 'onViewClicked'");
        target.tv_select = finder.castView(view, R.id.tv_select, "field 'tv_select'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The section containers ll_goods, ll_good_details and ll_us are stored without listeners.
        // GoodDetails reads their top positions to pick the highlighted tab and to scroll when a
        // tab is tapped.
        view = finder.findRequiredView(source, R.id.ll_goods, "field 'll_goods'");
        target.ll_goods = finder.castView(view, R.id.ll_goods, "field 'll_goods'");
        view = finder.findRequiredView(source, R.id.ll_good_details, "field 'll_good_details'");
        target.ll_good_details = finder.castView(view, R.id.ll_good_details, "field 'll_good_details'");
        view = finder.findRequiredView(source, R.id.ll_us, "field 'll_us'");
        target.ll_us = finder.castView(view, R.id.ll_us, "field 'll_us'");
        // rl_tab's height is subtracted from those section positions in GoodDetails, so it is
        // needed whenever they are.
        view = finder.findRequiredView(source, R.id.rl_tab, "field 'rl_tab'");
        target.rl_tab = finder.castView(view, R.id.rl_tab, "field 'rl_tab'");
        view = finder.findRequiredView(source, R.id.tv_type_good, "field 'tv_type_good' and method 'onViewClicked'");
        target.tv_type_good = finder.castView(view, R.id.tv_type_good, "field 'tv_type_good'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_type_details, "field 'tv_type_details' and method 'onViewClicked'");
        target.tv_type_details = finder.castView(view, R.id.tv_type_details, "field 'tv_type_details'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_type_us, "field 'tv_type_us' and method 'onViewClicked'");
        target.tv_type_us = finder.castView(view, R.id.tv_type_us, "field 'tv_type_us'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_persion has no listener; GoodDetails writes the group-buy invite count into it.
        view = finder.findRequiredView(source, R.id.tv_persion, "field 'tv_persion'");
        target.tv_persion = finder.castView(view, R.id.tv_persion, "field 'tv_persion'");
        // sc is cast to HoverScrollView, the type GoodDetails needs for its setOnScrollListener
        // call and scrollTo targets.
        view = finder.findRequiredView(source, R.id.sc, "field 'sc'");
        target.sc = finder.castView(view, R.id.sc, "field 'sc'");
        view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
        target.banner = finder.castView(view, R.id.banner, "field 'banner'");
        // The layout id webview differs from the field name mWebView. The description uses the
        // field name, so a failure points at the Java field.
        view = finder.findRequiredView(source, R.id.webview, "field 'mWebView'");
        target.mWebView = finder.castView(view, R.id.webview, "field 'mWebView'");
        view = finder.findRequiredView(source, R.id.tv_goodtitle, "field 'tv_goodtitle'");
        target.tv_goodtitle = finder.castView(view, R.id.tv_goodtitle, "field 'tv_goodtitle'");
        view = finder.findRequiredView(source, R.id.tv_productno, "field 'tv_productno'");
        target.tv_productno = finder.castView(view, R.id.tv_productno, "field 'tv_productno'");
        view = finder.findRequiredView(source, R.id.tv_chengse, "field 'tv_chengse'");
        target.tv_chengse = finder.castView(view, R.id.tv_chengse, "field 'tv_chengse'");
        view = finder.findRequiredView(source, R.id.ll_x, "field 'll_x'");
        target.ll_x = finder.castView(view, R.id.ll_x, "field 'll_x'");
        view = finder.findRequiredView(source, R.id.tv_hebuprice, "field 'tv_hebuprice'");
        target.tv_hebuprice = finder.castView(view, R.id.tv_hebuprice, "field 'tv_hebuprice'");
        view = finder.findRequiredView(source, R.id.tv_hebu_newgoods_price, "field 'tv_hebu_newgoods_price'");
        target.tv_hebu_newgoods_price = finder.castView(view, R.id.tv_hebu_newgoods_price, "field 'tv_hebu_newgoods_price'");
        view = finder.findRequiredView(source, R.id.tv_score, "field 'tv_score'");
        target.tv_score = finder.castView(view, R.id.tv_score, "field 'tv_score'");
        view = finder.findRequiredView(source, R.id.ll_j, "field 'll_j'");
        target.ll_j = finder.castView(view, R.id.ll_j, "field 'll_j'");
        view = finder.findRequiredView(source, R.id.tv_second_price, "field 'tv_second_price'");
        target.tv_second_price = finder.castView(view, R.id.tv_second_price, "field 'tv_second_price'");
        view = finder.findRequiredView(source, R.id.tv_newgoods_price, "field 'tv_newgoods_price'");
        target.tv_newgoods_price = finder.castView(view, R.id.tv_newgoods_price, "field 'tv_newgoods_price'");
        // ll_gwc is the only container here that is both stored and clickable. GoodDetails shows
        // it or makes it invisible per activity type, and routes its taps to the cart or to login.
        view = finder.findRequiredView(source, R.id.ll_gwc, "field 'll_gwc' and method 'onViewClicked'");
        target.ll_gwc = finder.castView(view, R.id.ll_gwc, "field 'll_gwc'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // img_sc itself gets no listener. Taps reach onViewClicked through the listener-only ll_sc
        // container bound further down, and the handler then swaps this icon.
        view = finder.findRequiredView(source, R.id.img_sc, "field 'img_sc'");
        target.img_sc = finder.castView(view, R.id.img_sc, "field 'img_sc'");
        view = finder.findRequiredView(source, R.id.tv_cartnum, "field 'tv_cartnum'");
        target.tv_cartnum = finder.castView(view, R.id.tv_cartnum, "field 'tv_cartnum'");
        view = finder.findRequiredView(source, R.id.ll_pt, "field 'll_pt'");
        target.ll_pt = finder.castView(view, R.id.ll_pt, "field 'll_pt'");
        view = finder.findRequiredView(source, R.id.ll_ms, "field 'll_ms'");
        target.ll_ms = finder.castView(view, R.id.ll_ms, "field 'll_ms'");
        view = finder.findRequiredView(source, R.id.ll_score, "field 'll_score'");
        target.ll_score = finder.castView(view, R.id.ll_score, "field 'll_score'");
        view = finder.findRequiredView(source, R.id.ll_group, "field 'll_group'");
        target.ll_group = finder.castView(view, R.id.ll_group, "field 'll_group'");
        view = finder.findRequiredView(source, R.id.tv_activity_des, "field 'tv_activity_des'");
        target.tv_activity_des = finder.castView(view, R.id.tv_activity_des, "field 'tv_activity_des'");
        view = finder.findRequiredView(source, R.id.tv_ms_price, "field 'tv_ms_price'");
        target.tv_ms_price = finder.castView(view, R.id.tv_ms_price, "field 'tv_ms_price'");
        view = finder.findRequiredView(source, R.id.tv_ms_original_price, "field 'tv_ms_original_price'");
        target.tv_ms_original_price = finder.castView(view, R.id.tv_ms_original_price, "field 'tv_ms_original_price'");
        view = finder.findRequiredView(source, R.id.tv_ms_time, "field 'tv_ms_time'");
        target.tv_ms_time = finder.castView(view, R.id.tv_ms_time, "field 'tv_ms_time'");
        view = finder.findRequiredView(source, R.id.tv_ms_title, "field 'tv_ms_title'");
        target.tv_ms_title = finder.castView(view, R.id.tv_ms_title, "field 'tv_ms_title'");
        view = finder.findRequiredView(source, R.id.tv_ms_chengse, "field 'tv_ms_chengse'");
        target.tv_ms_chengse = finder.castView(view, R.id.tv_ms_chengse, "field 'tv_ms_chengse'");
        view = finder.findRequiredView(source, R.id.tv_ms_productno, "field 'tv_ms_productno'");
        target.tv_ms_productno = finder.castView(view, R.id.tv_ms_productno, "field 'tv_ms_productno'");
        view = finder.findRequiredView(source, R.id.tv_ms_des, "field 'tv_ms_des'");
        target.tv_ms_des = finder.castView(view, R.id.tv_ms_des, "field 'tv_ms_des'");
        view = finder.findRequiredView(source, R.id.img_activity_icon, "field 'img_activity_icon'");
        target.img_activity_icon = finder.castView(view, R.id.img_activity_icon, "field 'img_activity_icon'");
        view = finder.findRequiredView(source, R.id.tv_score_title, "field 'tv_score_title'");
        target.tv_score_title = finder.castView(view, R.id.tv_score_title, "field 'tv_score_title'");
        view = finder.findRequiredView(source, R.id.tv_score_productno, "field 'tv_score_productno'");
        target.tv_score_productno = finder.castView(view, R.id.tv_score_productno, "field 'tv_score_productno'");
        view = finder.findRequiredView(source, R.id.tv_score_score, "field 'tv_score_score'");
        target.tv_score_score = finder.castView(view, R.id.tv_score_score, "field 'tv_score_score'");
        // The three contact text views are clickable. onViewClicked uses each one's current text,
        // trimmed, as the phone number to dial.
        view = finder.findRequiredView(source, R.id.tv_sales_tel, "field 'tv_sales_tel' and method 'onViewClicked'");
        target.tv_sales_tel = finder.castView(view, R.id.tv_sales_tel, "field 'tv_sales_tel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_sales_hot_line, "field 'tv_sales_hot_line' and method 'onViewClicked'");
        target.tv_sales_hot_line = finder.castView(view, R.id.tv_sales_hot_line, "field 'tv_sales_hot_line'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_service_hot_line, "field 'tv_service_hot_line' and method 'onViewClicked'");
        target.tv_service_hot_line = finder.castView(view, R.id.tv_service_hot_line, "field 'tv_service_hot_line'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rv and rv_address get their layout managers and adapters in GoodDetails.initData, which
        // runs directly after bind.
        view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
        target.rv = finder.castView(view, R.id.rv, "field 'rv'");
        view = finder.findRequiredView(source, R.id.rv_address, "field 'rv_address'");
        target.rv_address = finder.castView(view, R.id.rv_address, "field 'rv_address'");
        // From here on the views are listener-only: they get a click handler but no field. The
        // description therefore mentions only the method, and unbind has nothing to clear for
        // them.
        view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.title_back_1, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_kf, ll_sc, ll_share, ll_share_1 and ll_rule follow the same listener-only pattern.
        // ll_share and ll_share_1 share one case in onViewClicked, as do title_back and
        // title_back_1.
        view = finder.findRequiredView(source, R.id.ll_kf, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_sc, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_share, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_share_1, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_rule, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Drops the activity's references to the views bound above. It does not touch listeners, so a
     * view that is still attached keeps calling into target until it is discarded.
     */
    @Override
    public void unbind(T target) {
        // Only references are cleared. Code in GoodDetails that reads these fields after onDestroy
        // would get null, for example a late network callback that calls setData.
        target.ll_main = null;
        target.ll_bottom = null;
        target.tv_bottom_score = null;
        target.add = null;
        target.buy = null;
        target.tv_select = null;
        target.ll_goods = null;
        target.ll_good_details = null;
        target.ll_us = null;
        target.rl_tab = null;
        target.tv_type_good = null;
        target.tv_type_details = null;
        target.tv_type_us = null;
        target.tv_persion = null;
        target.sc = null;
        target.banner = null;
        target.mWebView = null;
        target.tv_goodtitle = null;
        target.tv_productno = null;
        target.tv_chengse = null;
        target.ll_x = null;
        target.tv_hebuprice = null;
        target.tv_hebu_newgoods_price = null;
        target.tv_score = null;
        target.ll_j = null;
        target.tv_second_price = null;
        target.tv_newgoods_price = null;
        target.ll_gwc = null;
        target.img_sc = null;
        target.tv_cartnum = null;
        target.ll_pt = null;
        target.ll_ms = null;
        target.ll_score = null;
        target.ll_group = null;
        target.tv_activity_des = null;
        target.tv_ms_price = null;
        target.tv_ms_original_price = null;
        target.tv_ms_time = null;
        target.tv_ms_title = null;
        target.tv_ms_chengse = null;
        target.tv_ms_productno = null;
        target.tv_ms_des = null;
        target.img_activity_icon = null;
        target.tv_score_title = null;
        target.tv_score_productno = null;
        target.tv_score_score = null;
        target.tv_sales_tel = null;
        target.tv_sales_hot_line = null;
        target.tv_service_hot_line = null;
        target.rv = null;
        target.rv_address = null;
    }
}
