package com.jaltato.app.shoppingcart;

import static android.Manifest.permission.CALL_PHONE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jaltato.app.AppData;
import com.jaltato.app.AppDriver;
import com.jaltato.app.R;
import com.jaltato.app.common.api.HttpResult;
import com.jaltato.app.common.api.RequestClient;
import com.jaltato.app.common.utils.NoDoubleClickUtils;
import com.jaltato.app.common.utils.Preferences;
import com.jaltato.app.home.view.KanjiaActivity;
import com.jaltato.app.mine.pojo.FollowGoodsBean;
import com.jaltato.app.mine.view.Kf_Service;
import com.jaltato.app.mine.view.KjRulePage;
import com.jaltato.app.mine.view.LoginActivity;
import com.jaltato.app.mine.view.PtRulePage;
import com.jaltato.app.shoppingcart.view.CommitOrderActivity;
import com.jaltato.app.shoppingcart.view.SettlementCounterActivity;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

import retrofit2.Call;
import stubs.shop.ShopServer;

/**
 * The buying jobs, each from the launcher by the user's taps, against the shop server stand-in and
 * the pay and share stand-ins. The helpers here also serve BuyingRulesTest.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyingJobsTest {
    static AppDriver app;
    static Activity main;

    @Before
    public void setUp() {
        AppDriver.fresh();
        app = new AppDriver();
        Preferences.putBoolean("isFirstStart", true);
    }

    /** The launcher, run until the home screen shows the shop's data. */
    static Activity home() {
        app.launch();
        return main = app.run(2000);
    }

    static View find(View root, Predicate<View> p) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (p.test(root)) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View f = find(((ViewGroup) root).getChildAt(i), p);
            if (f != null) return f;
        }
        return null;
    }

    static View screenRoot() {
        return app.current.getWindow().getDecorView();
    }

    static View v(int id) {
        return find(screenRoot(), x -> x.getId() == id);
    }

    static View text(View root, String t) {
        return find(root, x -> x instanceof TextView && t.contentEquals(((TextView) x).getText()));
    }

    /** A user's touch on view (or on the row holding it) after a pause past the double-tap guard; the app runs on. */
    static void tap(View view) {
        while (!view.hasOnClickListeners() && !view.isClickable()) view = (View) view.getParent();
        NoDoubleClickUtils.initLastClickTime();
        if (view.isClickable()) view.performClick();
        app.run(1000);
    }

    static void tap(int id) {
        tap(await(() -> v(id)));
    }

    static void tap(View root, String shown) {
        tap(await(() -> text(root, shown)));
    }

    static void tap(String shown) {
        tap(screenRoot(), shown);
    }

    /** What f finds, once the app (and the network) has had up to some seconds to bring it. */
    static <T> T await(Supplier<T> f) {
        for (int i = 0; i < 300 && f.get() == null; i++) app.run(100);
        return f.get();
    }

    static void sees(String... texts) {
        await(() -> {
            for (String t : texts) if (!app.screen().contains(t)) return null;
            return texts;
        });
        String s = app.screen();
        for (String t : texts) assertTrue(t + " not in\n" + s, s.contains(t));
    }

    /** What the server answers to one of the app's own requests. */
    static <T> T call(Call<HttpResult<T>> request) {
        try {
            return request.execute().body().data;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static void on(Class<? extends Activity> screen) {
        assertEquals(screen, await(() -> screen.isInstance(app.current) ? screen : null));
    }

    static void toasted(String t) {
        assertEquals(t, await(() -> t.equals(ShadowToast.getTextOfLatestToast()) ? t : null));
    }

    /** The latest bottom sheet (SelectPopWindow, SelectJonWindow). */
    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static View sheet() {
        return popup().getContentView();
    }

    static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d.getWindow().getDecorView();
    }

    /** A pickup time a year ahead, through the time picker. */
    static void pickTime() {
        tap(R.id.tv_pick_uptime);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        NumberPicker year = (NumberPicker) find(d.getWindow().getDecorView(), x -> x instanceof NumberPicker);
        year.setValue(year.getValue() + 1);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.run(100);
    }

    /** The seeded address, chosen in MyAddressActivity started for a result, handed back to the caller. */
    static void pickAddress() {
        Activity caller = app.current;
        tap(R.id.ll_address);
        Activity picker = app.current;
        tap("小明");
        ShadowActivity.IntentForResult asked = shadowOf(caller).getNextStartedActivityForResult();
        shadowOf(caller).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** The user's back key, until the screen is a (when given). */
    static void back(Activity... a) {
        do {
            app.current.onBackPressed();
            app.run(300);
        } while (a.length > 0 && app.current != a[0]);
    }

    static void payByBalance() {
        tap(R.id.ll_ye);
        tap(R.id.pay_commit);
    }

    /** A pull down on the screen's refresh layout. */
    static void pull() {
        View r = v(R.id.refreshLayout);
        long t = SystemClock.uptimeMillis();
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}})
            r.onTouchEvent(MotionEvent.obtain(t, t, e[0], 10, e[1], 0));
        app.run(1000);
    }

    /** A new user registered (captcha, SMS code) and logged in through the app's own requests. */
    static void friend(String phone) throws IOException {
        RequestClient rc = RequestClient.getInstance();
        String id = rc.getImgCode().execute().body().data.randomId;
        rc.getVerifitionCode(phone, id, ShopServer.captchaCode(id), "7").execute();
        AppData.getInstance().setUser(rc.register(phone, ShopServer.lastSmsCode(phone), "123456", "123456").execute().body().data);
    }

    /** Opens the app link last copied to the clipboard, as the system would from a chat message. */
    static void openShared() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        String web = cm.getPrimaryClip().getItemAt(0).getText().toString();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(Uri.parse(web).getQueryParameter("android_scheme")));
        ActivityInfo a = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo;
        app.start(link.setClassName(a.packageName, a.name));
        app.run(1000);
    }

    /** Launcher → 超值拼团 → the group-buy product's details. */
    static Activity groupDetails() {
        home();
        tap(R.id.ll_assemble);
        tap("实木床头柜 拼团");
        return app.current;
    }

    /** From the group-buy details: start a group, order it for pickup, pay by balance, open the group. */
    static void startGroup() {
        tap(R.id.buy);
        tap(sheet().findViewById(R.id.add_commit));
        pickTime();
        tap(R.id.tv_commit);
        payByBalance();
        tap(R.id.tv_to_share);
    }

    @Test
    public void productDetails() {
        home();
        tap("实木双人床 1.8米");
        Activity details = app.current;
        sees("实木双人床 1.8米", "¥3999.00", "已选：1.8米", "tv_sales_tel: 010-88886666");
        // the banner's video page, then (a swipe on) the text page, before the image
        StandardGSYVideoPlayer player = (StandardGSYVideoPlayer) find(v(R.id.banner), x -> x instanceof StandardGSYVideoPlayer);
        assertTrue(player.getUrl().endsWith("/video/p5.mp4"));
        ((Banner) v(R.id.banner)).setCurrentItem(2);
        sees("bannerTitle: 榫卯结构");
        tap(R.id.tv_select);
        tap(sheet(), "1.5米");
        sees("实木双人床 1.5米", "¥3599.00", "已选：1.5米");
        assertEquals("实木双人床 1.5米", ((TextView) sheet().findViewById(R.id.tv_title)).getText().toString());
        tap(R.id.ll_sc);
        on(LoginActivity.class);
        AppDriver.logIn();
        back();
        tap(R.id.ll_sc);
        assertEquals("实木双人床 1.5米", await(() -> {
            List<FollowGoodsBean.ListBean> follows = call(RequestClient.getInstance().GetFollowGoods("1", "10")).list;
            return follows.isEmpty() ? null : follows.get(0).title;
        }));
        tap(R.id.ll_kf);
        on(Kf_Service.class);
        back();
        tap(R.id.tv_sales_tel);
        assertArrayEquals(new String[]{CALL_PHONE}, shadowOf(details).getLastRequestedPermission().requestedPermissions);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CALL_PHONE);
        details.onRequestPermissionsResult(1024, new String[]{CALL_PHONE}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:010-88886666", call.getDataString());
    }

    @Test
    public void cart() {
        AppDriver.logIn();
        home();
        tap("实木双人床 1.8米");
        tap(R.id.add);
        tap(sheet().findViewById(R.id.add_commit));
        toasted("加入购物车");
        sees("tv_cartnum: 1");
        back();
        tap(R.id.llShoppingCart);
        sees("实木双人床 1.8米", "text: 1", "tv_money: ¥0.00");
        tap(R.id.image1);
        tap("实木双人床 1.8米");
        sees("text: 2", "tv_money: ¥7998.00");
        assertEquals(2, call(RequestClient.getInstance().GetShoopingCart(1, 30)).list.get(0).num);
        tap(R.id.tv_commit);
        on(CommitOrderActivity.class);
        sees("实木双人床 1.8米", "x2", "共2件", "tv_real_pay_amount: ¥ 7998.00");
    }

    @Test
    public void orderFromDetails() {
        AppDriver.logIn();
        home();
        tap("实木双人床 1.8米");
        tap(R.id.buy);
        tap(sheet().findViewById(R.id.add_commit));
        sees("填写订单", "x1", "tv_freightage: ¥ 0.00", "tv_real_pay_amount: ¥ 3999.00");
        tap(R.id.tv_commit);
        toasted("请选择自提时间！");
        tap(R.id.tv_select_1);
        tap(R.id.tv_install);
        sees("tv_installation: ¥ 50.00", "tv_real_pay_amount: ¥ 4049.00");
        pickAddress();
        sees("tv_receiver: 小明", "望京SOHO");
        tap(R.id.tv_commit);
        on(SettlementCounterActivity.class);
        sees("tv_real_pay_amount: ¥4049.00", "请您在30分钟内完成付款", "账户余额：5000.00");
    }

    @Test
    public void pay() {
        AppDriver.logIn();
        home();
        tap(R.id.llMineSetting);
        tap(R.id.tv_all_order);
        tap("确认复核");
        toasted("复核成功");
        sees("结算台", "599.0");
        int order = Integer.parseInt(app.current.getIntent().getStringExtra("orderId"));
        tap(R.id.ll_wx);
        tap(R.id.pay_commit);
        assertTrue(await(() -> ShopServer.lastOutOrderNo()).startsWith("WX"));
        tap(R.id.ll_alipay);
        tap(R.id.pay_commit);
        toasted("no payment app is installed");
        on(SettlementCounterActivity.class);
        assertEquals("待付款", call(RequestClient.getInstance().GetOrderDetailsData(order)).productsInfo.statusValue);
        payByBalance();
        sees("支付结果", "tv_money: ¥599.00", "查看订单");
        assertEquals("4401.00", call(RequestClient.getInstance().getUserBalanceScore()).balance);
    }

    @Test
    public void packages() {
        AppDriver.logIn();
        home();
        tap(R.id.ll_discount);
        String byDefault = app.screen();
        assertTrue(byDefault.indexOf("卧室套餐") < byDefault.indexOf("客厅三件套"));
        tap(R.id.llTab4);
        String byPrice = app.screen();
        assertTrue(byPrice.indexOf("客厅三件套") < byPrice.indexOf("卧室套餐"));
        tap("卧室套餐");
        sees("套餐详情", "实木双人床 1.8米", "x2个", "tv_sum_money: ¥4697.00");
        tap(R.id.buy);
        sees("填写订单", "共3件", "tv_real_pay_amount: ¥ 4697.00");
        pickTime();
        tap(R.id.tv_commit);
        sees("结算台", "tv_real_pay_amount: ¥4697.00");
    }

    @Test
    public void bargain() throws IOException {
        AppDriver.logIn();
        home();
        tap(R.id.ll_haggle);
        on(KanjiaActivity.class);
        tap("发起砍价");
        sees("确认收货地址", "北欧台灯 砍价", "剩余5件");
        tap(R.id.tv_select_1);
        pickAddress();
        tap(R.id.tv_commit);
        Activity mine = app.current;
        sees("砍价免费拿", "tv_haggle_price: 0.00", "tv_haggle_price_d: 189.10");
        tap(R.id.right);
        on(KjRulePage.class);
        sees("每位好友只能帮同一砍价砍一次");
        back();
        tap(R.id.tv_send);
        tap(dialog(), "邀请微信好友");
        for (String phone : new String[]{"13900000011", "13900000012", "13900000013"}) {
            friend(phone);
            openShared();
            tap("帮好友砍一刀");
        }
        sees("139****0013", "tv_haggle_price_d: 0.00");
        AppDriver.logIn();
        back(mine);
        pull();
        tap("砍价成功,去下单");
        sees("填写订单", "北欧台灯 砍价", "tv_real_pay_amount: ¥ 9.90");
        pickTime();
        tap(R.id.tv_commit);
        payByBalance();
        sees("支付结果", "tv_money: ¥9.90");
    }

    @Test
    public void groupBuy() throws IOException {
        AppDriver.logIn();
        groupDetails();
        sees("超值拼团", "¥ 399.00", "支付开团并邀请1人参团");
        tap(R.id.ll_rule);
        on(PtRulePage.class);
        sees("成团条件");
        back();
        startGroup();
        sees("拼团详情", "tv_persion: 1人", "邀请好友参团");
        tap(R.id.tv_share);
        tap(dialog(), "复制链接");
        toasted("复制粘贴板完成");
        friend("13900000021");
        openShared();
        sees("参加好友团", "实木床头柜 拼团");
        tap(R.id.tv_share);
        tap(sheet().findViewById(R.id.add_commit));
        sees("填写订单", "tv_real_pay_amount: ¥ 399.00");
        pickTime();
        tap(R.id.tv_commit);
        tap(R.id.ll_alipay);
        tap(R.id.pay_commit);
        ShopServer.markPaid(ShopServer.lastOutOrderNo());
        openShared();
        sees("恭喜您拼团成功！");
    }

    @Test
    public void share() {
        AppDriver.logIn();
        groupDetails();
        tap(R.id.ll_share);
        toasted("分享错误");
        startGroup();
        tap(R.id.tv_share);
        tap(dialog(), "微信好友");
        toasted("失败WEIXIN app is not installed");
        tap(R.id.tv_share);
        tap(dialog(), "二维码");
        sees("二维码分享", "¥399");
        back(main);
        tap(R.id.ll_discount);
        tap("客厅三件套");
        tap(R.id.ll_right);
        toasted("分享错误");
    }
}
