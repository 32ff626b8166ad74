/*
 * Drives the app under Robolectric through AppDriver from launch: the splash, the first-start
 * notice, the version check, the home entries and each bottom tab, all against the shop server's
 * seeded data. Each test starts from AppDriver.fresh(), and most enter through main(), which marks
 * the notice as agreed so the splash hands straight over to MainActivity. Some steps click views
 * directly and read the started intent from the shadow application instead of letting AppDriver
 * follow it. That way a test checks what was requested while MainActivity stays current.
 */
package com.jaltato.app;

import static com.jaltato.app.AppDriver.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.material.tabs.TabLayout;
import com.jaltato.app.common.api.RequestClient;
import com.jaltato.app.common.utils.NoDoubleClickUtils;
import com.jaltato.app.common.utils.Preferences;
import com.jaltato.app.discount.view.fragment.Tc;
import com.jaltato.app.gooddetails.GoodDetails;
import com.jaltato.app.home.view.AssembleActivity;
import com.jaltato.app.home.view.DiscountActivity;
import com.jaltato.app.home.view.HomeSearchActivity;
import com.jaltato.app.home.view.InformationCenterActivity;
import com.jaltato.app.home.view.NewHomeActivity;
import com.jaltato.app.home.view.OfflineStoreActivity;
import com.jaltato.app.home.view.OldchangeNewActivity;
import com.jaltato.app.home.view.SeckillActivity;
import com.jaltato.app.home.view.WebViewPage;
import com.jaltato.app.mine.view.LoginActivity;
import com.jaltato.app.mine.view.PermissionPage;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stubs.shop.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class StartAndTabsTest {
    /**
     * Not final: the version test swaps in a new driver to act as a new process with an empty back
     * stack.
     */
    private AppDriver app = new AppDriver();

    @Before
    public void setUp() {
        // Each test starts with the seed data, no user and no screens left from an earlier test.
        AppDriver.fresh();
    }

    /** Launches with the notice already agreed to and lets the splash hand over to MainActivity. */
    private MainActivity main() {
        // true is the value tvConfirm stores in the notice test; without it a notice dialog would
        // cover MainActivity.
        Preferences.putBoolean("isFirstStart", true);
        app.launch();
        // 3000 ms covers the splash, which the launch test shows is still up at 1900 ms and gone
        // by 2900.
        return (MainActivity) app.run(3000);
    }

    /** The activity a tap starts, taken before AppDriver.run would open it, and its itemType. */
    private String started(int id) {
        // Resets the double-tap guard so calls made in quick succession are not dropped as
        // repeats.
        NoDoubleClickUtils.initLastClickTime();
        app.current.findViewById(id).performClick();
        // Taking the intent removes it from Robolectric's queue, so the run below does not open
        // that screen and current stays on MainActivity.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        app.run(600);
        // A missing itemType reads as 0, so results look like NewHomeActivity2 or LoginActivity0.
        return next.getComponent().getClassName() + next.getIntExtra("itemType", 0);
    }

    private static int icon(Activity a, int id) {
        // Icons are compared by the resource id each drawable was created from, which is how the
        // tab selection is checked.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void startShowsTheSplashThenHomeWithTheServersData() {
        Activity splash = app.launch();
        assertTrue(splash instanceof StartActivity);
        // The same object after 1900 ms shows the splash has not handed over yet.
        assertSame(splash, app.run(1900));
        assertTrue(app.run(1000) instanceof MainActivity);
        assertTrue(splash.isFinishing());
        String screen = app.screen();
        for (String text : new String[]{"新春家居节", "实木餐椅 秒杀", "实木床头柜 拼团", "人体工学办公椅", "二手 办公桌", "卧室家具", "北欧布艺沙发 三人位 灰色"}) {
            assertTrue(text, screen.contains(text));
        }
        // Three banners come from the seed, matching the three targets checked in
        // homeEntriesOpenTheirScreens.
        assertEquals(3, ((Banner) app.current.findViewById(R.id.hBanner)).getRealCount());
        // The chair's name is already shown under another view id, but no tv_name row shows it
        // until tab index 2 is selected and its list loads.
        assertFalse(screen.contains("tv_name: 人体工学办公椅"));
        ((TabLayout) app.current.findViewById(R.id.tabLayout)).getTabAt(2).select();
        app.run(1000);
        assertTrue(app.screen().contains("tv_name: 人体工学办公椅"));
    }

    @Test
    public void firstStartNoticeLinksTheAgreementAndOnceAgreedStaysAway() {
        app.launch();
        MainActivity main = (MainActivity) app.run(2500);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        TextView des = notice.findViewById(R.id.des);
        Spanned text = (Spanned) des.getText();
        // The first clickable span must cover the agreement title; trim allows for spaces around
        // it.
        ClickableSpan link = text.getSpans(0, text.length(), ClickableSpan.class)[0];
        assertEquals("《用户注册协议》", text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString().trim());
        link.onClick(des);
        assertTrue(app.run(1000) instanceof PermissionPage);
        // Only a non-empty body passed to loadDataWithBaseURL is checked.
        assertTrue(shadowOf((WebView) app.current.findViewById(R.id.web)).getLastLoadDataWithBaseURL().data.length() > 0);

        notice.findViewById(R.id.tvConfirm).performClick();
        assertFalse(notice.isShowing());
        // Confirming stores the flag that main() sets to skip the notice.
        assertTrue(Preferences.getBoolean("isFirstStart"));
        // Clears the recorded dialogs so the null check below sees only those from the second
        // launch.
        ShadowDialog.reset();
        app.launch();
        app.run(2500);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void versionCheckOffersOnlyANewerVersionAndInstallsItsDownload() throws Exception {
        main();
        // The seed offers no newer version, so no update dialog appears.
        assertNull(ShadowDialog.getLatestDialog());

        ShopServer.offerVersion(117, false);
        // Clearing the screen list and using a new driver act as a restart, so the launch checks
        // the version again.
        AppData.Activitys.clear();
        app = new AppDriver(); // a new process
        MainActivity main = main();
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertEquals("取消", ((TextView) update.findViewById(R.id.tvCancel)).getText().toString());
        update.findViewById(R.id.tvDown).performClick();
        app.run(100);
        ShadowActivity.PermissionsRequest ask = shadowOf(main).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ask.requestedPermissions);
        // Robolectric does not answer the permission request, so the grant is recorded and the
        // callback is delivered by hand. The zero results equal PERMISSION_GRANTED.
        main.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[ask.requestedPermissions.length]);
        app.run(3000);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The installer is started for a result, so its intent is read from the activity's shadow,
        // not the application's.
        Intent install = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        Uri apk = install.getData();
        assertEquals("com.jaltato.app.provider", apk.getAuthority());
        // Fetches the same APK straight from the shop server so the downloaded file's size can be
        // compared.
        byte[] served = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(AppDriver.startServer() + "apk/app-117.apk").build()).execute().body().bytes();
        // The URI path's /external/ prefix stands for the external storage directory; stripping it
        // gives the file's place there.
        File file = new File(Environment.getExternalStorageDirectory(), apk.getPath().replaceFirst("^/external/", ""));
        assertEquals(served.length, file.length());
    }

    @Test
    public void aForcedUpdateOnlyOffersToQuit() {
        // The second argument true is the forced case; only the quit label and the back key are
        // checked.
        ShopServer.offerVersion(118, true);
        main();
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("退出程序", ((TextView) update.findViewById(R.id.tvCancel)).getText().toString());
        // Back must not dismiss a forced update.
        update.onBackPressed();
        assertTrue(update.isShowing());
    }

    @Test
    public void homeEntriesOpenTheirScreens() {
        main();
        // Both seckill entries lead to one screen, as do assemble and haggle; message and scan go
        // to login while no user is set.
        int[] ids = {R.id.ll_search, R.id.ll_new_home, R.id.ll_old_home, R.id.ll_discount, R.id.ll_offlinestone, R.id.ll_changenew,
                R.id.ll_informaiton, R.id.ll_seckill_1, R.id.ll_seckill_2, R.id.ll_assemble, R.id.ll_haggle, R.id.img_message, R.id.ll_scanf};
        // NewHomeActivity is told apart only by itemType: 2 from the new entry, 1 from the old.
        String[] want = {HomeSearchActivity.class.getName() + 0, NewHomeActivity.class.getName() + 2, NewHomeActivity.class.getName() + 1,
                DiscountActivity.class.getName() + 0, OfflineStoreActivity.class.getName() + 0, OldchangeNewActivity.class.getName() + 0,
                InformationCenterActivity.class.getName() + 0, SeckillActivity.class.getName() + 0, SeckillActivity.class.getName() + 0,
                AssembleActivity.class.getName() + 0, AssembleActivity.class.getName() + 0, LoginActivity.class.getName() + 0, LoginActivity.class.getName() + 0};
        String[] got = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            got[i] = started(ids[i]);
        }
        assertArrayEquals(want, got);
        // The goods list lives inside the viewPager; its first item must open GoodDetails with
        // productId 1.
        RecyclerView goods = (RecyclerView) app.current.findViewById(R.id.viewPager).findViewById(R.id.rv);
        goods.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GoodDetails.class.getName(), details.getComponent().getClassName());
        assertEquals("1", details.getStringExtra("productId"));
        Banner banner = app.current.findViewById(R.id.hBanner);
        // The banner may be on any page when clicked.
        int page = banner.getCurrentItem();
        ((RecyclerView) banner.getViewPager2().getChildAt(0)).getLayoutManager().findViewByPosition(page).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        String[] banners = {WebViewPage.class.getName() + null, GoodDetails.class.getName() + 1, GoodDetails.class.getName() + 9};
        // The expected target follows the page: page 0 gives index (0+2)%3 = 2, GoodDetails 9;
        // page 1 gives index 0, WebViewPage with no productId, hence null.
        assertEquals(banners[(page + 2) % 3], opened.getComponent().getClassName() + opened.getStringExtra("productId"));
        app.tap(R.id.more);
        // The more link switches to the classify tab, shown by its selected icon.
        assertEquals(R.mipmap.icon_type_select, icon(app.current, R.id.ivClassify));
    }

    @Test
    public void eachTabShowsTheServersData() throws Exception {
        // A user and one cart line exist before launch, so the cart and mine tabs have data to
        // show.
        AppDriver.logIn();
        RequestClient.getInstance().AddCart("1", "2", "2999.00", 1).execute();
        MainActivity main = main();
        app.tap(R.id.llClassify);
        String screen = app.screen();
        // Both the joined 沙发|茶几 label and a line ending in 茶几 must appear.
        assertTrue(screen, screen.contains("沙发|茶几") && screen.contains("茶几\n"));
        assertEquals(R.mipmap.icon_type_select, icon(main, R.id.ivClassify));
        assertEquals(R.mipmap.icon_unselect_home, icon(main, R.id.ivHome));
        RecyclerView left = main.findViewById(R.id.rvLeft);
        // Clicking the category text in row 1, then row 4, must switch the right-hand title. The
        // view holders exist only for rows that are laid out.
        left.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_commclass).performClick();
        app.run(1000);
        assertTrue(app.screen().contains("tv_title: 电视柜"));
        left.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.tv_commclass).performClick();
        app.run(1000);
        assertTrue(app.screen().contains("tv_title: 办公椅"));
        // Choosing the all option brings the list back to 沙发.
        app.tap(R.id.tv_type_all);
        assertTrue(app.screen().contains("tv_title: 沙发"));

        app.tap(R.id.llSalesConsultant);
        screen = app.screen();
        for (String text : new String[]{"北欧台灯 砍价", "实木餐椅 秒杀", "实木床头柜 拼团", "客厅三件套"}) {
            assertTrue(text, screen.contains(text));
        }
        app.tap(R.id.llShoppingCart);
        assertTrue(app.screen().contains("北欧布艺沙发 三人位 灰色"));
        app.tap(R.id.llMineSetting);
        screen = app.screen();
        // Balance and points are the seeded user's values.
        assertTrue(screen, screen.contains("tv_balance: 5000.00") && screen.contains("tv_integral: 1200"));
        assertEquals(R.mipmap.icon_mine_select, icon(main, R.id.ivMineSetting));
    }

    @Test
    public void discountListsRefreshFromTheServer() throws Exception {
        AppDriver.logIn();
        MainActivity main = main();
        app.tap(R.id.llSalesConsultant);
        // tv_des_1 stays hidden until commitKJOrder is sent behind the app's back; only a pull
        // refresh may reveal it.
        View kj = main.findViewById(R.id.tv_des_1);
        assertEquals(View.GONE, kj.getVisibility());
        RequestClient.getInstance().commitKJOrder(0, 2, 23).execute();
        View refresh = kj;
        // The pull goes to the nearest SmartRefreshLayout above that view.
        while (!(refresh instanceof SmartRefreshLayout)) {
            refresh = (View) refresh.getParent();
        }
        drag(refresh, 300);
        app.run(1000);
        assertEquals(View.VISIBLE, kj.getVisibility());

        // 折扣: a pull that the server fails is over, so the next pull asks again.
        app.tap("折扣");
        View tc = null;
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                // Takes the refresh layout of the Tc page among each tab's child fragments; if
                // several match, the last one wins.
                tc = page instanceof Tc ? find(page.getView(), v -> v instanceof SmartRefreshLayout) : tc;
            }
        }
        // finally restores the live server, so later steps and tests do not see it failing.
        shopDown(true);
        try {
            for (int pull = 0; pull < 2; pull++) {
                // Resetting ensures the check reads this pull's toast, not the one before.
                ShadowToast.reset();
                drag(tc, 300);
                app.run(1000);
                assertEquals("服务端异常", toast());
            }
        } finally {
            shopDown(false);
        }
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        MainActivity main = main();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press only shows the hint.
        main.dispatchKeyEvent(back);
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        // After 10.5 s the first press no longer counts, so the next one hints again; a press
        // right after it exits.
        app.run(10500);
        ShadowToast.reset();
        main.dispatchKeyEvent(back);
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.dispatchKeyEvent(back);
        assertTrue(main.isFinishing());
    }

    @Test
    public void aLoggedOutUserOnCartOrMineIsSentHomeOnResume() {
        AppDriver.logIn();
        MainActivity main = main();
        for (int tab : new int[]{R.id.llShoppingCart, R.id.llMineSetting}) {
            // Logs in again each pass, because the previous pass logged out.
            AppDriver.logIn();
            app.tap(tab);
            Instrumentation host = InstrumentationRegistry.getInstrumentation();
            // Pausing, logging out and resuming by hand makes onResume find no user while the tab
            // is showing; the app must fall back to home.
            host.callActivityOnPause(main);
            AppData.getInstance().logoutClearData();
            host.callActivityOnResume(main);
            app.run(600);
            assertEquals(R.mipmap.icon_select_home, icon(main, R.id.ivHome));
            assertTrue(app.screen().contains("北欧布艺沙发 三人位 灰色"));
        }
    }

    @Test
    public void cartAndMineWithoutAUserOpenLogin() {
        MainActivity main = main();
        // Without a user both tabs start LoginActivity, and home remains the selected tab.
        assertEquals(LoginActivity.class.getName() + 0, started(R.id.llShoppingCart));
        assertEquals(LoginActivity.class.getName() + 0, started(R.id.llMineSetting));
        assertEquals(R.mipmap.icon_select_home, icon(main, R.id.ivHome));
    }
}
