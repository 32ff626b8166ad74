/*
 * Runs a password-reset screen in three steps. On creation it fetches an image captcha. The user
 * then requests a phone verification code by sending the phone number and the captcha text.
 * Finally the user submits that code and the new password twice. The captcha response is kept in
 * imgCodeBeana because its randomId must go with the code request. After a successful code
 * request, a 60-second countdown disables the get-code button, and it is cancelled when the reset
 * succeeds or the activity is destroyed.
 */
package com.jaltato.app.mine.view;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jaltato.app.R;
import com.jaltato.app.common.api.CompleteCallBack;
import com.jaltato.app.common.api.RequestClient;
import com.jaltato.app.common.base.BaseActivity;
import com.jaltato.app.common.utils.ToastUtil;
import com.jaltato.app.mine.bean.ImgCodeBean;

public class SettingPswActivity extends BaseActivity {

    @Bind(R.id.im_code)
    ImageView im_code;
    @Bind(R.id.tv_getcode)
    TextView tv_getcode;
    @Bind(R.id.et_phone)
    EditText et_phone;
    @Bind(R.id.et_code)
    EditText et_code;
    @Bind(R.id.et_phone_code)
    EditText et_phone_code;
    @Bind(R.id.et_pws)
    EditText et_pws;
    @Bind(R.id.et_pws2)
    EditText et_pws2;


    /**
     * Runs 60000 ms with 1000 ms ticks; it is created once per activity, so after clearTimer sets
     * it to null no later countdown can start.
     */
    private MyCountDownTimer myCountDownTimer = new MyCountDownTimer(60000, 1000);
    /**
     * Null until the first captcha response arrives; each later response replaces it.
     */
    private ImgCodeBean imgCodeBeana;
    public static void start(Context context, String type) {
    }

    public static void start(Context context) {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_psw);
        // Fields must be bound before init starts the request whose success writes into im_code.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        getImgCode();
    }


    //获取验证码
    private void getImgCode() {
        // The request is asynchronous and only success is overridden here, so failures are left to
        // CompleteCallBack.
        RequestClient.getInstance()
                .getImgCode()
                .enqueue(new CompleteCallBack<ImgCodeBean>(mContext) {
                    @Override
                    public void success(ImgCodeBean imgCodeBean) {
                        // A captcha that arrives after the screen is closed is not loaded.
                        if (!isActivityFinish()) {
                            setData(imgCodeBean);
                        }
                    }
                });
    }
    //赋值
    public void setData(ImgCodeBean imgCodeBean) {
        // Stored before loading the image so that a tap on tv_getcode can send this captcha's
        // randomId.
        this.imgCodeBeana = imgCodeBean;
        // Glide.with(this) ties the image load to this activity's lifecycle.
        Glide.with(this)
                .load(imgCodeBean.randomPath)
                .into(im_code);
    }
    @OnClick({R.id.im_code, R.id.tv_getcode, R.id.tv_resetting, R.id.ll_back})
    public void onViewClicked(View view) {
        // All four click targets from the binder arrive here; the view ID picks the branch.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.im_code:
                // Tapping the image fetches a fresh captcha, which replaces imgCodeBeana.
                getImgCode();
                break;
            case R.id.tv_getcode:
                // the image captcha has not arrived yet
                if (imgCodeBeana == null) {
                    // Nothing is sent; the user has to tap again once a captcha has arrived.
                    getImgCode();
                    break;
                }
                // Phone and captcha text are trimmed but not checked before sending, unlike the
                // reset path, which runs checkInfo.
                RequestClient.getInstance()
                        .getVerifitionCode(et_phone.getText().toString().trim(), imgCodeBeana.randomId, et_code.getText().toString().trim(), "9")
                        .enqueue(new CompleteCallBack<Object>(mContext) {
                            @Override
                            public void success(Object o) {
                                // The null check covers a response that arrives after clearTimer
                                // has dropped the timer.
                                if (myCountDownTimer != null) {
                                    myCountDownTimer.start();
                                }
                            }
                        });
                break;
            case R.id.tv_resetting:
                // Nothing is sent if any check fails; checkInfo has already shown the reason.
                if (checkInfo()) {
                    RequestClient.getInstance()
                            .setPassword(et_phone.getText().toString().trim(),
                                    et_phone_code.getText().toString().trim(),
                                    et_pws.getText().toString().trim(),
                                    et_pws2.getText().toString().trim())
                            .enqueue(new CompleteCallBack<Object>(mContext) {
                                @Override
                                public void success(Object o) {
                                    // Stops a running countdown before the screen closes.
                                    clearTimer();
                                    finish();
                                }
                            });
                }
                break;
        }
    }

    private class MyCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Set on every tick, so the button stays disabled for the whole countdown; the first
            // tick comes right after start.
            tv_getcode.setClickable(false);
            // Integer division truncates, e.g. 42500 ms left shows as 42.
            tv_getcode.setText((millisUntilFinished / 1000) + "秒");
        }

        @Override
        public void onFinish() {
            // Restores the retry label and re-enables the button once the 60 seconds are up.
            tv_getcode.setText("重新获取");
            tv_getcode.setClickable(true);
        }
    }


    /**
     * Checks run in order and stop at the first failure, showing one toast: phone at least 11
     * characters (untrimmed, so spaces count), captcha at least 1, phone code at least 4, then
     * both passwords non-blank and equal after trimming.
     */
    private boolean checkInfo() {
        if (et_phone.getText().toString().length() < 11) {
            ToastUtil.show("请正确输入手机号！");
            return false;
        }
        if (et_code.getText().toString().length() < 1) {
            ToastUtil.show("请正确输入图文验证码！");
            return false;
        }
        if (et_phone_code.getText().toString().length() < 4) {
            ToastUtil.show("请正确输入手机验证码！");
            return false;
        }
        if (et_pws.getText().toString().trim().length() < 1) {
            ToastUtil.show("请输入密码！");
            return false;
        }
        if (et_pws2.getText().toString().trim().length() < 1) {
            ToastUtil.show("请再次输入密码！");
            return false;
        }
        // Compares trimmed text, e.g. "abc " and "abc" count as equal, matching the trimmed values
        // sent to setPassword.
        if (!et_pws.getText().toString().trim().equals(et_pws2.getText().toString().trim())) {
            ToastUtil.show("两次输入的密码不一致");
            return false;
        }
        return true;
    }

    /**
     * Cancels the countdown and drops the reference; the field then stays null for the rest of the
     * activity, so later calls do nothing.
     */
    private void clearTimer() {
        if(myCountDownTimer != null) {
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
        // Cancelled before the views are unbound, so no tick writes to tv_getcode after unbind has
        // nulled it.
        clearTimer();
        super.onDestroy();
        ButterKnife.unbind(this);
    }

}
