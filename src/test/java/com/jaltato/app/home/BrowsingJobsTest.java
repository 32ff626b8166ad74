/*
 * Drives the shop's browsing screens end to end in Robolectric through AppDriver: taps, typed text
 * and list picks from the launched app, then checks of visible text, started intents and data
 * stored by ShopServer. setUp resets state, marks a first start, clears the double-click guard,
 * launches and runs 2500 ms of simulated time before any test taps. tapAndReturn covers screens
 * that finish with a result for their caller, pull and listSize cover paging the goods list, and
 * serverTable reads the server's stored tables by reflection to confirm what a submitted form
 * sent.
 */
package com.jaltato.app.home;

import static com.jaltato.app.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jaltato.app.AppDriver;
import com.jaltato.app.R;
import com.jaltato.app.common.utils.NoDoubleClickUtils;
import com.jaltato.app.common.utils.Preferences;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubs.shop.ShopServer;

/** The browsing jobs, each from the launcher by taps against the shop server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BrowsingJobsTest {
    /**
     * JUnit builds a new test instance per test, so each test gets its own driver and app.current
     * does not carry over.
     */
    final AppDriver app = new AppDriver();

    @Before
    public void setUp() {
        AppDriver.fresh();
        Preferences.putBoolean("isFirstStart", true);
        // Reset before the first tap so a click time left from an earlier test cannot affect it.
        NoDoubleClickUtils.initLastClickTime();
        app.launch();
        app.run(2500);
    }

    /** Taps id on the screen caller started for a result, which then finishes, and hands its result back. */
    void tapAndReturn(int id, Activity caller) {
        // The top screen is saved first because the tap is expected to finish it.
        Activity done = app.current;
        app.tap(id);
        // Fails here if the screen stayed open, for example when one of its checks rejected the
        // input.
        assertTrue(done.isFinishing());
        // handBack delivers done's result to caller. current must then be set back by hand,
        // because the finished screen would otherwise stay current, and settle runs the caller's
        // handling of the result.
        handBack(caller, done);
        app.current = caller;
        app.settle();
    }

    @Test
    public void searchSortFilterAndOpenGoods() {
        app.tap(R.id.ll_search);
        app.see("热门搜索", "沙发", "实木床", "衣柜");
        app.type(R.id.edit_home_search, "沙发");
        app.tap(R.id.tv_search);
        app.see("ComprehensiveListActivity", "ed_search: 沙发", "¥2999.00", "¥3099.00");
        // The second see lists the two prices in reverse of the first, after two taps on llTab4.
        app.tap(R.id.llTab4);
        app.tap(R.id.llTab4);
        app.see("¥3099.00", "¥2999.00");
        app.tap(R.id.llScreen);
        app.tap("客厅家具");
        app.tap("沙发|茶几");
        app.tap("灰色");
        app.tap(R.id.tv_complete);
        // The filter choices of living-room furniture, sofa or coffee table, and grey remove the
        // walnut three-seater from the list.
        app.gone("三人位 胡桃色");
        app.tap("北欧布艺沙发 三人位 灰色");
        app.see("GoodDetails", "tv_goodtitle: 北欧布艺沙发 三人位 灰色");
    }

    @Test
    public void browseACategory() {
        app.tap(R.id.llClassify);
        app.tap("电视柜");
        app.see("tv_title: 电视柜");
        app.tap(R.id.iv_photo);
        app.see("ComprehensiveListActivity", "tv_title: 胡桃木电视柜");
    }

    @Test
    public void newGoodsHomeByTypeToListAndDetails() {
        app.tap(R.id.ll_new_home);
        app.see("NewHomeActivity", "tv_name: 沙发", "tv_name: 茶几", "tv_name: 更多", "客厅家具", "卧室家具", "办公家具");
        app.tap("办公家具");
        // The row at adapter position 1 is clicked through findViewHolderForAdapterPosition, which
        // gives null for a row that is not laid out, so the list must have rendered by then.
        app.see("人体工学办公椅");
        ((RecyclerView) app.current.findViewById(R.id.rv)).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img).performClick();
        app.see("ComprehensiveListActivity", "tvTab1: 新品", "tv_title: 实木茶几 原木色");
        app.tap("实木茶几 原木色");
        app.see("GoodDetails", "tv_goodtitle: 实木茶几 原木色");
    }

    @Test
    public void informationCentreAndSearch() {
        app.tap(R.id.ll_informaiton);
        app.tap("行业动态");
        app.see("环保家具新标准发布");
        app.tap(R.id.title_icon_serach);
        app.tap("保养");
        app.tap("实木家具保养小常识");
        app.see("InformationCenterDetailsActivity", "tv_content_title: 实木家具保养小常识");
        WebView web = app.current.findViewById(R.id.webview);
        // The detail text is given to the WebView with loadDataWithBaseURL, not as a URL, so the
        // shadow's last data must contain the keyword.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("保养"));
    }

    @Test
    public void offlineStoreCall() {
        app.tap(R.id.ll_offlinestone);
        app.tap("028-88882222");
        Activity stores = app.current;
        // The tap asks for CALL_PHONE instead of calling at once.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(stores).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // The grant is made on the shadow first, then the result is delivered by hand with request
        // code 1024; 0 in grantResults is PackageManager.PERMISSION_GRANTED.
        stores.onRequestPermissionsResult(1024, new String[]{Manifest.permission.CALL_PHONE}, new int[]{0});
        Intent call = shadowOf(stores).getNextStartedActivity();
        // The call intent uses ACTION_CALL with a tel: URI built from the tapped number as
        // written, dashes kept.
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:028-88882222", call.getDataString());
    }

    @Test
    public void homeBannerOpensTheServersPage() throws Exception {
        // ViewPager2 keeps its pages in a RecyclerView at child 0. The next line clicks the holder
        // at the current item, the slide being shown.
        Banner banner = app.current.findViewById(R.id.hBanner);
        ((RecyclerView) banner.getViewPager2().getChildAt(0)).findViewHolderForAdapterPosition(banner.getViewPager2().getCurrentItem()).itemView.performClick();
        app.settle();
        WebView web = app.current.findViewById(R.id.web);
        String url = shadowOf(web).getLastLoadedUrl();
        // startServer returns the local server's base URL, to which the banner path page/banner/1
        // is appended.
        assertEquals(AppDriver.startServer() + "page/banner/1", url);
        // The shadow WebView loads nothing, so the page is fetched with OkHttp to learn the title
        // a real WebView would report.
        String html = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
        // (?s) lets . match line breaks, so the whole page collapses to the <title> text, which is
        // then passed to onReceivedTitle by hand.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, html.replaceAll("(?s).*<title>(.*?)</title>.*", "$1"));
        app.see("WebViewPage", "title: 新春家居节");
    }

    @Test
    public void tradeInOldForNew() throws Exception {
        app.tap(R.id.ll_changenew);
        // This commit opens the trade-in form; from here on, form is the caller that receives each
        // result.
        app.tap(R.id.tv_commit);
        Activity form = app.current;
        app.tap(R.id.tv_row_add);
        app.tap(R.id.tv_row_add);
        app.tap(R.id.tv_type);
        // The picks are index choices; the last assertion shows type index 4 and condition index 1
        // stored as categoryId 5 and chengseCode 1.
        app.pick(p -> 4);
        app.tap(R.id.tv_xj);
        app.pick(p -> 1);
        app.type(R.id.tv_num, "2");
        // Returns the furniture list to the form, which then shows the picked type and condition.
        tapAndReturn(R.id.tv_commit, form);
        app.see("办公椅", "9成新");
        app.tap(R.id.tv_select_address);
        app.see("望京SOHO");
        app.tap(R.id.ll_province);
        // Picking province index 1 replaces the listed offices: the Chengdu park shows and the
        // Beijing one is gone.
        app.pick(p -> 1);
        app.see("天府软件园");
        app.gone("望京SOHO");
        // Opens the new-office form from the address list, and its confirm later hands the office
        // back to the trade-in form.
        tapAndReturn(R.id.tv_addoff, form);
        app.tap(R.id.ll_p);
        app.pick(p -> 1);
        app.tap(R.id.ll_c);
        app.pick(p -> 0);
        app.tap(R.id.ll_a);
        app.pick(p -> 1);
        app.type(R.id.ed_officename, "武侯大厦");
        app.tap(R.id.rbi2);
        // The form shows the picked province, city, district and office name joined by two spaces.
        tapAndReturn(R.id.tvconfirm, form);
        app.see("四川省  成都市  武侯区  武侯大厦");
        app.type(R.id.tv_name, "张三");
        app.type(R.id.et_phone, "13900000009");
        // The captcha has to be typed before tv_getcode, because the SMS request needs it; the
        // code is read back from the server.
        app.type(R.id.et_code, ShopServer.captchaCode());
        app.tap(R.id.tv_getcode);
        app.see("tv_getcode: 5");
        app.type(R.id.et_num_code, ShopServer.lastSmsCode("13900000009"));
        app.tap(R.id.tv_commit);
        app.see("恭喜您，提交成功！");
        JsonObject office = null;
        // Keeps the last office with that name; if none is stored, office stays null and the next
        // line fails the test.
        for (JsonElement e : serverTable("offices")) if (e.getAsJsonObject().get("officeName").getAsString().equals("武侯大厦")) office = e.getAsJsonObject();
        // The stored flag follows the rbi2 choice made on the new-office form.
        assertFalse(office.get("isFirstFloorDown").getAsBoolean());
        // Compared as JSON text, so key order and number format must match exactly; one furniture
        // row reached the server.
        assertEquals("[{\"categoryId\":5,\"chengseCode\":1,\"num\":2}]", serverTable("tradeIns").get(0).getAsJsonObject().get("furnitures").toString());
    }

    @Test
    public void seckillToItsDetails() {
        app.tap(R.id.ll_seckill_1);
        app.tap("实木餐椅 秒杀");
        app.see("GoodDetails", "tv_ms_title: 实木餐椅 秒杀");
    }

    /**
     * Counts every item the adapter holds, loaded pages included, not only the rows on screen.
     */
    int listSize() {
        return ((RecyclerView) app.view(R.id.rv)).getAdapter().getItemCount();
    }

    /** Pulls the goods list down at its top (refresh, dy > 0) or up at its end (load more, dy < 0). */
    void pull(int dy) {
        ((RecyclerView) app.view(R.id.rv)).scrollToPosition(dy > 0 ? 0 : listSize() - 1);
        // After jumping to the first row (dy > 0) or the last (dy < 0, e.g. position 7 of 8), 300
        // ms lets the scroll finish. The drag on refreshLayout then triggers refresh or load more,
        // and settle lets the request and adapter update run.
        app.run(300);
        drag(app.view(R.id.refreshLayout), dy);
        app.settle();
    }

    @Test
    public void emptyKeyListsAllGoodsOfTheTypeInPagesRefreshAndSearchRestart() {
        app.tap(R.id.ll_search);
        app.tap(R.id.tv_search);
        app.see("ComprehensiveListActivity", "tv_title: ");
        // An empty key lists the whole first page of 8. One load-more adds the ninth and last
        // item, so a second pull only shows the no-more-data toast.
        assertEquals(8, listSize());
        pull(-200);
        assertEquals(9, listSize());
        pull(-200);
        assertEquals("没有更多数据", ShadowToast.getTextOfLatestToast());
        assertEquals(9, listSize());
        app.tap(R.id.tv_search);
        // A new search starts from page one again, and a refresh also stays at 8. A later
        // load-more still reaches 9, so refresh resets the paging.
        assertEquals(8, listSize());
        pull(200);
        assertEquals(8, listSize());
        pull(-200);
        assertEquals(9, listSize());
    }

    @Test
    public void filterConditionsStyleValuesAndReset() {
        app.tap(R.id.ll_search);
        app.tap(R.id.tv_search);
        app.tap(R.id.llScreen);
        app.tap("办公家具");
        app.tap("布艺");
        app.tap("板材");
        app.tap("二手");
        app.tap(R.id.tv_complete);
        // Four conditions across category, style and material values narrow the list to a single
        // used desk; reset clears them all back to 8.
        app.see("二手 办公桌");
        assertEquals(1, listSize());
        app.tap(R.id.llScreen);
        app.tap(R.id.tv_reset);
        app.tap(R.id.tv_complete);
        assertEquals(8, listSize());
    }

    @Test
    public void numberSearchAndItemTypeSwitch() {
        app.tap(R.id.ll_search);
        app.tap(R.id.ll_search_type);
        // Picking index 1 switches the search to item numbers, which finds exactly one product for
        // this number.
        app.pick(p -> 1);
        app.type(R.id.edit_home_search, "2100000000041");
        app.tap(R.id.tv_search);
        app.see("tv_type_name: 编号", "tv_title: 胡桃木电视柜");
        assertEquals(1, listSize());
        app.tap(app.view(R.id.tv_type_1)); // in the hidden ll_select_type, tapped as before
        app.tap(R.id.tv_search);
        // After choosing the first type and searching again, the number result is no longer
        // listed.
        app.gone("胡桃木电视柜");
        app.type(R.id.ed_search, "沙发");
        app.tap(R.id.llTab1);
        // sheet() gives the open bottom sheet; ll_old in it switches the list to used goods.
        sheet().findViewById(R.id.ll_old).performClick();
        app.see("tvTab1: 二手", "tv_title: 二手 真皮沙发");
        assertEquals(1, listSize());
    }

    @Test
    public void usedGoodsCategoryListsUsedGoods() {
        app.tap(R.id.llClassify);
        // The tv_type_all tab lists the used-goods categories, and a photo leads to a one-item
        // list already on the used tab.
        app.tap(R.id.tv_type_all);
        app.see("tv_title: 沙发");
        app.tap(R.id.iv_photo);
        app.see("ComprehensiveListActivity", "tvTab1: 二手", "tv_title: 二手 真皮沙发");
        assertEquals(1, listSize());
    }

    @Test
    public void informationSearchWithoutResultAndCleared() {
        app.tap(R.id.ll_informaiton);
        app.tap(R.id.title_icon_serach);
        app.type(R.id.edit_home_search, "无此资讯");
        // Typing alone runs the search; the no-data text appears without tapping a search button.
        app.see("tv_nodata: 暂无相关资讯");
        // Clearing the text brings back the history and hot-search sections and hides the no-data
        // text.
        app.tap(R.id.tv_clean);
        app.see("历史搜索", "热门搜索", "活动");
        app.gone("暂无相关资讯");
    }

    @Test
    public void seckillNotStartedOffersTheRegularPrice() {
        app.tap(R.id.ll_seckill_1);
        app.tap("布艺抱枕 秒杀预告");
        // A flash sale that has not started shows a notice whose second choice opens the ordinary
        // goods page.
        app.see("当前秒杀活动还未开始！");
        app.tap("继续原价购买");
        app.see("GoodDetails", "布艺抱枕 秒杀预告");
    }

    @Test
    public void tradeInNeedsEveryFieldAndTakesAPickedOffice() {
        app.tap(R.id.ll_changenew);
        app.tap(R.id.tv_commit);
        Activity form = app.current;
        // Submitting the empty form shows a required-fields dialog that must be closed before
        // going on.
        app.tap(R.id.tv_commit);
        app.see("标星栏目为必填项");
        app.tap("确定");
        app.tap(R.id.tv_select_address);
        app.tap("中关村大厦");
        // Choosing a listed office and committing hands its full address back to the form.
        tapAndReturn(R.id.tv_commit, form);
        app.see("北京市  北京市  海淀区  中关村大厦");
    }

    /** A table of the shop server stand-in's data. */
    static com.google.gson.JsonArray serverTable(String name) throws Exception {
        // Reads the static store field of ShopServer and then its db field, a JsonObject of named
        // arrays. A name that is absent gives null.
        Field store = ShopServer.class.getDeclaredField("store");
        store.setAccessible(true);
        Object st = store.get(null);
        Field db = st.getClass().getDeclaredField("db");
        db.setAccessible(true);
        return ((JsonObject) db.get(st)).getAsJsonArray(name);
    }
}
