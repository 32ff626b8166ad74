package com.jaltato.app.shoppingcart;

import static com.jaltato.app.shoppingcart.BuyingJobsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.jaltato.app.AppData;
import com.jaltato.app.AppDriver;
import com.jaltato.app.R;
import com.jaltato.app.common.api.RequestClient;
import com.jaltato.app.gooddetails.GoodDetails;
import com.jaltato.app.mine.pojo.User;
import com.jaltato.app.mine.view.ChargeActivity;
import com.jaltato.app.mine.view.LoginActivity;
import com.jaltato.app.shoppingcart.view.CommitOrderActivity;
import com.jaltato.app.shoppingcart.view.PaymentResultActivity;
import com.jaltato.app.shoppingcart.view.SettlementCounterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import java.util.HashMap;
import java.util.Map;

import stubs.shop.ShopServer;

/** The rules and branches the buying jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class BuyingRulesTest {

    @Before
    public void setUp() {
        new BuyingJobsTest().setUp();
    }

    /** The list row (a RecyclerView child) showing this text. */
    static View rowOf(String shown) {
        View x = await(() -> text(screenRoot(), shown));
        while (!(x.getParent() instanceof RecyclerView)) x = (View) x.getParent();
        return x;
    }

    static void plus(View where, int times) {
        for (int i = 0; i < times; i++) tap(where.findViewById(R.id.image1));
    }

    static void openLink(String link) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        app.start(i.setClassName(app.current, app.current.getPackageManager().resolveActivity(i, 0).activityInfo.name));
        app.run(1000);
    }

    @Test
    public void cartSelectionTotalsAndEdits() {
        AppDriver.logIn();
        call(RequestClient.getInstance().AddCart("3", "2", "1299", 1));
        call(RequestClient.getInstance().AddCart("2", "2", "3099", 3));
        home();
        tap(R.id.llShoppingCart);
        tap(R.id.tv_commit);
        toasted("没有选中商品！");
        tap("实木茶几 原木色");
        sees("tv_money: ¥1299.00");
        tap(rowOf("实木茶几 原木色").findViewById(R.id.image2));
        plus(rowOf("北欧布艺沙发 三人位 胡桃色"), 1);
        toasted("北欧布艺沙发 三人位 胡桃色库存不足，仅剩3件");
        assertEquals("1", ((TextView) rowOf("实木茶几 原木色").findViewById(R.id.text)).getText().toString());
        assertEquals("3", ((TextView) rowOf("北欧布艺沙发 三人位 胡桃色").findViewById(R.id.text)).getText().toString());
        tap(R.id.ll_select_all);
        sees("tv_money: ¥10596.00");
        tap(R.id.ll_select_all);
        sees("tv_money: ¥0.00");
        tap("实木茶几 原木色");
        tap(R.id.right);
        tap(R.id.tv_intcollect);
        toasted("移入成功");
        assertEquals("实木茶几 原木色", call(RequestClient.getInstance().GetFollowGoods("1", "10")).list.get(0).title);
        assertEquals("gone", await(() -> text(screenRoot(), "实木茶几 原木色") == null ? "gone" : null));
        tap("北欧布艺沙发 三人位 胡桃色");
        tap(R.id.right);
        tap(R.id.tv_del);
        toasted("删除成功");
        assertTrue(call(RequestClient.getInstance().GetShoopingCart(1, 30)).list.isEmpty());
        sees("tv_money: ¥0.00");
    }

    @Test
    public void sheetQuantityLimitsAndFlashSale() {
        AppDriver.logIn();
        home();
        tap("实木双人床 1.5米");
        tap(R.id.tv_select);
        plus(sheet(), 8);
        assertEquals("6", ((TextView) sheet().findViewById(R.id.text)).getText().toString());
        openLink("hebuapp://hebu/xq?pId=22&type=2");
        tap(R.id.buy);
        plus(sheet(), 3);
        assertEquals("2", ((TextView) sheet().findViewById(R.id.text)).getText().toString());
        openLink("hebuapp://hebu/xq?pId=21&type=2");
        sees("未开始");
        PopupWindow before = popup();
        tap(R.id.buy);
        assertSame(before, popup());
        openLink("hebuapp://hebu/xq?pId=20&type=2");
        sees("极限秒杀", "¥ 199.00");
        tap(R.id.buy);
        plus(sheet(), 3);
        tap(sheet().findViewById(R.id.add_commit));
        sees("填写订单", "x2", "tv_real_pay_amount: ¥ 398.00");
    }

    @Test
    public void pointsExchange() {
        AppDriver.logIn();
        home();
        openLink("hebuapp://hebu/xq?pId=25&type=2");
        sees("2000积分兑换（积分不足）");
        tap(R.id.tv_bottom_score);
        toasted("积分不足！");
        openLink("hebuapp://hebu/xq?pId=24&type=2");
        tap(R.id.tv_bottom_score);
        tap(sheet().findViewById(R.id.tv_bottom_score));
        sees("积分：", "tv_products_score: 500");
        pickTime();
        tap(R.id.tv_commit);
        sees("结算台", "tv_real_pay_score: 500");
        assertNull(v(R.id.ll_pay_select));
        tap(R.id.pay_commit);
        on(PaymentResultActivity.class);
        assertEquals("700", call(RequestClient.getInstance().getUserBalanceScore()).integral);
    }

    @Test
    public void orderErrorsAreShown() {
        AppDriver.logIn();
        home();
        tap("人体工学办公椅");
        tap(R.id.buy);
        tap(sheet().findViewById(R.id.add_commit));
        on(CommitOrderActivity.class);
        sees("人体工学办公椅已售罄");
        tap(dialog(), "返回");
        on(GoodDetails.class);
        User stale = AppData.getInstance().getUser();
        stale.token = "expired";
        AppData.getInstance().setUser(stale);
        back(main);
        tap(R.id.llShoppingCart);
        toasted("请先登录");
        on(LoginActivity.class);
    }

    /** The pay gateway as a test-side replacement that pays: the server is told, the app gets 9000. */
    @Implements(PayTask.class)
    public static class PayingTask {
        @Implementation
        public Map<String, String> payV2(String orderInfo, boolean showLoading) {
            ShopServer.markPaid(ShopServer.lastOutOrderNo());
            Map<String, String> result = new HashMap<>();
            result.put("resultStatus", "9000");
            return result;
        }
    }

    @Test
    @Config(shadows = PayingTask.class, instrumentedPackages = "com.alipay.sdk.app")
    public void shortBalanceRechargeAndPaidAlipay() {
        AppDriver.logIn();
        call(RequestClient.getInstance().AddCart("5", "2", "3999", 2));
        home();
        tap(R.id.llShoppingCart);
        tap(R.id.ll_select_all);
        tap(R.id.tv_commit);
        pickTime();
        tap(R.id.tv_commit);
        SettlementCounterActivity counter = (SettlementCounterActivity) app.current;
        sees("tv_real_pay_amount: ¥7998.00");
        payByBalance();
        toasted("余额不足，请先充值");
        assertTrue(v(R.id.pay_commit).isClickable());
        tap(R.id.tv_tocharge);
        on(ChargeActivity.class);
        ChargeActivity charge = (ChargeActivity) app.current;
        ((EditText) v(R.id.et_amount)).setText("3000");
        tap(R.id.rb_zfb);
        tap(R.id.tv_commit);
        toasted("充值成功");
        sees("账户余额：8000.00");
        ShadowActivity.IntentForResult asked = shadowOf(counter).getNextStartedActivityForResult();
        back();
        shadowOf(counter).receiveResult(asked.intent, shadowOf(charge).getResultCode(), shadowOf(charge).getResultIntent());
        sees("账户余额：8000.00");
        tap(R.id.ll_alipay);
        tap(R.id.pay_commit);
        toasted("支出成功");
        on(PaymentResultActivity.class);
        sees("tv_money: ¥7998.00");
        assertEquals("8000.00", call(RequestClient.getInstance().getUserBalanceScore()).balance);
    }

    @Test
    public void bargainStates() throws Exception {
        AppDriver.logIn();
        home();
        tap(R.id.llSalesConsultant);
        tap("发起砍价");
        tap(R.id.tv_commit);
        tap(R.id.tv_send);
        openShared();
        tap("帮好友砍一刀");
        toasted("不能给自己砍价哦，快去邀请好友吧");
        back(main);
        tap("发起砍价");
        tap(R.id.tv_commit);
        toasted("您已发起过该商品的砍价");
        AppData.getInstance().logoutClearData();
        openShared();
        tap("帮好友砍一刀");
        on(LoginActivity.class);
        friend("13900000031");
        openShared();
        tap("帮好友砍一刀");
        openShared();
        tap("帮好友砍一刀");
        toasted("您已经帮好友砍过了");
        for (String phone : new String[]{"13900000032", "13900000033"}) {
            friend(phone);
            openShared();
            tap("帮好友砍一刀");
        }
        AppDriver.logIn();
        openShared();
        Activity mine = app.current;
        tap("砍价成功,去下单");
        pickTime();
        tap(R.id.tv_commit);
        on(SettlementCounterActivity.class);
        back(mine);
        pull();
        tap("下单成功,去支付");
        on(SettlementCounterActivity.class);
        sees("tv_real_pay_amount: ¥9.90");
    }

    @Test
    public void groupStates() throws Exception {
        AppDriver.logIn();
        groupDetails();
        startGroup();
        tap(R.id.tv_share);
        tap(dialog(), "复制链接");
        openShared();
        tap(R.id.tv_share);
        tap(sheet().findViewById(R.id.add_commit));
        toasted("您已参加该团");
        friend("13900000041");
        openLink("hebuapp://hebu/xq?pId=22&type=2");
        sees("还差1人成团");
        tap("去参团");
        tap(sheet().findViewById(R.id.add_commit));
        sees("填写订单", "tv_real_pay_amount: ¥ 399.00");
        pickTime();
        tap(R.id.tv_commit);
        tap(R.id.ll_alipay);
        tap(R.id.pay_commit);
        toasted("no payment app is installed");
        ShopServer.markPaid(ShopServer.lastOutOrderNo());
        friend("13900000042");
        openShared();
        sees("恭喜您拼团成功！");
        assertEquals(null, v(R.id.tv_share));
        openLink("hebuapp://hebu/xq?pId=22&type=2");
        sees("发起拼团");
        assertEquals(null, text(screenRoot(), "去参团"));
    }
}
