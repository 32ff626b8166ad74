/*
 * Binds a phone number to the current account using an image captcha and an SMS code. onCreate
 * loads a captcha image. The send-code button sends the phone, the captcha id and the typed image
 * code, and on success starts a 60-second countdown that locks the button. The submit button
 * checks that both fields are filled and calls BindPhone; on success it stores the returned user,
 * clears AppData's wechatToken and headPortrait and opens MainActivity. The timer is cancelled on
 * that success and in onDestroy.
 */
package com.jaltato.app.mine.view;

import android.content.Context;
import android.content.Intent;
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
import com.jaltato.app.AppData;
import com.jaltato.app.MainActivity;
import com.jaltato.app.R;
import com.jaltato.app.common.api.CompleteCallBack;
import com.jaltato.app.common.api.RequestClient;
import com.jaltato.app.common.base.BaseActivity;
import com.jaltato.app.common.utils.ToastUtil;
import com.jaltato.app.mine.bean.ImgCodeBean;
import com.jaltato.app.mine.pojo.User;

/**
 * 绑定手机
 */
public class BindPhoneActivity extends BaseActivity {
    @Bind(R.id.im_code)
    ImageView im_code;
    @Bind(R.id.ed_account)
    EditText ed_account;
    @Bind(R.id.ed_code)
    EditText ed_code;
    @Bind(R.id.tv_getcode)
    TextView tv_getcode;
    @Bind(R.id.et_phone_code)
    EditText et_phone_code;
    private String type;
    /**
     * Set by setData. Its randomId must go with the SMS request, so while it is still null a
     * send-code tap fetches a captcha instead.
     */
    private ImgCodeBean imgCode;
    /**
     * Counts 60 000 ms in 1 000 ms steps. After clearTimer cancels and nulls it, later code skips
     * it through null checks.
     */
    private MyCountDownTimer myCountDownTimer = new MyCountDownTimer(60000, 1000);
    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // Disabled again on every tick so the button stays locked for the whole countdown.
            tv_getcode.setClickable(false);
            // Shows whole seconds by integer division, e.g. 45 500 ms left shows 45秒.
            tv_getcode.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {

            tv_getcode.setText("重新获取");
            // Only the end of the countdown makes the button usable again.
            tv_getcode.setClickable(true);

        }
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        ButterKnife.bind(this);
        getImgCode();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        context.startActivity(intent);
    }

    private void getImgCode() {
        RequestClient.getInstance().getImgCode().enqueue(new CompleteCallBack<ImgCodeBean>(mContext) {
            @Override
            public void success(ImgCodeBean imgCodeBean) {
                setData(imgCodeBean);
            }
        });
    }

    public void setData(ImgCodeBean imgCodeBean) {
        imgCode = imgCodeBean;
        // Tapping im_code calls getImgCode again, which replaces both the stored bean and the
        // shown image.
        Glide.with(this).load(imgCodeBean.randomPath).into(im_code);

    }

    @OnClick({R.id.im_code, R.id.tv_getcode, R.id.tv_login,R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.im_code:
                getImgCode();
                break;
            case R.id.tv_getcode:
                    // With no captcha yet, a tap only fetches one; the user must tap again to
                    // request the code.
                    if (imgCode == null) {
                        getImgCode();
                        break;
                    }
                    // The countdown starts only after the server accepts the request, so a failed
                    // send leaves the button usable.
                    RequestClient.getInstance().getVerifitionCode(ed_account.getText().toString().trim(), imgCode.randomId, ed_code.getText().toString().trim(), "7").enqueue(new CompleteCallBack<Object>(mContext) {
                    @Override
                    public void success(Object o) {
                        if (myCountDownTimer != null) {
                            myCountDownTimer.start();
                        }
                    }
                });
                break;
            case R.id.tv_login:
                // Both checks trim first, so input made only of spaces counts as empty.
                if (ed_account.getText().toString().trim().isEmpty()) {
                    ToastUtil.show("请输入手机号！");
                    return;
                }
                if (et_phone_code.getText().toString().trim().isEmpty()) {
                    ToastUtil.show("请输入验证码！");
                    return;
                }
                RequestClient.getInstance().BindPhone(ed_account.getText().toString().trim(), et_phone_code.getText().toString().trim()).enqueue(new CompleteCallBack<User>(mContext) {
                    @Override
                    public void success(User user) {
                        MainActivity.start(mContext, 1);
                        AppData.getInstance().setUser(user);
                        AppData.wechatToken=null;
                        AppData.headPortrait=null;
                    // The timer is stopped before finishing so it no longer updates tv_getcode.
                    clearTimer();
                        finish();
                    }
                });

                break;
        }
    }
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
        // Cancels the timer before unbind nulls tv_getcode, which onTick would otherwise write to.
        clearTimer();
        ButterKnife.unbind(this);
    }
}
