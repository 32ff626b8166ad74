/*
 * Changes the account's phone number in two passes over one form. Each pass loads an image code,
 * requests a verification code through getCode with that image code, then submits through tv_next.
 * The first pass checks the old number taken from the intent; the second sets the new number and
 * closes the screen. index records the pass and decides which phone and request getCode and
 * tv_next use, while a 60-second countdown on tv_getcode blocks repeat code requests.
 */
package com.jaltato.app.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.jaltato.app.R;
import com.jaltato.app.common.api.CompleteCallBack;
import com.jaltato.app.common.api.RequestClient;
import com.jaltato.app.common.base.BaseActivity;
import com.jaltato.app.common.utils.ToastUtil;
import com.jaltato.app.mine.bean.ImgCodeBean;

public class SettingBindMobileActivity extends BaseActivity {
    @Bind(R.id.title)
    TextView mTvtitle;
    @Bind(R.id.ll_old)
    LinearLayout ll_old;
    @Bind(R.id.ll_new)
    LinearLayout ll_new;
    @Bind(R.id.tv_old_phone)
    TextView tv_old_phone;
    @Bind(R.id.ed_new_phone)
    EditText ed_new_phone;
    @Bind(R.id.ed_img_code)
    EditText ed_img_code;
    @Bind(R.id.im_code)
    ImageView im_code;
    @Bind(R.id.ed_code)
    TextView ed_code;
    @Bind(R.id.tv_getcode)
    TextView tv_getcode;
    @Bind(R.id.tv_next)
    TextView tv_next;

    /**
     * 1 while the old number is being confirmed and 2 while the new one is being bound; only the
     * success callbacks in onViewClicked change it.
     */
    private int index = 1;
    /**
     * Read from the "phone" extra in initData; it stays null when the activity is started without
     * that extra, and tv_next then refuses to go on.
     */
    private String phone;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_bindmobile);
        ButterKnife.bind(this);
        initData();
    }

    public static void start(Context context, String phone) {
        Intent starter = new Intent(context, SettingBindMobileActivity.class);
        starter.putExtra("phone", phone);
        context.startActivity(starter);
    }

    public void initData() {
        mTvtitle.setText("修改手机号码");
        phone = getIntent().getStringExtra("phone");
        tv_old_phone.setText(phone == null ? "" : phone);
        getImgCode();
    }

    /**
     * Keeps the bean for getCode, which needs its randomId, and loads the image at its randomPath
     * into im_code.
     */
    public void setData(ImgCodeBean imgCodeBean) {
        this.imgCodeBean = imgCodeBean;
        Glide.with(this).load(imgCodeBean.randomPath).into(im_code);
    }

    @OnClick({R.id.title_back, R.id.tv_next, R.id.tv_getcode, R.id.im_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.tv_next:
                //第一步验证旧手机号码，第二步绑定新手机号码
                if (phone == null) {
                    ToastUtil.show("手机号获取失败");
                    return;
                }
                // The checks run in order (phone, then image code, then verification code), and
                // the first failure shows a toast and returns; each field needs at least one
                // non-space character.
                if (ed_img_code.getText().toString().trim().length() < 1) {
                    ToastUtil.show("请填写图文验证码");
                    return;
                }
                if (ed_code.getText().toString().trim().length() < 1) {
                    ToastUtil.show("请填写验证码");
                    return;
                }
                if (index == 1) {
                    // Pass one sends the old number and the typed code; the image code field is
                    // only checked here, and its value is sent by getCode.
                    RequestClient.getInstance().isCheckOldPhone(phone, ed_code.getText().toString().trim()).enqueue(new CompleteCallBack<Object>(mContext) {
                        @Override
                        public void success(Object o) {
                            index = 2;
                            // Dropping the bean makes getCode refuse until the getImgCode call
                            // below delivers a fresh one.
                            imgCodeBean = null;
                            myCountDownTimer.cancel();
                            // cancel alone does not run onFinish, so it is called directly to
                            // restore tv_getcode's label and clickability for the second pass.
                            myCountDownTimer.onFinish();
                            ed_img_code.setText("");
                            ed_code.setText("");
                            ll_old.setVisibility(View.GONE);
                            ll_new.setVisibility(View.VISIBLE);
                            tv_next.setText("提交");
                            getImgCode();
                        }
                    });
                } else {
                    // Pass two sends the trimmed ed_new_phone text with the typed code.
                    RequestClient.getInstance().setUserPhone(ed_new_phone.getText().toString().trim(),ed_code.getText().toString().trim()).enqueue(new CompleteCallBack<Object>(mContext) {
                        @Override
                        public void success(Object o) {
                            index = 1;
                            myCountDownTimer.onFinish();
                            // Resets tv_getcode first, then cancels and drops the timer before the
                            // screen closes.
                            clearTimer();
                            ToastUtil.show("绑定成功");
                            finish();
                        }
                    });
                }
                break;
            case R.id.tv_getcode:
                getCode();
                break;
            case R.id.im_code:
                getImgCode();
                break;
        }
    }

    public ImgCodeBean imgCodeBean;

    public void getImgCode() {
        RequestClient.getInstance().getImgCode().enqueue(new CompleteCallBack<ImgCodeBean>(mContext) {
            @Override
            public void success(ImgCodeBean imgCodeBean) {
                setData(imgCodeBean);
            }
        });
    }

    /**
     * Cancels the timer and sets it to null; after that, getCode's success callback can no longer
     * start a countdown.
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

    public void getCode() {
        if (imgCodeBean == null) {
            ToastUtil.show("请重新获取图文验证码");
            return;
        }
        // The phone and the last argument follow index: pass one sends the stored old number with
        // "9", and pass two sends ed_new_phone's trimmed text with "10". The typed image code
        // travels with the bean's randomId.
        RequestClient.getInstance().getVerifitionCode(index == 1 ? phone : ed_new_phone.getText().toString().trim(), imgCodeBean.randomId, ed_img_code.getText().toString().trim(), index == 1 ? "9" : "10").enqueue(new CompleteCallBack<Object>(mContext) {
            @Override
            public void success(Object o) {
                // The null check covers a timer that was cleared, for example in onDestroy, before
                // the response arrived.
                if (myCountDownTimer != null) {
                    myCountDownTimer.start();
                }
            }
        });
    }

    /**
     * Runs for 60 000 ms with a tick every 1000 ms.
     */
    private MyCountDownTimer myCountDownTimer = new MyCountDownTimer(60 * 1000, 1000);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so no tick writes to tv_getcode after the activity is gone, then lets
        // ButterKnife clear the bound fields.
        clearTimer();
        ButterKnife.unbind(this);
    }

    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Set on every tick, so tv_getcode stays unclickable until onFinish runs.
            tv_getcode.setClickable(false);
            // Shows whole seconds left; for example, 59 400 ms remaining divides to 59.
            tv_getcode.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            tv_getcode.setText("获取验证码");
            tv_getcode.setClickable(true);
        }
    }
}
