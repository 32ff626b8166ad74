package com.jaltato.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jaltato.app.AppDriver;
import com.jaltato.app.R;
import com.jaltato.app.common.api.RequestClient;
import com.jaltato.app.common.utils.NoDoubleClickUtils;
import com.jaltato.app.common.utils.Preferences;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubs.shop.ShopServer;

/** The browsing jobs, each from the launcher by taps against the shop server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BrowsingJobsTest {
    final AppDriver app = new AppDriver();

    @Before
    public void setUp() {
        AppDriver.fresh();
        Preferences.putBoolean("isFirstStart", true);
        pause();
        app.launch();
        app.run(2500);
    }

    /** The user waits before the next tap: the app's double-tap guard counts real time. */
    static void pause() {
        NoDoubleClickUtils.initLastClickTime();
    }

    void tap(int id) {
        app.current.findViewById(id).performClick();
        settle();
    }

    /** Lets the app run until its requests have been answered (6 s at most) and handled. */
    void settle() {
        Dispatcher net = RequestClient.getInstance().getOkHttpClient().dispatcher();
        app.run(300);
        for (int t = 0; t < 6000 && net.runningCallsCount() + net.queuedCallsCount() > 0; t += 100) app.run(100);
        app.run(300);
    }

    /** Lets the app run until the screen shows the texts in this order (6 s at most), and returns the screen. */
    String see(String... texts) {
        for (int t = 0; t < 6000 && !shows(texts); t += 100) app.run(100);
        assertTrue(java.util.Arrays.toString(texts) + " not in " + app.screen(), shows(texts));
        return app.screen();
    }

    boolean shows(String... texts) {
        String s = app.screen();
        for (int at = 0, i = 0; i < texts.length; at += texts[i++].length()) if ((at = s.indexOf(texts[i], at)) < 0) return false;
        return true;
    }

    /** Lets the app run until the screen no longer shows text (6 s at most). */
    void gone(String text) {
        for (int t = 0; t < 6000 && app.screen().contains(text); t += 100) app.run(100);
        assertFalse(app.screen().contains(text));
    }

    void type(int id, String text) {
        ((EditText) app.current.findViewById(id)).setText(text);
        settle();
    }

    /** Taps the shown text (in a showing dialog if any), through its nearest clickable view. */
    void tapText(String text) {
        see(text);
        boolean dialog = ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        View v = find(dialog ? ShadowDialog.getLatestDialog().getWindow().getDecorView() : app.current.getWindow().getDecorView(), text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        settle();
    }

    static View find(View v, Object what) {
        if (!v.isShown()) return null;
        if (what instanceof Class ? ((Class<?>) what).isInstance(v) : v instanceof TextView && what.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), what);
            if (f != null) return f;
        }
        return null;
    }

    /** Turns the showing option picker to row index and confirms. */
    void pick(int index) {
        for (int t = 0; t < 6000 && !(ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()); t += 100) app.run(100);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        ((NumberPicker) find(d.getWindow().getDecorView(), NumberPicker.class)).setValue(index);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** Taps id on the screen caller started for a result, which then finishes, and hands its result back. */
    void tapAndReturn(int id, Activity caller) {
        Activity done = app.current;
        tap(id);
        assertTrue(done.isFinishing());
        shadowOf(caller).receiveResult(shadowOf(caller).getNextStartedActivityForResult().intent, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        app.current = caller;
        settle();
    }

    @Test
    public void searchSortFilterAndOpenGoods() {
        tap(R.id.ll_search);
        see("热门搜索", "沙发", "实木床", "衣柜");
        type(R.id.edit_home_search, "沙发");
        tap(R.id.tv_search);
        see("ComprehensiveListActivity", "ed_search: 沙发", "¥2999.00", "¥3099.00");
        tap(R.id.llTab4);
        tap(R.id.llTab4);
        see("¥3099.00", "¥2999.00");
        tap(R.id.llScreen);
        tapText("客厅家具");
        tapText("沙发|茶几");
        tapText("灰色");
        tap(R.id.tv_complete);
        gone("三人位 胡桃色");
        tapText("北欧布艺沙发 三人位 灰色");
        see("GoodDetails", "tv_goodtitle: 北欧布艺沙发 三人位 灰色");
    }

    @Test
    public void browseACategory() {
        tap(R.id.llClassify);
        tapText("电视柜");
        see("tv_title: 电视柜");
        app.current.findViewById(R.id.iv_photo).performClick();
        see("ComprehensiveListActivity", "tv_title: 胡桃木电视柜");
    }

    @Test
    public void newGoodsHomeByTypeToListAndDetails() {
        tap(R.id.ll_new_home);
        see("NewHomeActivity", "tv_name: 沙发", "tv_name: 茶几", "tv_name: 更多", "客厅家具", "卧室家具", "办公家具");
        tapText("办公家具");
        see("人体工学办公椅");
        ((RecyclerView) app.current.findViewById(R.id.rv)).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img).performClick();
        see("ComprehensiveListActivity", "tvTab1: 新品", "tv_title: 实木茶几 原木色");
        tapText("实木茶几 原木色");
        see("GoodDetails", "tv_goodtitle: 实木茶几 原木色");
    }

    @Test
    public void informationCentreAndSearch() {
        tap(R.id.ll_informaiton);
        tapText("行业动态");
        see("环保家具新标准发布");
        tap(R.id.title_icon_serach);
        tapText("保养");
        tapText("实木家具保养小常识");
        see("InformationCenterDetailsActivity", "tv_content_title: 实木家具保养小常识");
        WebView web = app.current.findViewById(R.id.webview);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("保养"));
    }

    @Test
    public void offlineStoreCall() {
        tap(R.id.ll_offlinestone);
        tapText("028-88882222");
        Activity stores = app.current;
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(stores).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        stores.onRequestPermissionsResult(1024, new String[]{Manifest.permission.CALL_PHONE}, new int[]{0});
        Intent call = shadowOf(stores).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:028-88882222", call.getDataString());
    }

    @Test
    public void homeBannerOpensTheServersPage() throws Exception {
        Banner banner = app.current.findViewById(R.id.hBanner);
        ((RecyclerView) banner.getViewPager2().getChildAt(0)).findViewHolderForAdapterPosition(banner.getViewPager2().getCurrentItem()).itemView.performClick();
        settle();
        WebView web = app.current.findViewById(R.id.web);
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals(AppDriver.startServer() + "page/banner/1", url);
        String html = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, html.replaceAll("(?s).*<title>(.*?)</title>.*", "$1"));
        see("WebViewPage", "title: 新春家居节");
    }

    @Test
    public void tradeInOldForNew() throws Exception {
        tap(R.id.ll_changenew);
        tap(R.id.tv_commit);
        Activity form = app.current;
        tap(R.id.tv_row_add);
        tap(R.id.tv_row_add);
        tap(R.id.tv_type);
        pick(4);
        tap(R.id.tv_xj);
        pick(1);
        type(R.id.tv_num, "2");
        tapAndReturn(R.id.tv_commit, form);
        see("办公椅", "9成新");
        tap(R.id.tv_select_address);
        see("望京SOHO");
        tap(R.id.ll_province);
        pick(1);
        see("天府软件园");
        gone("望京SOHO");
        tapAndReturn(R.id.tv_addoff, form);
        tap(R.id.ll_p);
        pick(1);
        tap(R.id.ll_c);
        pick(0);
        tap(R.id.ll_a);
        pick(1);
        type(R.id.ed_officename, "武侯大厦");
        tap(R.id.rbi2);
        tapAndReturn(R.id.tvconfirm, form);
        see("四川省  成都市  武侯区  武侯大厦");
        type(R.id.tv_name, "张三");
        type(R.id.et_phone, "13900000009");
        type(R.id.et_code, ShopServer.captchaCode());
        tap(R.id.tv_getcode);
        see("tv_getcode: 5");
        type(R.id.et_num_code, ShopServer.lastSmsCode("13900000009"));
        tap(R.id.tv_commit);
        see("恭喜您，提交成功！");
        JsonObject office = null;
        for (JsonElement e : serverTable("offices")) if (e.getAsJsonObject().get("officeName").getAsString().equals("武侯大厦")) office = e.getAsJsonObject();
        assertFalse(office.get("isFirstFloorDown").getAsBoolean());
        assertEquals("[{\"categoryId\":2,\"chengseCode\":1,\"num\":2}]", serverTable("tradeIns").get(0).getAsJsonObject().get("furnitures").toString());
    }

    @Test
    public void seckillToItsDetails() {
        tap(R.id.ll_seckill_1);
        tapText("实木餐椅 秒杀");
        see("GoodDetails", "tv_ms_title: 实木餐椅 秒杀");
    }

    int listSize() {
        return ((RecyclerView) app.current.findViewById(R.id.rv)).getAdapter().getItemCount();
    }

    /** Pulls the goods list down at its top (refresh, dy > 0) or up at its end (load more, dy < 0). */
    void pull(int dy) {
        ((RecyclerView) app.current.findViewById(R.id.rv)).scrollToPosition(dy > 0 ? 0 : listSize() - 1);
        app.run(300);
        View refresh = app.current.findViewById(R.id.refreshLayout);
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 300, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 300 + dy / 2, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 300 + dy, 0));
        settle();
    }

    @Test
    public void emptyKeyListsAllGoodsOfTheTypeInPagesRefreshAndSearchRestart() {
        tap(R.id.ll_search);
        tap(R.id.tv_search);
        see("ComprehensiveListActivity", "tv_title: ");
        assertEquals(8, listSize());
        pull(-200);
        assertEquals(9, listSize());
        pull(-200);
        assertEquals("没有更多数据", ShadowToast.getTextOfLatestToast());
        assertEquals(9, listSize());
        tap(R.id.tv_search);
        assertEquals(8, listSize());
        pull(200);
        assertEquals(8, listSize());
        pull(-200);
        assertEquals(9, listSize());
    }

    @Test
    public void filterConditionsStyleValuesAndReset() {
        tap(R.id.ll_search);
        tap(R.id.tv_search);
        tap(R.id.llScreen);
        tapText("办公家具");
        tapText("布艺");
        tapText("板材");
        tapText("二手");
        tap(R.id.tv_complete);
        see("二手 办公桌");
        assertEquals(1, listSize());
        tap(R.id.llScreen);
        tap(R.id.tv_reset);
        tap(R.id.tv_complete);
        assertEquals(8, listSize());
    }

    @Test
    public void numberSearchAndItemTypeSwitch() {
        tap(R.id.ll_search);
        tap(R.id.ll_search_type);
        pick(1);
        type(R.id.edit_home_search, "2100000000041");
        tap(R.id.tv_search);
        see("tv_type_name: 编号", "tv_title: 胡桃木电视柜");
        assertEquals(1, listSize());
        tap(R.id.tv_type_1);
        tap(R.id.tv_search);
        gone("胡桃木电视柜");
        type(R.id.ed_search, "沙发");
        tap(R.id.llTab1);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_old).performClick();
        see("tvTab1: 二手", "tv_title: 二手 真皮沙发");
        assertEquals(1, listSize());
    }

    @Test
    public void usedGoodsCategoryListsUsedGoods() {
        tap(R.id.llClassify);
        tap(R.id.tv_type_all);
        see("tv_title: 沙发");
        pause();
        app.current.findViewById(R.id.iv_photo).performClick();
        see("ComprehensiveListActivity", "tvTab1: 二手", "tv_title: 二手 真皮沙发");
        assertEquals(1, listSize());
    }

    @Test
    public void informationSearchWithoutResultAndCleared() {
        tap(R.id.ll_informaiton);
        tap(R.id.title_icon_serach);
        type(R.id.edit_home_search, "无此资讯");
        see("tv_nodata: 暂无相关资讯");
        tap(R.id.tv_clean);
        see("历史搜索", "热门搜索", "活动");
        gone("暂无相关资讯");
    }

    @Test
    public void seckillNotStartedOffersTheRegularPrice() {
        tap(R.id.ll_seckill_1);
        tapText("布艺抱枕 秒杀预告");
        see("当前秒杀活动还未开始！");
        tapText("继续原价购买");
        see("GoodDetails", "布艺抱枕 秒杀预告");
    }

    @Test
    public void tradeInNeedsEveryFieldAndTakesAPickedOffice() {
        tap(R.id.ll_changenew);
        tap(R.id.tv_commit);
        Activity form = app.current;
        tap(R.id.tv_commit);
        see("标星栏目为必填项");
        tapText("确定");
        tap(R.id.tv_select_address);
        tapText("中关村大厦");
        tapAndReturn(R.id.tv_commit, form);
        see("北京市  北京市  海淀区  中关村大厦");
    }

    /** A table of the shop server stand-in's data. */
    static com.google.gson.JsonArray serverTable(String name) throws Exception {
        Field store = ShopServer.class.getDeclaredField("store");
        store.setAccessible(true);
        Object st = store.get(null);
        Field db = st.getClass().getDeclaredField("db");
        db.setAccessible(true);
        return ((JsonObject) db.get(st)).getAsJsonArray(name);
    }
}
