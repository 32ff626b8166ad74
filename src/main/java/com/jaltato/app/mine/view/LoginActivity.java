/*
 * Login screen offering password login, login with an SMS code guarded by an image captcha, and
 * WeChat login through the Umeng share SDK. onCreate inflates the layout, binds the views and
 * reads an optional type extra. Each bound click lands in onViewClicked, which switches on the
 * view id. Whichever of the two forms (ll_psw_login or ll_code_login) is visible decides both what
 * tv_change_type switches to and which request tv_login sends. The captcha fetched by getImgCode
 * is kept in imgCodeBeana and is needed before an SMS code can be requested. A successful login
 * stores the User in AppData, cancels the countdown timer and closes the screen.
 */
package com.jaltato.app.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jaltato.app.AppData;
import com.jaltato.app.R;
import com.jaltato.app.common.api.ApiErrorModel;
import com.jaltato.app.common.api.CompleteCallBack;
import com.jaltato.app.common.api.HttpResult;
import com.jaltato.app.common.api.RequestClient;
import com.jaltato.app.common.base.BaseActivity;
import com.jaltato.app.common.utils.StringUtil;
import com.jaltato.app.common.utils.ToastUtil;
import com.jaltato.app.mine.bean.ImgCodeBean;
import com.jaltato.app.mine.pojo.User;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import retrofit2.Call;

/**
 * The package-private fields below are assigned by LoginActivity$$ViewBinder during
 * ButterKnife.bind and nulled again on unbind.
 */
public class LoginActivity extends BaseActivity {
    @Bind(R.id.im_code)
    ImageView im_code;
    @Bind(R.id.im_eye_open)
    ImageView im_eye_open;
    @Bind(R.id.im_eye_close)
    ImageView im_eye_close;
    @Bind(R.id.ll_psw_login)
    LinearLayout ll_psw_login;
    @Bind(R.id.ll_code_login)
    LinearLayout ll_code_login;
    @Bind(R.id.ed_account)
    EditText ed_account;
    @Bind(R.id.ed_psw)
    EditText ed_psw;
    @Bind(R.id.ed_code)
    EditText ed_code;
    @Bind(R.id.tv_getcode)
    TextView tv_getcode;
    @Bind(R.id.et_phone_code)
    EditText et_phone_code;
    @Bind(R.id.tv_change_type)
    TextView tv_change_type;
    /**
     * Holds the "type" extra from start(Context, String). It is null when the screen is opened
     * with start(Context).
     */
    private String type;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must follow setContentView: binding searches the inflated layout and throws if a
        // required id is absent.
        ButterKnife.bind(this);
        initData();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, LoginActivity.class);
        context.startActivity(starter);
    }

    /**
     * type travels as the "type" string extra, which initData reads back.
     */
    public static void start(Context context, String type) {
        Intent starter = new Intent(context, LoginActivity.class);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    /**
     * 初始化界面数据
     */
    private void initData() {
        type = getIntent().getStringExtra("type");
    }

    /**
     * 获取图形验证码
     */
    private void getImgCode() {
        // Asynchronous: setData runs later on success, and only success is overridden, so failures
        // go to CompleteCallBack's own handling.
        RequestClient.getInstance().
                getImgCode()
                .enqueue(new CompleteCallBack<ImgCodeBean>(mContext) {
                    @Override
                    public void success(ImgCodeBean imgCodeBean) {
                        setData(imgCodeBean);
                    }
                });
    }

    /**
     * 设置界面数据
     */
    public void setData(ImgCodeBean imgCodeBean) {
        // Replaces any earlier captcha, so tv_getcode always sends the randomId of the image
        // currently loaded into im_code.
        imgCodeBeana = imgCodeBean;
        Glide.with(this).load(imgCodeBean.randomPath).into(im_code);
    }

    @OnClick({R.id.tv_change_type, R.id.ll_back, R.id.img_test_share, R.id.tv_register, R.id.ll_wx_login, R.id.ll_show, R.id.tv_forget_psw, R.id.im_code, R.id.tv_login, R.id.tv_getcode, R.id.tv_server, R.id.tv_permission})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_change_type:
                // isShown is true only when the password form and all its ancestors are visible,
                // so it tells which form is on screen. Switching to the code form also fetches a
                // fresh captcha image.
                if (ll_psw_login.isShown()) {
                    ll_psw_login.setVisibility(View.GONE);
                    ll_code_login.setVisibility(View.VISIBLE);
                    getImgCode();
                    // The label always names the mode a tap would switch to, not the current one.
                    tv_change_type.setText("账户登录");
                } else {
                    ll_psw_login.setVisibility(View.VISIBLE);
                    ll_code_login.setVisibility(View.GONE);
                    tv_change_type.setText("短息验证码登录");
                }
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_register:
                startTo(RegisterActivity.class);
                break;
            case R.id.ll_show:
                // A visible open eye means the password is currently shown as plain text, so
                // tapping hides it. Otherwise the tap reveals it.
                if (im_eye_open.isShown()) {
                    im_eye_open.setVisibility(View.GONE);
                    im_eye_close.setVisibility(View.VISIBLE);
                    // TYPE_CLASS_TEXT has to be combined with the variation, because a variation
                    // alone selects no input class.
                    ed_psw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    im_eye_open.setVisibility(View.VISIBLE);
                    im_eye_close.setVisibility(View.GONE);
                    ed_psw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                // Changing the input type can move the cursor, so it is placed back after the last
                // character.
                ed_psw.setSelection(ed_psw.getText().length());
                break;
            case R.id.tv_forget_psw:
                startTo(SettingPswActivity.class);
                break;
            case R.id.im_code:
                //获取验证码
                getImgCode();
                break;
            case R.id.tv_login:
                // The account field serves both forms. Emptiness is checked on the raw text, while
                // the trimmed text is what gets sent.
                if (StringUtil.isEmpty(ed_account.getText().toString())) {
                    ToastUtil.show("请输入账号或手机号！");
                    return;
                }
                // The visible form picks the request: login with account and ed_psw, or
                // verificationLogin with account and et_phone_code.
                if (ll_psw_login.isShown()) {
                    if (StringUtil.isEmpty(ed_psw.getText().toString())) {
                        ToastUtil.show("请输入密码！");
                        return;
                    } else {
                        //密码登录
                        RequestClient.getInstance().
                                login(ed_account.getText().toString().trim(),
                                        ed_psw.getText().toString().trim())
                                .enqueue(new CompleteCallBack<User>(mContext) {
                                    @Override
                                    public void success(User user) {
                                        // The user is stored before the screen finishes. The
                                        // code-login and WeChat paths repeat the same three steps.
                                        AppData.getInstance().setUser(user);
                                        clearTimer();
                                        finish();
                                    }
                                });
                    }
                } else {
                    if (StringUtil.isEmpty(et_phone_code.getText().toString())) {
                        ToastUtil.show("请输入验证码！");
                        return;
                    } else {
                        //验证登录
                        RequestClient.getInstance().
                                verificationLogin(ed_account.getText().toString().trim(),
                                        et_phone_code.getText().toString().trim())
                                .enqueue(new CompleteCallBack<User>(mContext) {
                                    @Override
                                    public void success(User user) {
                                        AppData.getInstance().setUser(user);
                                        clearTimer();
                                        finish();
                                    }
                                });
                    }
                }
                break;
            case R.id.tv_permission:
            // Both the service-terms and permission links open PermissionPage with the value 1.
            case R.id.tv_server:
                PermissionPage.start(mContext, 1);
                break;
            case R.id.ll_wx_login:
                UMShareAPI shareAPI = UMShareAPI.get(mContext);
                // The SDK returns its result through this activity's onActivityResult, which
                // forwards to UMShareAPI further down. Without that forwarding these callbacks
                // would not fire.
                shareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                        // 获取用户信息
                        AppData.wechatToken = map.get("openid");
                        AppData.headPortrait = map.get("profile_image_url");
                        // The openid and avatar URL are written to static AppData fields before
                        // wxLoging is enqueued. The request itself takes no parameters.
                        RequestClient.getInstance().
                                wxLoging()
                                .enqueue(new CompleteCallBack<User>(mContext, true) {
                                    @Override
                                    public void success(User user) {
                                        AppData.getInstance().setUser(user);
                                        clearTimer();
                                        finish();
                                    }

                                    @Override
                                    public void failure(ApiErrorModel error) {
                                        super.failure(error);
                                        error.getErrorCode();
                                    }

                                    @Override
                                    public void onFailure(Call<HttpResult<User>> call, Throwable t) {
                                        super.onFailure(call, t);
                                    }
                                });
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                        // Shows the SDK's error message after the fixed prefix.
                        ToastUtil.show("微信登录失败：" + throwable.getMessage());
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media, int i) {
                        ToastUtil.show("取消登录：");
                    }
                });

                break;
            case R.id.tv_getcode:
                //获取验证码
                if (imgCodeBeana == null) {
                    getImgCode();
                    break;
                }
                // Sends the account, the captcha id, the typed captcha answer and the fixed "8".
                // The countdown starts only on success and only while the timer object still
                // exists, because clearTimer sets it to null.
                RequestClient.getInstance().
                        getVerifitionCode(ed_account.getText().toString().trim(), imgCodeBeana.randomId, ed_code.getText().toString().trim(), "8")
                        .enqueue(new CompleteCallBack<Object>(mContext) {
                            @Override
                            public void success(Object a) {
                                if (myCountDownTimer != null) {
                                    myCountDownTimer.start();
                                }
                            }
                        });
                break;
            default:
                break;
        }
    }

    /**
     * Null until the first captcha response arrives through setData.
     */
    private ImgCodeBean imgCodeBeana;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen comes to the foreground, including the first show right after
        // onCreate.
        AppData.getInstance().logoutClearData();
    }

    /**
     * 60 000 ms in total with a tick every 1 000 ms. The first tick has about 60 000 ms left and
     * shows 60秒.
     */
    private MyCountDownTimer myCountDownTimer = new MyCountDownTimer(60 * 1000, 1000);


    /**
     * Cancels the countdown and drops the reference. After this, the null checks in the
     * code-request success path skip starting it.
     */
    private void clearTimer() {
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer before unbind nulls tv_getcode, so a later onTick or onFinish cannot
        // write to a null view.
        clearTimer();
        ButterKnife.unbind(this);
    }

    /**
     * A non-static inner class, so it can reach the activity's tv_getcode.
     */
    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            //防止计时过程中重复点击
            tv_getcode.setClickable(false);
            // Integer division floors the value: 42 300 ms left shows 42秒.
            tv_getcode.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            tv_getcode.setText("重新获取");
            tv_getcode.setClickable(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result to the Umeng SDK so the WeChat UMAuthListener receives its callback.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
