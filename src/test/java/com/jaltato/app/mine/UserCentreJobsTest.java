/*
 * Drives the user-centre screens under Robolectric and checks both what they show and what the
 * server reports back through RequestClient. setUp resets the app's data, stores isFirstStart and
 * logs in, so each test starts signed in with the seeded orders, addresses and goods. open
 * launches the app once per test, caches the main activity in main, and on later calls unwinds to
 * it with back() before tapping the next entry. in, find and visible locate a button by the text
 * shown in its row. order creates extra orders straight through the client when a test needs more
 * than the seeded ones.
 */
package com.jaltato.app.mine;

import static com.jaltato.app.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.jaltato.app.AppDriver;
import com.jaltato.app.R;
import com.jaltato.app.common.api.RequestClient;
import com.jaltato.app.common.utils.Preferences;
import com.jaltato.app.gooddetails.GoodDetails;
import com.jaltato.app.mine.pojo.MyAddress;
import com.jaltato.app.mine.view.GroupPurchaseOrderDetilsActivity;
import com.jaltato.app.mine.view.HelpCenterDetailsActivity;
import com.jaltato.app.mine.view.MessageCenterDetailsActivity;
import com.jaltato.app.mine.view.MyPointsActivity;
import com.jaltato.app.mine.view.OrderDetailsActivity;
import com.jaltato.app.shoppingcart.view.SettlementCounterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

/** The user-centre jobs, from the launcher through MainActivity's tab 5, then the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class UserCentreJobsTest {
    /**
     * Numbers of two seeded orders; each is shown as text in its list row, so rows and their
     * buttons are found by these strings.
     */
    private static final String PAID = "20240101100000000001", REVIEW = "20240101100000000002";
    private final AppDriver app = new AppDriver();
    private RequestClient rc;
    /**
     * JUnit builds a new instance for each test, so main starts null and the first open() in every
     * test launches the app.
     */
    private Activity main;

    @Before
    public void setUp() {
        AppDriver.fresh();
        Preferences.putBoolean("isFirstStart", true);
        AppDriver.logIn();
        rc = RequestClient.getInstance();
    }

    /** From the launcher to MainActivity's user-centre tab (or back to it), then a tap on one of its entries. */
    private Activity open(int entry) {
        // Only the first call launches: the launcher runs on until settle returns the main screen,
        // then the user-centre tab is selected.
        if (main == null) {
            app.launch();
            app.run(2500);
            main = app.settle();
            app.tap(main.findViewById(R.id.llMineSetting));
        }
        // back(main) first finishes every screen above main, so the entry is looked up in main's
        // views even when the test is several screens deep; the result is the screen the entry
        // opened.
        return app.tap(back(main).findViewById(entry));
    }

    /** Back (as the title bar's arrow) until the screen to shows again. */
    private Activity back(Activity to) {
        // Requires to to still be on the back stack; otherwise the loop finishes screens until
        // app.current never matches it.
        while (app.current != to) {
            app.current.finish();
            app.settle();
        }
        return to;
    }

    /** The view with that id in the row (or block) that shows text. */
    private View in(String text, int id) {
        // Climbs from the text view through its parents until one holds the id; the text and the
        // button must share an ancestor, and if none does the climb passes the root and the cast
        // fails.
        View v = find(text);
        while (v.findViewById(id) == null) v = (View) v.getParent();
        return v.findViewById(id);
    }

    /** The visible text view whose text contains text. */
    private View find(String text) {
        // A partial match, so 待分享 also hits 拼团待分享; whichever match AppDriver.find returns is used.
        return AppDriver.find(app.root(), v -> v instanceof TextView && ((TextView) v).getText().toString().contains(text));
    }

    /**
     * Checks the view's own visibility flag only, not whether a parent hides it.
     */
    private boolean visible(String text, int id) {
        return in(text, id).getVisibility() == View.VISIBLE;
    }

    /** Picks the option labelled label in the open option picker and confirms it. */
    private void pick(String label) {
        // The lambda gives the label's index among the picker's displayed values, or -1 when it is
        // not there.
        app.pick(p -> Arrays.asList(p.getDisplayedValues()).indexOf(label));
    }

    /** An order of one piece for pick-up (activityType 1: a group buy), paid from the balance or not. */
    private void order(int productId, double price, int activityType, boolean pay) {
        // The item list is built by string concatenation; for productId 22 and price 399 it reads
        // [{"skuId":22,"quantity":1,"price":399.0}], since a double prints with a decimal.
        String id = call(rc.commitOrder(2, null, "2030-01-01 10:00:00", null, false,
                "[{\"skuId\":" + productId + ",\"quantity\":1,\"price\":" + price + "}]", null, activityType, productId, 0, 0, 0)).orderId;
        // An unpaid order stays awaiting payment, which orderStatesShowTheirButtonsAndCountdowns
        // relies on for its countdown and pay button.
        if (pay) call(rc.balancePay(id));
    }

    /** The after-sale form of the paid order's product, from its order details. */
    private Activity afterSaleForm() {
        // The paid order's row is in the ll_success list; its details screen carries the
        // after-sale button.
        open(R.id.ll_success);
        app.tap(in(PAID, R.id.bottom_order_details));
        return app.tap(R.id.tv_aftersale);
    }

    /**
     * Fields are filled in picker order: province before city before area, since afterSaleLimits
     * shows a city tap with no province is refused.
     */
    private void fillAfterSale() {
        app.tap(R.id.ll_after_types);
        pick("退货");
        app.type(R.id.ed_apply_reason, "腿松动");
        app.type(R.id.ed_name, "小明");
        app.type(R.id.ed_phone, "13800000001");
        app.tap(R.id.ll_province);
        pick("北京市");
        app.tap(R.id.ll_city);
        pick("北京市");
        app.tap(R.id.ll_area);
        pick("海淀区");
        app.type(R.id.ed_address_details, "中关村1号");
    }

    /**
     * The photo picker never runs: a 20×20 PNG is written to the form's cache and handed back as
     * the result of the activity the form started for a result.
     */
    private void pickPhoto(Activity form) throws IOException {
        app.tap(R.id.img_4);
        sheet().findViewById(R.id.tv_camera_pick).performClick();
        File img = new File(form.getCacheDir(), "leg.png");
        ImageIO.write(new BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB), "png", img);
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(img)));
    }

    @Test
    public void ordersByStateDetailsReviewPayAndCancel() {
        // Opens the paid order's details from the ll_success list.
        open(R.id.ll_success);
        app.tap(in(PAID, R.id.bottom_order_details));
        assertTrue(app.current instanceof OrderDetailsActivity);
        assertTrue(app.shows("已发货") && app.shows("¥1329.00"));
        // open() unwinds to main before each list, so every list is entered fresh.
        open(R.id.tv_all_order);
        app.tap(in(REVIEW, R.id.bottom_enter));
        assertTrue(app.current instanceof SettlementCounterActivity);
        // Kept so back(list) can return here after the pay button opens another screen.
        Activity list = open(R.id.ll_pay);
        app.tap(in(REVIEW, R.id.bottom_topay));
        // The pay button hands the order id to the next screen as a string extra.
        assertEquals("1002", app.current.getIntent().getStringExtra("orderId"));
        back(list);
        app.tap(in(REVIEW, R.id.bottom_revoke_order));
        assertEquals("取消订单成功", toast());
        // After the cancel, the server reports status code -1 for the same order id.
        assertEquals(-1, call(rc.GetOrderDetailsData(1002)).productsInfo.statusCode);
    }

    @Test
    public void afterSaleApplyListDetailsAndCancel() throws IOException {
        // Granted up front, so the camera pick runs without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Leaving while the photo is still uploading.
        pickPhoto(afterSaleForm());
        // Closing the form mid-upload must land on the order details, asserted next.
        app.close();
        assertTrue(app.settle() instanceof OrderDetailsActivity);
        Activity form = app.tap(R.id.tv_aftersale);
        fillAfterSale();
        pickPhoto(form);
        // The lambda yields null until the picked photo shows in img_1, which keeps the wait
        // going.
        app.await(() -> form.findViewById(R.id.img_1).getVisibility() == View.VISIBLE ? true : null);
        assertEquals(View.VISIBLE, form.findViewById(R.id.img_1).getVisibility());
        app.tap(R.id.tv_commit);
        assertEquals("申请售后成功！", toast());
        // A successful submit closes the form.
        assertTrue(form.isFinishing());
        Activity list = open(R.id.ll_after_sale);
        assertTrue(app.shows("待审核"));
        app.tap(row(find("实木茶几")));
        assertTrue(app.shows("退货") && app.shows("北京市北京市海淀区中关村1号"));
        back(list);
        // Cancelling the after-sale from the list moves it to 已关闭.
        app.tap(in(PAID, R.id.bottom_revoke_order));
        assertTrue(app.shows("已关闭"));
    }

    @Test
    public void groupOrdersByStateAndDetails() {
        // A paid group-buy order for product 22 gives the group list one open group still short of
        // one member.
        order(22, 399, 1, true);
        open(R.id.tv_group_order);
        assertTrue(app.shows("待分享，还差1人"));
        app.tap(in("待分享", R.id.tv_group_purchase_details));
        assertTrue(app.current instanceof GroupPurchaseOrderDetilsActivity);
        assertTrue(app.shows("1人") && app.shows("邀请好友参团"));
    }

    @Test
    public void addressesAddWithNewOfficeSetDefaultAndDelete() {
        // Each sub-screen's result is passed to form by hand with receiveResult, first the office
        // screen's, then the building form's.
        Activity list = open(R.id.tv_address);
        Activity form = app.tap(R.id.tv_add);
        Activity office = app.tap(R.id.tv_add_office);
        app.tap(R.id.tv_addoff);
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, shadowOf(office).getResultCode(), shadowOf(office).getResultIntent());
        // After the office screen's result, the current screen is the form for the new building.
        Activity building = app.settle();
        app.tap(R.id.ll_p);
        pick("四川省");
        app.tap(R.id.ll_c);
        pick("成都市");
        app.tap(R.id.ll_a);
        pick("武侯区");
        app.type(R.id.ed_officename, "环球中心");
        app.tap(R.id.rbi2);
        app.tap(R.id.tvconfirm);
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, shadowOf(building).getResultCode(), shadowOf(building).getResultIntent());
        app.type(R.id.ed_contacts, "小红");
        app.type(R.id.et_phone, "13800000002");
        app.type(R.id.ed_address_details, "A座8楼");
        app.tap(R.id.ed_unload_to_lift);
        pick("人工搬运");
        app.tap(R.id.ed_lift_to_company);
        pick("50米以内");
        app.type(R.id.ed_argentcontact, "小刚");
        app.type(R.id.ed_argentcontactphone, "13900000009");
        app.tap(R.id.tv_commit);
        assertEquals("保存成功", toast());
        back(list);
        // The list row joins province, city, area, details and building name with two spaces.
        assertTrue(app.shows("四川省  成都市  武侯区  A座8楼  环球中心"));
        List<MyAddress.ListBean> all = call(rc.GetUserAddressList("1", "100")).list;
        // Before the UI sets a default, the server's isF for the second listed address is false.
        assertFalse(call(rc.getAddressDefDel("" + all.get(1).addressId)).customerInfo.isF);
        app.tap(in("A座8楼", R.id.tv_set_def));
        // The seeded address is deleted through the confirm dialog's button.
        app.tap(in("T1座1201", R.id.iv_del));
        app.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        assertFalse(app.shows("T1座1201"));
        all = call(rc.GetUserAddressList("1", "100")).list;
        // Only the new address is left and the server reports it as the default.
        assertEquals(1, all.size());
        assertTrue(all.get(0).isDefault);
    }

    @Test
    public void followedAndBrowsedGoodsEditDeleteCleanAndOpen() {
        // Both calls are made for products 3 and 7, so each ends up followed and, as the later
        // checks show, in the browsed list as well.
        for (String p : new String[]{"3", "7"}) {
            call(rc.GetGoodDeatals(p, "2"));
            call(rc.SetCollect(p, "2", "1"));
        }
        Activity follow = open(R.id.ll_follow);
        // The follow count on the user-centre tab reflects both follows.
        assertEquals("2", ((TextView) main.findViewById(R.id.tv_follow)).getText().toString());
        assertFalse(app.shows("已失效"));
        // right switches the list into edit mode, where is_select and tv_del appear.
        app.tap(R.id.right);
        app.tap(in("实木茶几", R.id.is_select));
        app.tap(R.id.tv_del);
        assertFalse(app.shows("实木茶几"));
        app.tap(in("实木床头柜", R.id.ll_mian));
        assertTrue(app.current instanceof GoodDetails);
        back(follow);
        // tv_clear empties what remains of the followed list.
        app.tap(R.id.tv_clear);
        assertFalse(app.shows("实木床头柜"));
        open(R.id.ll_browse);
        app.tap(R.id.right);
        app.tap(in("实木床头柜", R.id.is_select));
        app.tap(R.id.tv_del);
        assertFalse(app.shows("实木床头柜"));
        assertTrue(app.shows("实木茶几"));
        // In the browsed list, clearing also shows a toast.
        app.tap(R.id.tv_clear);
        assertEquals("清理成功", toast());
        assertFalse(app.shows("实木茶几"));
    }

    @Test
    public void messageOpensAndIsMarkedRead() {
        open(R.id.tv_message);
        app.tap(row(find("欢迎来到家居商城")));
        assertTrue(app.current instanceof MessageCenterDetailsActivity);
        assertTrue(app.shows("新用户专享拼团价"));
        // The second message in the list, the one just opened, is now marked read on the server.
        assertTrue(call(rc.GetMessageList(1, 20)).list.get(1).isRead);
    }

    @Test
    public void helpTopicsAndAboutTabs() {
        open(R.id.tv_help);
        assertTrue(app.shows("订单问题") && app.shows("联系我们"));
        app.tap(row(find("找回密码")));
        assertTrue(app.current instanceof HelpCenterDetailsActivity);
        assertTrue(app.shows("找回密码"));
        open(R.id.tv_about);
        assertTrue(app.shows("企业简介") && app.shows("企业文化") && app.shows("企业创始人"));
    }

    @Test
    public void scoreMallSortSearchOpenPointsAndBalance() {
        // A paid order for product 7 at 599 gives the points and balance pages their entries: +6
        // points, 1206 in all, and a 599.00 spend.
        order(7, 599, 0, true);
        open(R.id.tv_score_mall);
        // After this tap 收纳盒 must be listed above 棉麻靠垫.
        app.tap(R.id.tobo_delivered_bottom_btn);
        assertTrue(app.screen().indexOf("收纳盒") < app.screen().indexOf("棉麻靠垫"));
        app.type(R.id.ed_search, "靠垫");
        // Lets the search run before the list is checked.
        app.settle();
        assertFalse(app.shows("收纳盒"));
        Activity mall = app.current;
        app.tap(in("棉麻靠垫", R.id.ll_all));
        assertTrue(app.current instanceof GoodDetails);
        back(mall);
        app.tap(R.id.tv_myscore);
        assertTrue(app.current instanceof MyPointsActivity);
        assertTrue(app.shows("1206") && app.shows("+6"));
        open(R.id.ll_balance);
        assertTrue(app.shows("支出¥599.00") && app.shows("购买商品") && app.shows("-599.00"));
    }

    @Test
    public void orderStatesShowTheirButtonsAndCountdowns() {
        // One unpaid order and one paid group order, so the all-orders list holds every state
        // checked below.
        order(8, 2599, 0, false);
        order(22, 399, 1, true);
        open(R.id.tv_all_order);
        TextView left = (TextView) in("四门衣柜", R.id.bottom_des);
        // The countdown text is filled in later, so the wait runs until it is non-empty; it must
        // read digits, a colon, digits, then 结束.
        app.await(() -> left.getText().length() > 0 ? true : null);
        assertTrue(left.getText().toString().matches("\\d+:\\d+结束"));
        assertTrue(visible("四门衣柜", R.id.bottom_topay) && visible("四门衣柜", R.id.bottom_revoke_order));
        assertFalse(visible("四门衣柜", R.id.bottom_order_details));
        assertTrue(visible(REVIEW, R.id.bottom_enter) && visible(REVIEW, R.id.bottom_order_details));
        assertFalse(visible(REVIEW, R.id.bottom_topay));
        assertTrue(visible(PAID, R.id.bottom_order_details));
        assertFalse(visible(PAID, R.id.bottom_enter) || visible(PAID, R.id.bottom_topay));
        assertTrue(visible("拼团待分享", R.id.bottom_order_share));
        assertFalse(visible("拼团待分享", R.id.bottom_order_details));
        // A group order's details hide the after-sale button and show the group section.
        app.tap(in("实木床头柜 拼团", R.id.ll_mian));
        assertTrue(app.current instanceof OrderDetailsActivity);
        assertEquals(View.GONE, app.current.findViewById(R.id.tv_aftersale).getVisibility());
        assertEquals(View.VISIBLE, app.current.findViewById(R.id.ll_group_order).getVisibility());
    }

    @Test
    public void afterSaleLimits() {
        Activity form = afterSaleForm();
        // Before any field is set, the missing after-sale type is the first complaint, then a city
        // tap with no province.
        app.tap(R.id.image2);
        app.tap(R.id.tv_commit);
        assertEquals("请选择商品售后类型！", toast());
        app.tap(R.id.ll_city);
        assertEquals("请选择省份", toast());
        fillAfterSale();
        // After an image1 tap the count is refused and the form stays open; a further image2 tap
        // makes it valid and the submit closes the form.
        app.tap(R.id.image1);
        app.tap(R.id.tv_commit);
        assertEquals("售后数量有误", toast());
        assertFalse(form.isFinishing());
        app.tap(R.id.image2);
        app.tap(R.id.tv_commit);
        assertTrue(form.isFinishing());
        // A second application for the same product is refused.
        afterSaleForm();
        fillAfterSale();
        app.tap(R.id.tv_commit);
        assertEquals("该商品已在售后中", toast());
    }

    @Test
    public void theDefaultAddressOffersNoSetDefaultAndTheLastCanGo() {
        open(R.id.tv_address);
        // The default address shows no set-default button, and it can still be deleted, leaving
        // the server's list empty.
        assertFalse(visible("T1座1201", R.id.tv_set_def));
        app.tap(in("T1座1201", R.id.iv_del));
        app.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        assertFalse(app.shows("T1座1201"));
        assertTrue(call(rc.GetUserAddressList("1", "100")).list.isEmpty());
    }

    @Test
    public void emptyListsAndDeletingTheLastFollowedGood() {
        // Only product 3 is followed, so deleting it empties the followed list.
        call(rc.SetCollect("3", "2", "1"));
        open(R.id.ll_follow);
        app.tap(R.id.right);
        app.tap(in("实木茶几", R.id.is_select));
        app.tap(R.id.tv_del);
        assertEquals("删除成功", toast());
        assertFalse(app.shows("实木茶几"));
        open(R.id.ll_after_sale);
        // With no after-sale or group orders, neither list shows any order number.
        assertFalse(app.shows("订单编号"));
        open(R.id.tv_group_order);
        assertFalse(app.shows("订单编号"));
        open(R.id.tv_score_mall);
        app.type(R.id.ed_search, "沙发");
        app.settle();
        // A search with no matches shows the ll_no block.
        assertEquals(View.VISIBLE, app.current.findViewById(R.id.ll_no).getVisibility());
    }
}
