/*
 * Lets the user change their password by entering the old password, a new one and a confirmation.
 * Each eye row toggles whether its field shows plain text or masked dots, tracked by a per-field
 * flag. Commit hides the keyboard, validates the three inputs locally and, if they pass, sends
 * them trimmed to the server, closing the screen on success.
 */
package com.jaltato.app.mine.view;

import android.content.Context;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltato.app.R;
import com.jaltato.app.common.api.CompleteCallBack;
import com.jaltato.app.common.api.RequestClient;
import com.jaltato.app.common.base.BaseActivity;
import com.jaltato.app.common.utils.ToastUtil;

public class ChangePswActivity extends BaseActivity {
    @Bind(R.id.title)
    TextView mTvtitle;
    @Bind(R.id.ed_psw_1)
    EditText ed_psw_1;
    @Bind(R.id.ed_psw_2)
    EditText ed_psw_2;
    @Bind(R.id.ed_psw_3)
    EditText ed_psw_3;
    @Bind(R.id.im_eye_1)
    ImageView im_eye_1;
    @Bind(R.id.im_eye_2)
    ImageView im_eye_2;
    @Bind(R.id.im_eye_3)
    ImageView im_eye_3;

    /**
     * false means the matching field is masked; each flag flips on every press of its eye row.
     */
    private boolean flag_1 = false;
    private boolean flag_2 = false;
    private boolean flag_3 = false;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_change_psw);
        // Binding must come before initData, which sets the title ("change password") on a bound
        // view.
        ButterKnife.bind(this);
        initData();
    }

    public void initData() {
        mTvtitle.setText("修改密码");

    }

    @OnClick({R.id.title_back,R.id.ll_eye_1,R.id.ll_eye_2,R.id.ll_eye_3,R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.tv_commit:
                // The keyboard is hidden whether or not validation passes.
                hideInput();
                if(checkInfo()){
                    RequestClient.getInstance().setUserPsw(ed_psw_1.getText().toString().trim(),
                            ed_psw_2.getText().toString().trim(),
                            ed_psw_3.getText().toString().trim()).enqueue(new CompleteCallBack<Object>(mContext) {
                        @Override
                        public void success(Object o) {
                            // The screen closes only on a successful response; failures are left
                            // to CompleteCallBack.
                            finish();
                        }
                    });
                }
                break;
            case R.id.ll_eye_1:
                // Example: with flag_1 false, the first press shows the open-eye icon and plain
                // text and sets flag_1 true; the next press masks it again.
                if(!flag_1){
                    im_eye_1.setImageResource(R.mipmap.eyes_open);
                    ed_psw_1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else {
                    im_eye_1.setImageResource(R.mipmap.eyes_close);
                    ed_psw_1.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                flag_1=!flag_1;
                break;
            case R.id.ll_eye_2:
                if(!flag_2){
                    im_eye_2.setImageResource(R.mipmap.eyes_open);
                    ed_psw_2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else {
                    im_eye_2.setImageResource(R.mipmap.eyes_close);
                    ed_psw_2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                flag_2=!flag_2;
                break;
            case R.id.ll_eye_3:
                if(!flag_3){
                    im_eye_3.setImageResource(R.mipmap.eyes_open);
                    ed_psw_3.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else {
                    im_eye_3.setImageResource(R.mipmap.eyes_close);
                    ed_psw_3.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                flag_3=!flag_3;
                break;
        }
    }
    /**
     * Returns on the first failing check, in order: old password empty, new password empty,
     * confirmation empty, then new and confirmation differing, each with its own toast. Values are
     * trimmed first, so a field holding only spaces counts as empty and " abc" matches "abc".
     */
    private boolean checkInfo(){
        if(ed_psw_1.getText().toString().trim().length()<1){
            ToastUtil.show("请填写原始密码！");
            return false;
        }else if(ed_psw_2.getText().toString().trim().length()<1){
            ToastUtil.show("请填写新密码！");
            return false;
        }else if(ed_psw_3.getText().toString().trim().length()<1){
            ToastUtil.show("请确认新密码！");
            return false;
        }else if(!ed_psw_2.getText().toString().trim().equals(ed_psw_3.getText().toString().trim())){
            ToastUtil.show("两次输入新密码不一致！");
            return false;
        }else {
            return true;
        }
    }
    /**
     * peekDecorView returns null if the window's decor view has not been created, in which case
     * nothing is hidden.
     */
    protected void hideInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            inputMethodManager.hideSoftInputFromWindow(
                    v.getWindowToken(), 0);
        }
    }
}
