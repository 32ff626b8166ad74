/*
 * Runs the sign-up form: on create it binds views and fetches an image verification code, keeping
 * its response in imgCodeBeana and showing its picture in im_code. Requesting an SMS code needs
 * that response to have loaded, and a successful request starts a 60-second countdown that locks
 * the get-code button. Registering first passes checkInfo, then sends phone, SMS code and both
 * passwords; on success the timer is cleared and the screen closes. The timer is also cleared in
 * onDestroy before views are unbound, because its ticks write to tv_getcode.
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
import com.jaltato.app.mine.pojo.User;

public class RegisterActivity extends BaseActivity {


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
    @Bind(R.id.im_read)
    ImageView im_read;

    /**
     * 60,000 ms in total with a tick every 1,000 ms; it is created once, and after clearTimer sets
     * it to null it is never recreated, so later SMS successes start no countdown.
     */
    private MyCountDownTimer myCountDownTimer = new MyCountDownTimer(60000, 1000);
    /**
     * Agreement checkbox state, flipped by rl_read and required by checkInfo.
     */
    private boolean is_read = false;

    /**
     * Last image-code response; null until the first fetch succeeds and replaced on each refresh,
     * so its randomId goes with the latest picture.
     */
    private ImgCodeBean imgCodeBeana;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        getImgCode();
    }

    public static void start(Context mContext) {

    }
    public static void start(Context mContext,String from) {

    }

    /**
     * Each call asks for a fresh image code; onCreate and a tap on im_code both use it.
     */
    private void getImgCode() {
        RequestClient.getInstance().getImgCode().enqueue(new CompleteCallBack<ImgCodeBean>(mContext) {
            @Override
            public void success(ImgCodeBean imgCodeBean) {
                setData(imgCodeBean);
            }
        });
    }

    public void setData(ImgCodeBean imgCodeBean){
        imgCodeBeana=imgCodeBean;
        // The bean is stored at once, while Glide loads the picture asynchronously into im_code.
        Glide.with(mContext)
                .load(imgCodeBean.randomPath)
                .into(im_code);
    }

    @OnClick({R.id.ll_back, R.id.im_code,R.id.tv_getcode,R.id.tv_register,R.id.rl_read,R.id.tv_xy,R.id.tv_ys})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.im_code:
                getImgCode();
                break;
            case R.id.tv_getcode:
                // Without a loaded image code there is no randomId to send, so the request is
                // refused with a toast.
                if(imgCodeBeana==null){
                    ToastUtil.show("请刷新图文验证码");
                    return;
                }
                // Phone and typed image code are sent trimmed but not checked here; only
                // tv_register runs checkInfo.
                RequestClient.getInstance().getVerifitionCode(et_phone.getText().toString().trim(),
                        imgCodeBeana.randomId,et_code.getText().toString().trim(),"7").enqueue(new CompleteCallBack<Object>(mContext) {
                    @Override
                    public void success(Object o) {
                        // Null after clearTimer, for example when a response arrives after
                        // registration has already finished.
                        if (myCountDownTimer != null) {
                            myCountDownTimer.start();
                        }
                    }
                });
                break;
            case R.id.rl_read:
                // The icon is chosen from the old value before the flag flips, so false shows
                // select and then becomes true.
                if(!is_read){
                    im_read.setImageResource(R.mipmap.select);
                }
                else{
                    im_read.setImageResource(R.mipmap.un_select);
                }
                is_read=!is_read;
                break;
            case R.id.tv_xy:
                PermissionPage.start(mContext,1);
                break;
            case R.id.tv_ys:
                PermissionPage.start(mContext,2);
                break;
            case R.id.tv_register:
                if(!checkInfo()){
                    return;
                }
                RequestClient.getInstance().register(et_phone.getText().toString().trim(),et_phone_code.getText().toString().trim(),
                        et_pws.getText().toString().trim(),et_pws2.getText().toString().trim()).enqueue(new CompleteCallBack<User>(mContext) {
                    @Override
                    public void success(User user) {
                        // Stops the countdown before finishing so no tick reaches tv_getcode after
                        // the screen closes.
                        clearTimer();
                        finish();
                    }
                });
                break;

        }
    }

    /**
     * Checks run in this order and stop at the first failure, showing one toast: phone, image
     * code, SMS code, matching passwords, then the agreement flag.
     */
    private boolean checkInfo() {
        if (et_phone.getText().toString().trim().isEmpty()) {
            ToastUtil.show("请输入手机号！");
            return false;
        }
        if (et_code.getText().toString().trim().isEmpty()) {
            ToastUtil.show("请输入图文验证码！");
            return false;
        }
        if (et_phone_code.getText().toString().trim().isEmpty()) {
            ToastUtil.show("请输入手机验证码！");
            return false;
        }
        if (!et_pws.getText().toString().trim().equals(et_pws2.getText().toString().trim())) {
            ToastUtil.show("两次输入的密码不一致");
            return false;
        }
        if (!is_read) {
            ToastUtil.show("请阅读注册协议");
            return false;
        }
        return true;
    }

    /**
     * Cancels and nulls the timer; a second call, as from onDestroy after a successful register,
     * finds null and does nothing.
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
        // Must come before ButterKnife.unbind, which sets tv_getcode to null while a running timer
        // would still write to it.
        clearTimer();
        ButterKnife.unbind(this);
    }

    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Set on every tick, so the button stays disabled for the whole countdown until
            // onFinish re-enables it.
            tv_getcode.setClickable(false);
            // Whole seconds by integer division, e.g. 59,999 ms left gives 59.
            tv_getcode.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            tv_getcode.setText("重新获取");
            tv_getcode.setClickable(true);
        }
    }
}
