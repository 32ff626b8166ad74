/*
 * Drives the account screens end to end through AppDriver against ShopServer, then checks the
 * validation rules those flows rely on. The flows are login by password, SMS code and WeChat,
 * registration, password reset and change, phone and mail binding, profile editing and QR login.
 * Most tests reach the mine tab through mine(), which can log in first, and fill forms with codes
 * read straight from ShopServer (captchaCode, lastSmsCode). Outcomes are checked on screen, in
 * toasts, in Preferences and AppData, and by calling RequestClient against the server directly.
 */
package com.jaltato.app.mine;

import static com.jaltato.app.AppDriver.*;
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
import com.jaltato.app.mine.view.SettingBindMailActivity;
import com.jaltato.app.mine.view.SettingBindMobileActivity;
import com.jaltato.app.mine.view.SettingPswActivity;
import com.jwkj.libzxing.CaptureActivity;
import com.umeng.socialize.UMShareAPI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import stubs.shop.ShopServer;

/** The account jobs from the launcher, by taps, against the shop server stand-in; then the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * The server account that the tests log in with using password 123456, and whose user id is
     * "1".
     */
    private static final String P1 = "13800000001";
    private final AppDriver app = new AppDriver();

    @Before
    public void setUp() {
        AppDriver.fresh();
        // Set before each launch so the launch follows the first-start path.
        Preferences.putBoolean("isFirstStart", true);
    }

    // ---- jobs

    @Test
    public void passwordLoginKeepsTheSessionUntilLogout() {
        // Without a session, the mine tab tap in mine() leads to the login screen.
        Activity main = mine(false);
        assertTrue(app.current instanceof LoginActivity);
        app.type(R.id.ed_account, P1);
        app.type(R.id.ed_psw, "123456");
        // tap returns the screen current after it, so getting main back means login finished and
        // returned there.
        assertSame(main, app.tap(R.id.tv_login));
        assertFalse(Preferences.getString("user").isEmpty());
        app.tap(R.id.llMineSetting);
        assertEquals(P1, text(R.id.tv_account));
        assertEquals("5000.00", text(R.id.tv_balance));
        app.tap(R.id.tv_logout);
        assertNull(AppData.getInstance().getUser());
        // After logout the stored user is gone (null), not just emptied, and the setting tab asks
        // for login again.
        assertNull(Preferences.getString("user"));
        assertTrue(app.tap(R.id.llMineSetting) instanceof LoginActivity);
    }

    @Test
    public void smsCodeLogin() {
        Activity main = mine(false);
        // Switches the form to SMS-code login, which uses ed_code and et_phone_code instead of the
        // password.
        app.tap(R.id.tv_change_type);
        app.type(R.id.ed_account, P1);
        app.type(R.id.ed_code, ShopServer.captchaCode());
        app.tap(R.id.tv_getcode);
        // The button turns into a seconds countdown once the code has been sent.
        assertTrue(text(R.id.tv_getcode).matches("\\d+秒"));
        app.type(R.id.et_phone_code, ShopServer.lastSmsCode(P1));
        assertSame(main, app.tap(R.id.tv_login));
        assertEquals("1", AppData.getInstance().getUserId());
    }

    @Test
    public void weChatLoginBindsAPhoneWhenTheServerAsks() throws IOException {
        Activity main = mine(false);
        app.tap(R.id.ll_wx_login);
        // With no openid set in System properties, the share SDK reports WeChat as not installed
        // and the failure shows as a toast.
        assertEquals("微信登录失败：WEIXIN app is not installed", toast());
        // This openid has no phone on the server, so login goes to BindPhoneActivity; the head
        // image URL points at the local server.
        System.setProperty(UMShareAPI.WECHAT_OPENID_PROPERTY, "wx-openid-nophone");
        System.setProperty(UMShareAPI.WECHAT_HEAD_PROPERTY, AppDriver.startServer() + "img/wx.png");
        assertTrue(app.tap(R.id.ll_wx_login) instanceof BindPhoneActivity);
        assertEquals("需要绑定手机号！", toast());
        app.type(R.id.ed_account, "13900000007");
        app.type(R.id.ed_code, ShopServer.captchaCode());
        app.tap(R.id.tv_getcode);
        app.type(R.id.et_phone_code, ShopServer.lastSmsCode("13900000007"));
        assertSame(main, app.tap(R.id.tv_login));
        // Binding creates the new account id "3", and the API confirms the bound mobile.
        assertEquals("3", AppData.getInstance().getUserId());
        assertEquals("13900000007", RequestClient.getInstance().getPersonInfo().execute().body().data.mobile);
        app.tap(R.id.llMineSetting);
        app.tap(R.id.tv_logout);
        app.tap(R.id.llMineSetting);
        // After logout the same openid logs in straight to main, because it now has a phone.
        assertSame(main, app.tap(R.id.ll_wx_login));
        assertEquals("3", AppData.getInstance().getUserId());
        // System properties outlive a test in the same JVM, so these are cleared at the end.
        System.clearProperty(UMShareAPI.WECHAT_OPENID_PROPERTY);
        System.clearProperty(UMShareAPI.WECHAT_HEAD_PROPERTY);
    }

    @Test
    public void registerWithCaptchaSmsCodeAndAgreement() throws IOException {
        mine(false);
        Activity login = app.current;
        Activity reg = app.tap(R.id.tv_register);
        app.tap(R.id.tv_xy);
        assertEquals("用户注册协议", text(R.id.title));
        // The agreement text is loaded as data, not as a URL, which is why the shadow's last data
        // is searched.
        assertTrue(shadowOf((WebView) app.view(R.id.web)).getLastLoadDataWithBaseURL().data.contains("用户服务协议"));
        assertSame(reg, app.tap(R.id.title_back));
        app.tap(R.id.tv_ys);
        assertEquals("隐私政策", text(R.id.title));
        app.tap(R.id.title_back);
        app.type(R.id.et_phone, "13900000009");
        app.type(R.id.et_code, ShopServer.captchaCode());
        app.tap(R.id.tv_getcode);
        app.type(R.id.et_phone_code, ShopServer.lastSmsCode("13900000009"));
        app.type(R.id.et_pws, "abc123");
        app.type(R.id.et_pws2, "abc123");
        // Ticks the agreement; without it, register stops at the agreement check.
        app.tap(R.id.rl_read);
        // A successful registration finishes back to the login screen, and the new account then
        // logs in through the API.
        assertSame(login, app.tap(R.id.tv_register));
        assertTrue(loginWorks("13900000009", "abc123"));
    }

    @Test
    public void forgottenThenChangedPassword() throws IOException {
        Activity main = mine(false), login = app.current;
        open(SettingPswActivity.class);
        app.view(R.id.im_code).performClick();
        app.close();
        // Closing the opened screen returns the login screen that was under it.
        assertSame(login, app.settle());
        app.tap(R.id.tv_forget_psw);
        resetPassword(P1, "newpw1");
        // A completed reset finishes back to the login screen, where the new password then works.
        assertSame(login, app.current);
        app.type(R.id.ed_account, P1);
        app.type(R.id.ed_psw, "newpw1");
        assertSame(main, app.tap(R.id.tv_login));
        app.tap(R.id.llMineSetting);
        app.tap(R.id.tv_change_psw);
        changePassword("newpw1", "newpw2", "newpw2");
        // Changing the password returns to main, and the API accepts the second new password.
        assertSame(main, app.current);
        assertTrue(loginWorks(P1, "newpw2"));
    }

    @Test
    public void changeTheBoundPhoneAndMail() throws IOException {
        Activity main = mine(true);
        app.tap(R.id.tv_bind_mobile);
        assertEquals(P1, text(R.id.tv_old_phone));
        // The first step proves the old phone; only then does the new-phone section appear.
        smsStep(P1);
        assertEquals(View.VISIBLE, app.view(R.id.ll_new).getVisibility());
        app.type(R.id.ed_new_phone, "13900000008");
        smsStep("13900000008");
        assertEquals("绑定成功", toast());
        assertSame(main, app.current);
        // The phone changes but the password stays 123456.
        assertTrue(loginWorks("13900000008", "123456"));

        Activity info = app.tap(R.id.ll_user);
        app.tap(R.id.tv_mail);
        app.type(R.id.ed_mail, "ming@example.com");
        app.tap(R.id.tv_next);
        assertEquals(View.VISIBLE, app.view(R.id.ll_er).getVisibility());
        // lastSmsCode is also keyed by mail address, so the mail code is read the same way as an
        // SMS code.
        String code = ShopServer.lastSmsCode("ming@example.com");
        // Appending "0" makes the code wrong on purpose to get the error toast before the right
        // one is tried.
        app.type(R.id.ed_code, code + "0");
        app.tap(R.id.tv_done);
        assertEquals("邮箱验证码错误或已过期", toast());
        app.on(SettingBindMailActivity.class);
        app.type(R.id.ed_code, code);
        app.tap(R.id.tv_done);
        assertEquals("绑定成功", toast());
        // A successful bind finishes back to the profile screen, and back then returns to main.
        assertSame(info, app.settle());
        app.back(main);
        app.tap(R.id.ll_user);
        assertEquals("ming@example.com", text(R.id.tv_mail));
    }

    @Test
    public void profileSavesNicknameQqAndANewAvatar() throws IOException {
        Activity main = mine(true);
        Activity info = app.tap(R.id.ll_user);
        assertEquals("小明", text(R.id.tv_nickName));
        assertEquals(P1, text(R.id.tv_mobile));
        // Granted before the tap so the avatar picker starts without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        app.tap(R.id.ll_head);
        sheet().findViewById(R.id.tv_camera_pick).performClick();
        // The picker was started for a result. A 20x20 PNG written to the cache dir is returned as
        // its file Uri.
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        File img = new File(info.getCacheDir(), "head.png");
        ImageIO.write(new BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB), "png", img);
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(img)));
        app.settle();
        app.type(R.id.tv_nickName, "阿明");
        app.type(R.id.ed_qq, "12345678");
        assertSame(main, app.tap(R.id.right));
        UserInfo saved = RequestClient.getInstance().getPersonInfo().execute().body().data;
        // One string checks three fields; channelName stays as it was.
        assertEquals("阿明 12345678 个人", saved.nickName + " " + saved.qq + " " + saved.channelName);
        // The uploaded avatar comes back as a server path like .../img/up-<word chars>.png.
        assertTrue(saved.headPortrait.matches(".*/img/up-\\w+\\.png"));
    }

    @Test
    public void qrLoginFromTheHomeScan() throws Exception {
        Activity main = mine(true);
        // The server makes a pending QR login, keyed by the uuid put in the scanned URL.
        String uuid = ShopServer.newQrLogin();
        scan(main, "https://shop.example/page/qrlogin?id=" + uuid);
        // A URL carrying the id under a different parameter name is refused with a toast, and main
        // stays on top.
        assertEquals("UUID有误！", toast());
        assertSame(main, app.current);
        scan(main, "https://shop.example/page/qrlogin?UUID=" + uuid);
        assertTrue(app.current instanceof QRCodeResult);
        assertSame(main, app.tap(R.id.tv_commit));
        assertEquals("登录成功！", toast());
        // Confirming binds the pending QR login to user "1" on the server.
        assertEquals("1", ShopServer.qrLoginUser(uuid));
        // Cleared so no later test reads the frame file written by scan.
        System.clearProperty(CaptureActivity.FRAME_PROPERTY);
    }

    // ---- rules the jobs rest on

    @Test
    public void loginChecksFieldsAndCredentials() {
        // Each tap shows the first failed check: account, password, wrong credentials, then a
        // missing SMS code.
        open(LoginActivity.class);
        app.tap(R.id.tv_login);
        assertEquals("请输入账号或手机号！", toast());
        app.type(R.id.ed_account, P1);
        app.tap(R.id.tv_login);
        assertEquals("请输入密码！", toast());
        app.type(R.id.ed_psw, "wrong1");
        app.tap(R.id.tv_login);
        assertEquals("账号或密码错误", toast());
        app.tap(R.id.tv_change_type);
        app.tap(R.id.tv_login);
        assertEquals("请输入验证码！", toast());
        // A wrong SMS code keeps the screen open and leaves no user set.
        app.type(R.id.et_phone_code, "000000");
        app.tap(R.id.tv_login);
        assertFalse(app.current.isFinishing());
        assertNull(AppData.getInstance().getUser());
    }

    @Test
    public void registerStopsAtTheFirstFailedCheck() throws IOException {
        open(RegisterActivity.class);
        app.settle();
        app.tap(R.id.tv_register);
        assertEquals("请输入手机号！", toast());
        app.type(R.id.et_phone, "13900000009");
        // Chooses a captcha that cannot match: "1111" if the real code is "0000", else "0000".
        app.type(R.id.et_code, "0000".equals(ShopServer.captchaCode()) ? "1111" : "0000");
        app.tap(R.id.tv_getcode);
        // With a wrong captcha no SMS is sent and the button keeps its label, with no countdown.
        assertNull(ShopServer.lastSmsCode("13900000009"));
        assertEquals("获取验证码", text(R.id.tv_getcode));
        app.type(R.id.et_phone_code, "123456");
        app.type(R.id.et_pws, "abc123");
        app.type(R.id.et_pws2, "abc124");
        app.tap(R.id.tv_register);
        assertEquals("两次输入的密码不一致", toast());
        app.type(R.id.et_pws2, "abc123");
        app.tap(R.id.tv_register);
        assertEquals("请阅读注册协议", toast());
        app.settle();
        // The agreement was never ticked, so no account was made and login through the API fails.
        assertFalse(loginWorks("13900000009", "abc123"));
    }

    @Test
    public void passwordsMustMatchAndCodesMustBeRight() throws IOException {
        open(SettingPswActivity.class);
        app.settle();
        // A seven-digit number fails the phone check before anything else.
        app.type(R.id.et_phone, "1380000");
        app.tap(R.id.tv_resetting);
        assertEquals("请正确输入手机号！", toast());
        app.type(R.id.et_phone, P1);
        app.type(R.id.et_code, "1234");
        app.type(R.id.et_phone_code, "123456");
        app.type(R.id.et_pws, "newpw1");
        app.type(R.id.et_pws2, "newpw2");
        // The mismatch is reported even though the codes typed are not real ones.
        app.tap(R.id.tv_resetting);
        assertEquals("两次输入的密码不一致", toast());
        // The extra argument replaces the real SMS code with a wrong one, so the reset must fail
        // and the old password still works.
        resetPassword(P1, "newpw1", "000000");
        assertFalse(app.current.isFinishing());
        assertTrue(loginWorks(P1, "123456"));

        AppDriver.logIn();
        open(ChangePswActivity.class);
        // Mismatched new passwords and then a wrong old password are each refused, and the
        // password stays 123456.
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
        // The screen reads the current phone from the "phone" extra.
        app.start(new Intent(RuntimeEnvironment.getApplication(), SettingBindMobileActivity.class).putExtra("phone", P1));
        app.settle();
        app.tap(R.id.tv_next);
        assertEquals("请填写图文验证码", toast());
        app.type(R.id.ed_img_code, ShopServer.captchaCode());
        // Right captcha, but an SMS code that was never requested, so the screen stays on the
        // old-phone step.
        app.type(R.id.ed_code, "000000");
        app.tap(R.id.tv_next);
        assertEquals(View.VISIBLE, app.view(R.id.ll_old).getVisibility());
        assertEquals(View.GONE, app.view(R.id.ll_new).getVisibility());
    }

    @Test
    public void anExpiredSessionSendsTheUserToLogin() {
        AppDriver.logIn();
        // Resetting the server drops its sessions while the app still holds the stored user.
        ShopServer.reset();
        mine(false);
        assertTrue(app.current instanceof LoginActivity);
        assertEquals("请先登录", toast());
        // The login prompt also clears the stored user.
        assertNull(Preferences.getString("user"));
        app.type(R.id.ed_account, P1);
        app.type(R.id.ed_psw, "123456");
        app.tap(R.id.tv_login);
        assertEquals("1", AppData.getInstance().getUserId());
        // A fresh login afterwards works and leaves AppData.is_loging false.
        assertFalse(AppData.is_loging);
    }

    // ---- helpers

    /** From the launcher to the home tab (logged in first if asked), then a tap on the mine tab; returns MainActivity. */
    private Activity mine(boolean login) {
        if (login) {
            // Logging in before launch means the launch starts with a stored user.
            AppDriver.logIn();
        }
        app.launch();
        app.run(2100);
        // settle returns the current screen, MainActivity after the launch has run 2100 ms.
        Activity main = app.settle();
        app.tap(R.id.llMineSetting);
        return main;
    }

    private void open(Class<? extends Activity> screen) {
        app.start(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    private String text(int id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    private static boolean loginWorks(String account, String password) throws IOException {
        // Calls the login API synchronously; true only when the body's code is "1".
        return "1".equals(RequestClient.getInstance().login(account, password).execute().body().code);
    }

    private void resetPassword(String phone, String pw, String... smsCode) {
        app.type(R.id.et_phone, phone);
        app.type(R.id.et_code, ShopServer.captchaCode());
        app.tap(R.id.tv_getcode);
        // When smsCode is given, its first value is typed instead of the code the server sent.
        app.type(R.id.et_phone_code, smsCode.length > 0 ? smsCode[0] : ShopServer.lastSmsCode(phone));
        app.type(R.id.et_pws, pw);
        app.type(R.id.et_pws2, pw);
        app.tap(R.id.tv_resetting);
    }

    private void changePassword(String old, String pw, String pw2) {
        app.type(R.id.ed_psw_1, old);
        app.type(R.id.ed_psw_2, pw);
        app.type(R.id.ed_psw_3, pw2);
        app.tap(R.id.tv_commit);
    }

    /** One step of the phone change: captcha, SMS code to phone, next. */
    private void smsStep(String phone) {
        app.type(R.id.ed_img_code, ShopServer.captchaCode());
        app.tap(R.id.tv_getcode);
        app.type(R.id.ed_code, ShopServer.lastSmsCode(phone));
        app.tap(R.id.tv_next);
    }

    /** The home scan entry with a camera frame holding a QR code of text. */
    private void scan(Activity main, String text) throws Exception {
        // Encodes the text as a 240x240 QR code, then draws each module into an RGB image: black
        // (0) where set, white (0xffffff) where not.
        BitMatrix bits = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage frame = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) {
                frame.setRGB(x, y, bits.get(x, y) ? 0 : 0xffffff);
            }
        }
        File file = File.createTempFile("frame", ".png");
        ImageIO.write(frame, "png", file);
        // CaptureActivity reads this property as the path of the camera frame to decode.
        System.setProperty(CaptureActivity.FRAME_PROPERTY, file.getPath());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Reset because scan can be called twice in a test, and the second click must not be
        // dropped as a double click.
        NoDoubleClickUtils.initLastClickTime();
        app.view(R.id.ll_scanf).performClick();
        // Runs the main looper's pending work so the click's follow-up has started the capture
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        Intent capture = shadowOf(main).getNextStartedActivityForResult().intent;
        // Takes the next started activity recorded on the application and discards it.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Building CaptureActivity with the same intent decodes the frame and sets its result code
        // and intent, which are handed back to main as its result.
        Activity camera = Robolectric.buildActivity(CaptureActivity.class, capture).setup().get();
        shadowOf(main).receiveResult(capture, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        app.settle();
    }
}
