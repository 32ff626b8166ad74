package com.jaltato.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.jaltato.app.AppData;
import com.jaltato.app.AppDriver;
import com.jaltato.app.MainActivity;
import com.jaltato.app.R;
import com.jaltato.app.common.api.RequestClient;
import com.jaltato.app.common.utils.NoDoubleClickUtils;
import com.jaltato.app.common.utils.Preferences;
import com.jaltato.app.mine.pojo.UserInfo;
import com.jaltato.app.mine.view.BindPhoneActivity;
import com.jaltato.app.mine.view.ChangePswActivity;
import com.jaltato.app.mine.view.LoginActivity;
import com.jaltato.app.mine.view.QRCodeResult;
import com.jaltato.app.mine.view.RegisterActivity;
import com.jaltato.app.mine.view.SettingBindMobileActivity;
import com.jaltato.app.mine.view.SettingPswActivity;
import com.jwkj.libzxing.CaptureActivity;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import okhttp3.Dispatcher;

import stubs.shop.ShopServer;

/** The account jobs from the launcher, by taps, against the shop server stand-in; then the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private static final String P1 = "13800000001";
    private final AppDriver app = new AppDriver();

    @Before
    public void setUp() {
        AppDriver.fresh();
        Preferences.putBoolean("isFirstStart", true);
    }

    // ---- jobs

    @Test
    public void passwordLoginKeepsTheSessionUntilLogout() {
        Activity main = mine(false);
        assertTrue(app.current instanceof LoginActivity);
        type(R.id.ed_account, P1);
        type(R.id.ed_psw, "123456");
        tap(R.id.tv_login);
        assertSame(main, settle());
        assertFalse(Preferences.getString("user").isEmpty());
        tap(R.id.llMineSetting);
        settle();
        assertEquals(P1, text(R.id.tv_account));
        assertEquals("5000.00", text(R.id.tv_balance));
        tap(R.id.tv_logout);
        assertNull(AppData.getInstance().getUser());
        assertNull(Preferences.getString("user"));
        tap(R.id.llMineSetting);
        assertTrue(settle() instanceof LoginActivity);
    }

    @Test
    public void smsCodeLogin() {
        Activity main = mine(false);
        tap(R.id.tv_change_type);
        settle();
        type(R.id.ed_account, P1);
        type(R.id.ed_code, ShopServer.captchaCode());
        tap(R.id.tv_getcode);
        settle();
        assertTrue(text(R.id.tv_getcode).matches("\\d+秒"));
        type(R.id.et_phone_code, ShopServer.lastSmsCode(P1));
        tap(R.id.tv_login);
        assertSame(main, settle());
        assertEquals("1", AppData.getInstance().getUserId());
    }

    /** WeChat sign-in answers with the given openid, or (null) as the stand-in does. */
    @Implements(UMShareAPI.class)
    public static class WxSignIn {
        static String openid;
        @RealObject
        UMShareAPI real;

        @Implementation
        protected void getPlatformInfo(Activity a, SHARE_MEDIA p, UMAuthListener l) {
            if (openid == null) {
                Shadow.directlyOn(real, UMShareAPI.class, "getPlatformInfo", ClassParameter.from(Activity.class, a),
                        ClassParameter.from(SHARE_MEDIA.class, p), ClassParameter.from(UMAuthListener.class, l));
                return;
            }
            Map<String, String> m = new HashMap<>();
            m.put("openid", openid);
            m.put("profile_image_url", AppDriver.startServer() + "img/wx.png");
            l.onComplete(p, 2, m);
        }
    }

    @Test
    @Config(instrumentedPackages = "com.umeng", shadows = WxSignIn.class)
    public void weChatLoginBindsAPhoneWhenTheServerAsks() throws IOException {
        Activity main = mine(false);
        WxSignIn.openid = null;
        tap(R.id.ll_wx_login);
        settle();
        assertEquals("微信登录失败：WEIXIN app is not installed", toast());
        WxSignIn.openid = "wx-openid-nophone";
        tap(R.id.ll_wx_login);
        assertTrue(settle() instanceof BindPhoneActivity);
        assertEquals("需要绑定手机号！", toast());
        type(R.id.ed_account, "13900000007");
        type(R.id.ed_code, ShopServer.captchaCode());
        tap(R.id.tv_getcode);
        settle();
        type(R.id.et_phone_code, ShopServer.lastSmsCode("13900000007"));
        tap(R.id.tv_login);
        assertSame(main, settle());
        assertEquals("3", AppData.getInstance().getUserId());
        assertEquals("13900000007", RequestClient.getInstance().getPersonInfo().execute().body().data.mobile);
    }

    @Test
    public void registerWithCaptchaSmsCodeAndAgreement() throws IOException {
        mine(false);
        Activity login = app.current;
        tap(R.id.tv_register);
        Activity reg = settle();
        tap(R.id.tv_xy);
        settle();
        assertEquals("用户注册协议", text(R.id.title));
        assertTrue(shadowOf((WebView) view(R.id.web)).getLastLoadDataWithBaseURL().data.contains("用户服务协议"));
        tap(R.id.title_back);
        assertSame(reg, settle());
        tap(R.id.tv_ys);
        settle();
        assertEquals("隐私政策", text(R.id.title));
        tap(R.id.title_back);
        settle();
        type(R.id.et_phone, "13900000009");
        type(R.id.et_code, ShopServer.captchaCode());
        tap(R.id.tv_getcode);
        settle();
        type(R.id.et_phone_code, ShopServer.lastSmsCode("13900000009"));
        type(R.id.et_pws, "abc123");
        type(R.id.et_pws2, "abc123");
        tap(R.id.rl_read);
        tap(R.id.tv_register);
        assertSame(login, settle());
        assertTrue(loginWorks("13900000009", "abc123"));
    }

    @Test
    public void forgottenThenChangedPassword() throws IOException {
        Activity main = mine(false), login = app.current;
        tap(R.id.tv_forget_psw);
        settle();
        resetPassword(P1, "newpw1");
        assertSame(login, app.current);
        type(R.id.ed_account, P1);
        type(R.id.ed_psw, "newpw1");
        tap(R.id.tv_login);
        assertSame(main, settle());
        tap(R.id.llMineSetting);
        settle();
        tap(R.id.tv_change_psw);
        settle();
        changePassword("newpw1", "newpw2", "newpw2");
        assertSame(main, app.current);
        assertTrue(loginWorks(P1, "newpw2"));
    }

    @Test
    public void changeTheBoundPhoneAndMail() throws IOException {
        Activity main = mine(true);
        tap(R.id.tv_bind_mobile);
        settle();
        assertEquals(P1, text(R.id.tv_old_phone));
        smsStep(P1);
        assertEquals(View.VISIBLE, view(R.id.ll_new).getVisibility());
        type(R.id.ed_new_phone, "13900000008");
        smsStep("13900000008");
        assertEquals("绑定成功", toast());
        assertSame(main, app.current);
        assertTrue(loginWorks("13900000008", "123456"));

        tap(R.id.ll_user);
        Activity info = settle();
        tap(R.id.tv_mail);
        settle();
        tap(R.id.tv_next);
        assertEquals(View.VISIBLE, view(R.id.ll_er).getVisibility());
        tap(R.id.tv_done);
        assertEquals("绑定成功", toast());
        assertSame(info, settle());
    }

    @Test
    public void profileSavesNicknameQqAndANewAvatar() throws IOException {
        Activity main = mine(true);
        tap(R.id.ll_user);
        Activity info = settle();
        assertEquals("小明", text(R.id.tv_nickName));
        assertEquals(P1, text(R.id.tv_mobile));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(R.id.ll_head);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_camera_pick).performClick();
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        File img = new File(info.getCacheDir(), "head.png");
        ImageIO.write(new BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB), "png", img);
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(img)));
        settle();
        type(R.id.tv_nickName, "阿明");
        type(R.id.ed_qq, "12345678");
        tap(R.id.right);
        assertSame(main, settle());
        UserInfo saved = RequestClient.getInstance().getPersonInfo().execute().body().data;
        assertEquals("阿明 12345678 个人", saved.nickName + " " + saved.qq + " " + saved.channelName);
        assertTrue(saved.headPortrait.matches(".*/img/up-\\w+\\.png"));
    }

    @Test
    public void qrLoginFromTheHomeScan() throws Exception {
        Activity main = mine(true);
        String uuid = ShopServer.newQrLogin();
        scan(main, "https://shop.example/page/qrlogin?id=" + uuid);
        assertEquals("UUID有误！", toast());
        assertSame(main, app.current);
        scan(main, "https://shop.example/page/qrlogin?UUID=" + uuid);
        assertTrue(app.current instanceof QRCodeResult);
        tap(R.id.tv_commit);
        assertSame(main, settle());
        assertEquals("登录成功！", toast());
        assertEquals("1", ShopServer.qrLoginUser(uuid));
        System.clearProperty(CaptureActivity.FRAME_PROPERTY);
    }

    // ---- rules the jobs rest on

    @Test
    public void loginChecksFieldsAndCredentials() {
        open(LoginActivity.class);
        tap(R.id.tv_login);
        assertEquals("请输入账号或手机号！", toast());
        type(R.id.ed_account, P1);
        tap(R.id.tv_login);
        assertEquals("请输入密码！", toast());
        type(R.id.ed_psw, "wrong1");
        tap(R.id.tv_login);
        settle();
        assertEquals("账号或密码错误", toast());
        tap(R.id.tv_change_type);
        settle();
        tap(R.id.tv_login);
        assertEquals("请输入验证码！", toast());
        type(R.id.et_phone_code, "000000");
        tap(R.id.tv_login);
        settle();
        assertFalse(app.current.isFinishing());
        assertNull(AppData.getInstance().getUser());
    }

    @Test
    public void registerStopsAtTheFirstFailedCheck() throws IOException {
        open(RegisterActivity.class);
        settle();
        tap(R.id.tv_register);
        assertEquals("请输入手机号！", toast());
        type(R.id.et_phone, "13900000009");
        type(R.id.et_code, "0000".equals(ShopServer.captchaCode()) ? "1111" : "0000");
        tap(R.id.tv_getcode);
        settle();
        assertNull(ShopServer.lastSmsCode("13900000009"));
        assertEquals("获取验证码", text(R.id.tv_getcode));
        type(R.id.et_phone_code, "123456");
        type(R.id.et_pws, "abc123");
        type(R.id.et_pws2, "abc124");
        tap(R.id.tv_register);
        assertEquals("两次输入的密码不一致", toast());
        type(R.id.et_pws2, "abc123");
        tap(R.id.tv_register);
        assertEquals("请阅读注册协议", toast());
        settle();
        assertFalse(loginWorks("13900000009", "abc123"));
    }

    @Test
    public void passwordsMustMatchAndCodesMustBeRight() throws IOException {
        open(SettingPswActivity.class);
        settle();
        type(R.id.et_phone, "1380000");
        tap(R.id.tv_resetting);
        assertEquals("请正确输入手机号！", toast());
        type(R.id.et_phone, P1);
        type(R.id.et_code, "1234");
        type(R.id.et_phone_code, "123456");
        type(R.id.et_pws, "newpw1");
        type(R.id.et_pws2, "newpw2");
        tap(R.id.tv_resetting);
        assertEquals("两次输入的密码不一致", toast());
        resetPassword(P1, "newpw1", "000000");
        assertFalse(app.current.isFinishing());
        assertTrue(loginWorks(P1, "123456"));

        AppDriver.logIn();
        open(ChangePswActivity.class);
        changePassword("123456", "newpw2", "newpw3");
        assertEquals("两次输入新密码不一致！", toast());
        changePassword("wrong1", "newpw2", "newpw2");
        assertEquals("原密码错误", toast());
        assertFalse(app.current.isFinishing());
        assertTrue(loginWorks(P1, "123456"));
    }

    @Test
    public void theOldPhoneMustBeProvedFirst() {
        AppDriver.logIn();
        app.start(new Intent(RuntimeEnvironment.getApplication(), SettingBindMobileActivity.class).putExtra("phone", P1));
        settle();
        tap(R.id.tv_next);
        assertEquals("请填写图文验证码", toast());
        type(R.id.ed_img_code, ShopServer.captchaCode());
        type(R.id.ed_code, "000000");
        tap(R.id.tv_next);
        settle();
        assertEquals(View.VISIBLE, view(R.id.ll_old).getVisibility());
        assertEquals(View.GONE, view(R.id.ll_new).getVisibility());
    }

    @Test
    public void anExpiredSessionSendsTheUserToLogin() {
        AppDriver.logIn();
        ShopServer.reset();
        mine(false);
        assertTrue(app.current instanceof LoginActivity);
        assertEquals("请先登录", toast());
        assertNull(Preferences.getString("user"));
        type(R.id.ed_account, P1);
        type(R.id.ed_psw, "123456");
        tap(R.id.tv_login);
        settle();
        assertEquals("1", AppData.getInstance().getUserId());
        assertFalse(AppData.is_loging);
    }

    // ---- helpers

    /** From the launcher to the home tab (logged in first if asked), then a tap on the mine tab; returns MainActivity. */
    private Activity mine(boolean login) {
        if (login) {
            AppDriver.logIn();
        }
        app.launch();
        app.run(2100);
        Activity main = settle();
        tap(R.id.llMineSetting);
        settle();
        return main;
    }

    /** Lets the app run until its requests have been answered and handled. */
    private Activity settle() {
        Dispatcher net = RequestClient.getInstance().getOkHttpClient().dispatcher();
        for (int quiet = 0, i = 0; quiet < 4 && i < 200; i++) {
            app.run(50);
            quiet = net.runningCallsCount() + net.queuedCallsCount() == 0 ? quiet + 1 : 0;
        }
        return app.current;
    }

    private void open(Class<? extends Activity> screen) {
        app.start(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    private View view(int id) {
        return app.current.findViewById(id);
    }

    private void tap(int id) {
        view(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void type(int id, String text) {
        ((TextView) view(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static boolean loginWorks(String account, String password) throws IOException {
        return "1".equals(RequestClient.getInstance().login(account, password).execute().body().code);
    }

    private void resetPassword(String phone, String pw, String... smsCode) {
        type(R.id.et_phone, phone);
        type(R.id.et_code, ShopServer.captchaCode());
        tap(R.id.tv_getcode);
        settle();
        type(R.id.et_phone_code, smsCode.length > 0 ? smsCode[0] : ShopServer.lastSmsCode(phone));
        type(R.id.et_pws, pw);
        type(R.id.et_pws2, pw);
        tap(R.id.tv_resetting);
        settle();
    }

    private void changePassword(String old, String pw, String pw2) {
        type(R.id.ed_psw_1, old);
        type(R.id.ed_psw_2, pw);
        type(R.id.ed_psw_3, pw2);
        tap(R.id.tv_commit);
        settle();
    }

    /** One step of the phone change: captcha, SMS code to phone, next. */
    private void smsStep(String phone) {
        type(R.id.ed_img_code, ShopServer.captchaCode());
        tap(R.id.tv_getcode);
        settle();
        type(R.id.ed_code, ShopServer.lastSmsCode(phone));
        tap(R.id.tv_next);
        settle();
    }

    /** The home scan entry with a camera frame holding a QR code of text. */
    private void scan(Activity main, String text) throws Exception {
        BitMatrix bits = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage frame = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) {
                frame.setRGB(x, y, bits.get(x, y) ? 0 : 0xffffff);
            }
        }
        File file = File.createTempFile("frame", ".png");
        ImageIO.write(frame, "png", file);
        System.setProperty(CaptureActivity.FRAME_PROPERTY, file.getPath());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        NoDoubleClickUtils.initLastClickTime();
        tap(R.id.ll_scanf);
        Intent capture = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity camera = Robolectric.buildActivity(CaptureActivity.class, capture).setup().get();
        shadowOf(main).receiveResult(capture, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        settle();
    }
}
