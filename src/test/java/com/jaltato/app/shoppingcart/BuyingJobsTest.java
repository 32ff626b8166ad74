/*
 * Runs the buying flows (product details, cart, ordering, paying, packages, bargains, group buys
 * and sharing) by taps from the launcher. Each test checks screen text with sees and toasted, and
 * checks the server through RequestClient calls and ShopServer. app and main are static fields
 * that setUp and home() reset and that the static helpers share; the helpers walk common steps
 * such as picking a time or address, paying from the balance, or registering a friend. Shared
 * links come back into the app from the clipboard through openShared, and WeChat pay answers are
 * delivered by weChatAnswers.
 */
package com.jaltato.app.shoppingcart;

import static android.Manifest.permission.CALL_PHONE;
import static com.jaltato.app.AppDriver.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.jaltato.app.AppData;
import com.jaltato.app.AppDriver;
import com.jaltato.app.R;
import com.jaltato.app.common.api.RequestClient;
import com.jaltato.app.common.utils.Preferences;
import com.jaltato.app.mine.pojo.FollowGoodsBean;
import com.jaltato.app.mine.view.ChargeActivity;
import com.jaltato.app.mine.view.Kf_Service;
import com.jaltato.app.mine.view.KjRulePage;
import com.jaltato.app.mine.view.LoginActivity;
import com.jaltato.app.mine.view.PtRulePage;
import com.jaltato.app.shoppingcart.view.CommitOrderActivity;
import com.jaltato.app.shoppingcart.view.PaymentResultActivity;
import com.jaltato.app.shoppingcart.view.SettlementCounterActivity;
import com.jaltato.app.wxapi.WXPayEntryActivity;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.List;

import stubs.shop.ShopServer;

/**
 * The buying jobs, each from the launcher by the user's taps, against the shop server stand-in and
 * the pay and share stand-ins. The helpers here also serve BuyingRulesTest.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyingJobsTest {
    /**
     * Static so the static helpers can reach them; setUp gives each test a new driver.
     */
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
        // main is remembered for app.back(main) in share.
        return main = app.run(2000);
    }

    /** A pickup time a year ahead, through the time picker. */
    static void pickTime() {
        app.tap(R.id.tv_pick_uptime);
        // The picker's shown value plus one, so the pickup time always lies ahead and passes the
        // order form's time check.
        app.pick(year -> year.getValue() + 1);
    }

    /** The seeded address, chosen in MyAddressActivity started for a result, handed back to the caller. */
    static void pickAddress() {
        // The caller must be captured before the tap, since app.current then becomes the picker;
        // handBack passes the picker's result back to it.
        Activity caller = app.current;
        app.tap(R.id.ll_address);
        Activity picker = app.current;
        app.tap("小明");
        handBack(caller, picker);
    }

    static void payByBalance() {
        app.tap(R.id.ll_ye);
        app.tap(R.id.pay_commit);
    }

    /** A pull down on the screen's refresh layout. */
    static void pull() {
        drag(app.shown(R.id.refreshLayout), 390);
        // Gives the refresh time to load before the screen is checked.
        app.run(1000);
    }

    /** A new user registered (captcha, SMS code) and logged in through the app's own requests. */
    static void friend(String phone) throws IOException {
        RequestClient rc = RequestClient.getInstance();
        // The captcha's randomId ties the answer from ShopServer.captchaCode to this captcha.
        String id = rc.getImgCode().execute().body().data.randomId;
        rc.getVerifitionCode(phone, id, ShopServer.captchaCode(id), "7").execute();
        // setUser makes the new user the app's current user; AppDriver.logIn switches back, as
        // bargain does.
        AppData.getInstance().setUser(rc.register(phone, ShopServer.lastSmsCode(phone), "123456", "123456").execute().body().data);
    }

    /** Opens the app link last copied to the clipboard, as the system would from a chat message. */
    static void openShared() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The link's android_scheme parameter holds the in-app address that is opened.
        app.open(Uri.parse(cm.getPrimaryClip().getItemAt(0).getText().toString()).getQueryParameter("android_scheme"));
    }

    /** Launcher → 超值拼团 → the group-buy product's details. */
    static Activity groupDetails() {
        home();
        app.tap(R.id.ll_assemble);
        app.tap("实木床头柜 拼团");
        return app.current;
    }

    /** From the group-buy details: start a group, order it for pickup, pay by balance, open the group. */
    static void startGroup() {
        app.tap(R.id.buy);
        // The spec sheet's confirm is what moves on to the order form.
        app.tap(sheet().findViewById(R.id.add_commit));
        pickTime();
        app.tap(R.id.tv_commit);
        payByBalance();
        // From the payment result, tv_to_share opens the new group.
        app.tap(R.id.tv_to_share);
    }

    @Test
    public void productDetails() {
        home();
        app.tap("实木双人床 1.8米");
        Activity details = app.current;
        app.sees("实木双人床 1.8米", "¥3999.00", "已选：1.8米", "tv_sales_tel: 010-88886666");
        // the banner's video page, then (a swipe on) the text page, before the image
        StandardGSYVideoPlayer player = (StandardGSYVideoPlayer) find(app.shown(R.id.banner), x -> x instanceof StandardGSYVideoPlayer);
        // The player is looked up inside the banner, whose first page is the video.
        assertTrue(player.getUrl().endsWith("/video/p5.mp4"));
        ((Banner) app.shown(R.id.banner)).setCurrentItem(2);
        app.sees("bannerTitle: 榫卯结构");
        app.tap(R.id.tv_select);
        app.tap(sheet(), "1.5米");
        app.sees("实木双人床 1.5米", "¥3599.00", "已选：1.5米");
        assertEquals("实木双人床 1.5米", ((TextView) sheet().findViewById(R.id.tv_title)).getText().toString());
        // Following needs a login, so the first tap shows LoginActivity; after logging in and
        // going back, the second tap goes through.
        app.tap(R.id.ll_sc);
        app.on(LoginActivity.class);
        AppDriver.logIn();
        app.back();
        app.tap(R.id.ll_sc);
        // Polls the server's follow list until it is non-empty, then checks the chosen spec's
        // title.
        assertEquals("实木双人床 1.5米", app.await(() -> {
            List<FollowGoodsBean.ListBean> follows = call(RequestClient.getInstance().GetFollowGoods("1", "10")).list;
            return follows.isEmpty() ? null : follows.get(0).title;
        }));
        app.tap(R.id.ll_kf);
        app.on(Kf_Service.class);
        app.back();
        app.tap(R.id.tv_sales_tel);
        // The phone tap only requests CALL_PHONE; the test grants it and calls
        // onRequestPermissionsResult itself, which starts the call intent.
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
        app.tap("实木双人床 1.8米");
        app.tap(R.id.add);
        app.tap(sheet().findViewById(R.id.add_commit));
        app.toasted("加入购物车");
        app.sees("tv_cartnum: 1");
        app.back();
        app.tap(R.id.llShoppingCart);
        // Nothing is selected yet, so the total is ¥0.00.
        app.sees("实木双人床 1.8米", "text: 1", "tv_money: ¥0.00");
        app.tap(R.id.image1);
        app.tap("实木双人床 1.8米");
        // After image1 and a tap on the row, the quantity is 2 and the total is 2 × 3999 =
        // 7998.00, matching the server's count.
        app.sees("text: 2", "tv_money: ¥7998.00");
        assertEquals(2, call(RequestClient.getInstance().GetShoopingCart(1, 30)).list.get(0).num);
        app.tap(R.id.tv_commit);
        app.on(CommitOrderActivity.class);
        app.sees("实木双人床 1.8米", "x2", "共2件", "tv_real_pay_amount: ¥ 7998.00");
    }

    @Test
    public void orderFromDetails() {
        AppDriver.logIn();
        home();
        app.tap("实木双人床 1.8米");
        app.tap(R.id.buy);
        app.tap(sheet().findViewById(R.id.add_commit));
        app.sees("填写订单", "x1", "tv_freightage: ¥ 0.00", "tv_real_pay_amount: ¥ 3999.00");
        app.tap(R.id.tv_commit);
        // Submitting without a pickup time is refused.
        app.toasted("请选择自提时间！");
        app.tap(R.id.tv_select_1);
        app.tap(R.id.tv_install);
        // Installation adds 50.00 to the total: 3999 + 50 = 4049.00.
        app.sees("tv_installation: ¥ 50.00", "tv_real_pay_amount: ¥ 4049.00");
        pickAddress();
        app.sees("tv_receiver: 小明", "望京SOHO");
        app.tap(R.id.tv_commit);
        app.on(SettlementCounterActivity.class);
        app.sees("tv_real_pay_amount: ¥4049.00", "请您在30分钟内完成付款", "账户余额：5000.00");
    }

    @Test
    public void pay() {
        AppDriver.logIn();
        home();
        app.tap(R.id.llMineSetting);
        app.tap(R.id.tv_all_order);
        // Confirming the review opens the checkout for that order.
        app.tap("确认复核");
        app.toasted("复核成功");
        app.sees("结算台", "599.0");
        int order = Integer.parseInt(app.current.getIntent().getStringExtra("orderId"));
        app.tap(R.id.ll_wx);
        app.tap(R.id.pay_commit);
        // The pay request's out-order number starts with WX; errCode -2 then brings the cancel
        // toast and leaves the checkout open.
        assertTrue(app.await(() -> ShopServer.lastOutOrderNo()).startsWith("WX"));
        weChatAnswers(-2, null);
        app.toasted("用户取消");
        app.on(SettlementCounterActivity.class);
        app.tap(R.id.ll_alipay);
        app.tap(R.id.pay_commit);
        app.toasted("no payment app is installed");
        app.on(SettlementCounterActivity.class);
        // Neither the cancel nor the missing Alipay app changes the order's status.
        assertEquals("待付款", call(RequestClient.getInstance().GetOrderDetailsData(order)).productsInfo.statusValue);
        app.back();
        app.tap(R.id.tv_all_order);
        app.tap(R.id.bottom_topay);
        app.tap(R.id.ll_wx);
        app.tap(R.id.pay_commit);
        assertTrue(app.await(() -> ShopServer.lastOutOrderNo()).startsWith("WX"));
        // The server marks the order paid before WeChat answers with success, so the result page
        // and the status 待发货 follow.
        assertTrue(ShopServer.markPaid(ShopServer.lastOutOrderNo()));
        weChatAnswers(0, null);
        app.toasted("支付成功");
        app.on(PaymentResultActivity.class);
        app.sees("支付结果", "tv_money: ¥599.00", "查看订单");
        assertEquals("支付成功", AppDriver.toast());
        assertEquals("待发货", call(RequestClient.getInstance().GetOrderDetailsData(order)).productsInfo.statusValue);
        // a WeChat top-up from the checkout is answered to the top-up screen alone
        app.tap(R.id.tv_go_home);
        app.tap(R.id.llHome);
        app.tap("实木双人床 1.8米");
        app.tap(R.id.buy);
        app.tap(sheet().findViewById(R.id.add_commit));
        pickTime();
        app.tap(R.id.tv_commit);
        Activity counter = app.current;
        // A top-up started from the checkout: 800 on a 5000 balance gives 5800.
        app.tap(R.id.tv_tocharge);
        app.on(ChargeActivity.class);
        Activity charge = app.current;
        app.type(R.id.et_amount, "800");
        app.tap(R.id.tv_commit);
        assertTrue(ShopServer.markPaid(app.await(() -> ShopServer.lastOutOrderNo())));
        weChatAnswers(0, ChargeActivity.WXPAY_CHARGE);
        app.toasted("充值成功");
        app.sees("账户余额：5800.00");
        // The checkout stays open under the top-up screen; back plus handBack returns to it with
        // the new balance.
        assertFalse(counter.isFinishing());
        app.back();
        handBack(counter, charge);
        app.sees("结算台", "账户余额：5800.00");
        payByBalance();
        app.on(PaymentResultActivity.class);
        app.sees("tv_money: ¥3999.00");
    }

    /**
     * The WeChat app's answer to the last WeChat payment, sent as WeChat sends it: to WXPayEntryActivity through the SDK's
     * channel, with the PayReq's extData handed back (a top-up's: ChargeActivity.WXPAY_CHARGE).
     */
    static void weChatAnswers(int errCode, String extData) {
        PayResp resp = new PayResp();
        // The prepayId comes from the order just sent, so the answer matches that payment.
        resp.prepayId = ShopServer.prepayId(ShopServer.lastOutOrderNo());
        resp.extData = extData;
        resp.errCode = errCode;
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        answer.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.current.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp?appid=wxstub0000000000";
        args.bundle = answer;
        // Sent through the WeChat SDK's channel to WXPayEntryActivity; settle lets it handle the
        // answer.
        assertTrue(MMessageActV2.send(app.current, args));
        app.settle();
    }

    @Test
    public void packages() {
        AppDriver.logIn();
        home();
        app.tap(R.id.ll_discount);
        String byDefault = app.screen();
        // By default 卧室套餐 is listed first; after llTab4 the order is reversed.
        assertTrue(byDefault.indexOf("卧室套餐") < byDefault.indexOf("客厅三件套"));
        app.tap(R.id.llTab4);
        String byPrice = app.screen();
        assertTrue(byPrice.indexOf("客厅三件套") < byPrice.indexOf("卧室套餐"));
        app.tap("卧室套餐");
        app.sees("套餐详情", "实木双人床 1.8米", "x2个", "tv_sum_money: ¥4697.00");
        app.tap(R.id.buy);
        // The package's three pieces go into a single order whose total equals the package's sum.
        app.sees("填写订单", "共3件", "tv_real_pay_amount: ¥ 4697.00");
        pickTime();
        app.tap(R.id.tv_commit);
        app.sees("结算台", "tv_real_pay_amount: ¥4697.00");
    }

    @Test
    public void bargain() throws IOException {
        AppDriver.logIn();
        home();
        app.tap(R.id.llSalesConsultant);
        app.tap("发起砍价");
        app.sees("确认收货地址", "北欧台灯 砍价", "剩余5件");
        app.tap(R.id.tv_select_1);
        pickAddress();
        app.tap(R.id.tv_commit);
        Activity mine = app.current;
        app.sees("砍价免费拿", "tv_haggle_price: 0.00", "tv_haggle_price_d: 189.10");
        app.tap(R.id.right);
        app.on(KjRulePage.class);
        app.sees("每位好友只能帮同一砍价砍一次");
        app.back();
        app.tap(R.id.tv_send);
        app.tap("邀请微信好友");
        // Each new friend opens the shared link and cuts once; after the third, nothing is left to
        // cut.
        for (String phone : new String[]{"13900000011", "13900000012", "13900000013"}) {
            friend(phone);
            openShared();
            app.tap("帮好友砍一刀");
        }
        app.sees("139****0013", "tv_haggle_price_d: 0.00");
        // Logs the original user back in before returning to the bargain page.
        AppDriver.logIn();
        app.back(mine);
        // A pull refresh shows the finished bargain's order button.
        pull();
        app.tap("砍价成功,去下单");
        app.sees("填写订单", "北欧台灯 砍价", "tv_real_pay_amount: ¥ 9.90");
        pickTime();
        app.tap(R.id.tv_commit);
        payByBalance();
        app.sees("支付结果", "tv_money: ¥9.90");
    }

    @Test
    public void groupBuy() throws IOException {
        AppDriver.logIn();
        groupDetails();
        app.sees("超值拼团", "¥ 399.00", "支付开团并邀请1人参团");
        app.tap(R.id.ll_rule);
        app.on(PtRulePage.class);
        app.sees("成团条件");
        app.back();
        startGroup();
        app.sees("拼团详情", "tv_persion: 1人", "邀请好友参团");
        app.tap(R.id.tv_share);
        app.tap("复制链接");
        app.toasted("复制粘贴板完成");
        // A second user joins through the copied link and orders the same group product.
        friend("13900000021");
        openShared();
        app.sees("参加好友团", "实木床头柜 拼团");
        app.tap(R.id.tv_share);
        app.tap(sheet().findViewById(R.id.add_commit));
        app.sees("填写订单", "tv_real_pay_amount: ¥ 399.00");
        pickTime();
        app.tap(R.id.tv_commit);
        app.tap(R.id.ll_alipay);
        app.tap(R.id.pay_commit);
        // The Alipay order is marked paid on the server directly; reopening the link then shows
        // the group as complete.
        ShopServer.markPaid(ShopServer.lastOutOrderNo());
        openShared();
        app.sees("恭喜您拼团成功！");
    }

    @Test
    public void share() {
        AppDriver.logIn();
        groupDetails();
        app.tap(R.id.ll_share);
        // Sharing from the details before any group exists shows an error toast.
        app.toasted("分享错误");
        startGroup();
        app.tap(R.id.tv_share);
        app.tap("微信好友");
        // Sharing to WeChat fails when the app is missing; the QR option opens its own share
        // screen.
        app.toasted("失败WEIXIN app is not installed");
        app.tap(R.id.tv_share);
        app.tap("二维码");
        app.sees("二维码分享", "¥399");
        app.back(main);
        app.tap(R.id.ll_discount);
        app.tap("客厅三件套");
        app.tap(R.id.ll_right);
        // Sharing a package from its details shows the same error toast.
        app.toasted("分享错误");
    }
}
