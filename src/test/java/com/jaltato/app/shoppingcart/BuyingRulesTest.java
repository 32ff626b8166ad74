/*
 * Runs the shopping app under Robolectric through the cart, the quantity sheet, points exchange,
 * order errors, balance top-up and payment, bargaining and group buying, against the stub
 * ShopServer. Each test checks what the screens show and toast, and reads server state back
 * through RequestClient. Most tests log in first and seed the cart with RequestClient calls where
 * they need items, then tap through screens with the shared app driver. Helpers such as home,
 * sheet, pickTime, friend and openShared arrive through the static imports. PayingTask replaces
 * the Alipay PayTask only in the test whose @Config names it; groupStates runs without it and
 * marks its order paid on the server directly.
 */
package com.jaltato.app.shoppingcart;

import static com.jaltato.app.shoppingcart.BuyingJobsTest.*;
import static com.jaltato.app.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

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

import java.util.HashMap;
import java.util.Map;

import stubs.shop.ShopServer;

/** The rules and branches the buying jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class BuyingRulesTest {

    @Before
    public void setUp() {
        // Reuses BuyingJobsTest's setup on a throwaway instance, so both test classes start from
        // the same app and server state.
        new BuyingJobsTest().setUp();
    }

    /** The list row (a RecyclerView child) showing this text. */
    static View rowOf(String shown) {
        // Waits for a view showing the text to appear, then climbs to its list row, so the caller
        // can reach that row's own plus, minus and count views.
        return row(app.await(() -> text(app.root(), shown)));
    }

    static void plus(View where, int times) {
        // Each press goes through app.tap on the row's or sheet's image1 view, the control these
        // tests use to add one to the quantity.
        for (int i = 0; i < times; i++) app.tap(where.findViewById(R.id.image1));
    }

    @Test
    public void cartSelectionTotalsAndEdits() {
        AppDriver.logIn();
        // Seeds the cart on the server before the UI opens. Product 3 is added at 1299, and the
        // second call adds product 2 at 3099 with a quantity of 3.
        call(RequestClient.getInstance().AddCart("3", "2", "1299", 1));
        call(RequestClient.getInstance().AddCart("2", "2", "3099", 3));
        home();
        app.tap(R.id.llShoppingCart);
        // Committing with nothing selected must be refused with the "no item selected" toast.
        app.tap(R.id.tv_commit);
        app.toasted("没有选中商品！");
        app.tap("实木茶几 原木色");
        app.sees("tv_money: ¥1299.00");
        app.tap(rowOf("实木茶几 原木色").findViewById(R.id.image2));
        plus(rowOf("北欧布艺沙发 三人位 胡桃色"), 1);
        // The sofa row already holds 3, and one more press is refused with a toast saying only 3
        // are in stock.
        app.toasted("北欧布艺沙发 三人位 胡桃色库存不足，仅剩3件");
        assertEquals("1", ((TextView) rowOf("实木茶几 原木色").findViewById(R.id.text)).getText().toString());
        assertEquals("3", ((TextView) rowOf("北欧布艺沙发 三人位 胡桃色").findViewById(R.id.text)).getText().toString());
        app.tap(R.id.ll_select_all);
        // With every row selected, the total is 1 × 1299 + 3 × 3099 = 1299 + 9297 = 10596.00. The
        // second tap clears the selection and the total returns to 0.00.
        app.sees("tv_money: ¥10596.00");
        app.tap(R.id.ll_select_all);
        app.sees("tv_money: ¥0.00");
        View add = rowOf("实木茶几 原木色").findViewById(R.id.image1);
        // performClick is called twice without settling in between. After settle, both the server
        // count and the row are expected to read 2.
        add.performClick();
        add.performClick();
        app.settle();
        assertEquals(2, call(RequestClient.getInstance().GetShoopingCart(1, 30)).list.stream().filter(g -> g.productId == 3).findFirst().get().num);
        assertEquals("2", ((TextView) rowOf("实木茶几 原木色").findViewById(R.id.text)).getText().toString());
        app.tap("实木茶几 原木色");
        app.tap(R.id.right);
        app.tap(R.id.tv_intcollect);
        app.toasted("移入成功");
        assertEquals("实木茶几 原木色", call(RequestClient.getInstance().GetFollowGoods("1", "10")).list.get(0).title);
        // The lambda maps an absent row to the non-null "gone", so this holds only once the moved
        // item has left the cart list.
        assertEquals("gone", app.await(() -> text(app.root(), "实木茶几 原木色") == null ? "gone" : null));
        app.tap("北欧布艺沙发 三人位 胡桃色");
        app.tap(R.id.right);
        app.tap(R.id.tv_del);
        app.toasted("删除成功");
        // Deleting the last row must empty the cart on the server and bring the shown total back
        // to 0.00.
        assertTrue(call(RequestClient.getInstance().GetShoopingCart(1, 30)).list.isEmpty());
        app.sees("tv_money: ¥0.00");
    }

    @Test
    public void sheetQuantityLimitsAndFlashSale() {
        AppDriver.logIn();
        home();
        app.tap("实木双人床 1.5米");
        app.tap(R.id.tv_select);
        plus(sheet(), 8);
        // Eight presses on this bed's sheet stop at 6, so the count is capped below what was asked
        // for.
        assertEquals("6", ((TextView) sheet().findViewById(R.id.text)).getText().toString());
        app.open("hebuapp://hebu/xq?pId=22&type=2");
        app.tap(R.id.buy);
        plus(sheet(), 3);
        // Three presses stop at 2 for product 22 on its buy sheet.
        assertEquals("2", ((TextView) sheet().findViewById(R.id.text)).getText().toString());
        app.open("hebuapp://hebu/xq?pId=21&type=2");
        app.sees("未开始");
        PopupWindow before = popup();
        app.tap(R.id.buy);
        // On a flash sale that has not started, tapping buy must not open a new popup; the same
        // PopupWindow instance is still shown.
        assertSame(before, popup());
        app.open("hebuapp://hebu/xq?pId=20&type=2");
        app.sees("极限秒杀", "¥ 199.00");
        app.tap(R.id.buy);
        plus(sheet(), 3);
        app.tap(sheet().findViewById(R.id.add_commit));
        // Three presses are capped at x2, so the order total is 2 × 199.00 = 398.00.
        app.sees("填写订单", "x2", "tv_real_pay_amount: ¥ 398.00");
    }

    @Test
    public void pointsExchange() {
        AppDriver.logIn();
        home();
        app.open("hebuapp://hebu/xq?pId=25&type=2");
        // Product 25 shows its exchange button as short of points, and tapping it only toasts
        // "points insufficient".
        app.sees("2000积分兑换（积分不足）");
        app.tap(R.id.tv_bottom_score);
        app.toasted("积分不足！");
        app.open("hebuapp://hebu/xq?pId=24&type=2");
        app.tap(R.id.tv_bottom_score);
        app.tap(sheet().findViewById(R.id.tv_bottom_score));
        app.sees("积分：", "tv_products_score: 500");
        pickTime();
        app.tap(R.id.tv_commit);
        app.sees("结算台", "tv_real_pay_score: 500");
        // A points-only order shows no payment-method selector at the checkout counter.
        assertNull(app.shown(R.id.ll_pay_select));
        app.tap(R.id.pay_commit);
        app.on(PaymentResultActivity.class);
        // After a 500-point exchange, the user's remaining points must read 700.
        assertEquals("700", call(RequestClient.getInstance().getUserBalanceScore()).integral);
    }

    @Test
    public void orderErrorsAreShown() {
        AppDriver.logIn();
        home();
        app.tap("人体工学办公椅");
        app.tap(R.id.buy);
        app.tap(sheet().findViewById(R.id.add_commit));
        app.on(CommitOrderActivity.class);
        // The office chair is sold out on the server, so the order page shows that error instead
        // of moving on.
        app.sees("人体工学办公椅已售罄");
        app.tap("返回");
        app.on(GoodDetails.class);
        User stale = AppData.getInstance().getUser();
        // Replaces the stored user's token with one the server will not accept. The next cart
        // request must then toast "please log in first" and open LoginActivity.
        stale.token = "expired";
        AppData.getInstance().setUser(stale);
        app.back(main);
        app.tap(R.id.llShoppingCart);
        app.toasted("请先登录");
        app.on(LoginActivity.class);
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
        app.tap(R.id.llShoppingCart);
        app.tap(R.id.ll_select_all);
        app.tap(R.id.tv_commit);
        pickTime();
        app.tap(R.id.tv_commit);
        SettlementCounterActivity counter = (SettlementCounterActivity) app.current;
        app.sees("tv_real_pay_amount: ¥7998.00");
        payByBalance();
        app.toasted("余额不足，请先充值");
        assertTrue(app.shown(R.id.pay_commit).isClickable());
        app.tap(R.id.tv_tocharge);
        app.on(ChargeActivity.class);
        ChargeActivity charge = (ChargeActivity) app.current;
        app.type(R.id.et_amount, "3000");
        app.tap(R.id.rb_zfb);
        app.tap(R.id.tv_commit);
        app.toasted("充值成功");
        // A 3000 top-up brings the balance to 8000.00, so the balance before it was 5000.00, which
        // is below 7998.00.
        app.sees("账户余额：8000.00");
        app.back();
        handBack(counter, charge);
        app.sees("账户余额：8000.00");
        app.tap(R.id.ll_alipay);
        app.tap(R.id.pay_commit);
        app.toasted("支出成功");
        app.on(PaymentResultActivity.class);
        app.sees("tv_money: ¥7998.00");
        // The order is paid through the Alipay shadow, not from the balance, so the balance stays
        // at 8000.00.
        assertEquals("8000.00", call(RequestClient.getInstance().getUserBalanceScore()).balance);
    }

    @Test
    public void bargainStates() throws Exception {
        AppDriver.logIn();
        home();
        app.tap(R.id.llSalesConsultant);
        app.tap("发起砍价");
        app.tap(R.id.tv_commit);
        app.tap(R.id.tv_send);
        openShared();
        app.tap("帮好友砍一刀");
        // The starter opening their own shared bargain may not cut it.
        app.toasted("不能给自己砍价哦，快去邀请好友吧");
        app.back(main);
        app.tap("发起砍价");
        app.tap(R.id.tv_commit);
        // A second bargain on the same product by the same user is refused.
        app.toasted("您已发起过该商品的砍价");
        AppData.getInstance().logoutClearData();
        openShared();
        app.tap("帮好友砍一刀");
        // Helping while logged out leads to the login page, not to a cut.
        app.on(LoginActivity.class);
        friend("13900000031");
        openShared();
        app.tap("帮好友砍一刀");
        openShared();
        app.tap("帮好友砍一刀");
        // The same friend opening the link again is told they have already helped.
        app.toasted("您已经帮好友砍过了");
        // Two more friends cut. Together with 13900000031 that makes three helpers before the
        // starter sees "bargain succeeded, go order".
        for (String phone : new String[]{"13900000032", "13900000033"}) {
            friend(phone);
            openShared();
            app.tap("帮好友砍一刀");
        }
        AppDriver.logIn();
        openShared();
        Activity mine = app.current;
        app.tap("砍价成功,去下单");
        pickTime();
        app.tap(R.id.tv_commit);
        app.on(SettlementCounterActivity.class);
        app.back(mine);
        pull();
        app.tap("下单成功,去支付");
        app.on(SettlementCounterActivity.class);
        // Going back from the counter and pulling to refresh must turn the entry into "ordered, go
        // pay" at the bargained price of 9.90.
        app.sees("tv_real_pay_amount: ¥9.90");
    }

    @Test
    public void groupStates() throws Exception {
        AppDriver.logIn();
        groupDetails();
        startGroup();
        app.tap(R.id.tv_share);
        app.tap("复制链接");
        openShared();
        app.tap(R.id.tv_share);
        app.tap(sheet().findViewById(R.id.add_commit));
        // The group's starter opening their own share and joining is refused with "you have
        // already joined this group".
        app.toasted("您已参加该团");
        friend("13900000041");
        app.open("hebuapp://hebu/xq?pId=22&type=2");
        // From a second account, product 22 shows the open group one person short of forming.
        app.sees("还差1人成团");
        app.tap("去参团");
        app.tap(sheet().findViewById(R.id.add_commit));
        app.sees("填写订单", "tv_real_pay_amount: ¥ 399.00");
        pickTime();
        app.tap(R.id.tv_commit);
        app.tap(R.id.ll_alipay);
        app.tap(R.id.pay_commit);
        app.toasted("no payment app is installed");
        ShopServer.markPaid(ShopServer.lastOutOrderNo());
        friend("13900000042");
        openShared();
        // A third account opening the share sees the group formed. The share button is gone, and
        // the product page offers only starting a new group.
        app.sees("恭喜您拼团成功！");
        assertEquals(null, app.shown(R.id.tv_share));
        app.open("hebuapp://hebu/xq?pId=22&type=2");
        app.sees("发起拼团");
        assertEquals(null, text(app.root(), "去参团"));
    }
}
