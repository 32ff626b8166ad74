/*
 * Views come from ButterKnife in onCreate, so every click handler can assume the fields are set.
 * Each network request is queued asynchronously, and the screen changes only inside a success
 * callback.
 */
package com.jaltato.app.mine.view;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltato.app.R;
import com.jaltato.app.common.api.CompleteCallBack;
import com.jaltato.app.common.api.RequestClient;
import com.jaltato.app.common.base.BaseActivity;

/**
 * Two-panel screen. tv_next mails a code to the typed address (OPT 109) and, once sent, hides ll_one
 * and shows ll_er; nothing here switches back. tv_done binds the address with that code (OPT 110)
 * and, once bound, shows a toast and closes.
 */
public class SettingBindMailActivity extends BaseActivity {

    @Bind(R.id.title)
    TextView mTvtitle;
    @Bind(R.id.ll_one)
    LinearLayout ll_one;
    /**
     * Shown in place of ll_one once the code is sent; its visibility is set only on the tv_next
     * success path.
     */
    @Bind(R.id.ll_er)
    LinearLayout ll_er;
    @Bind(R.id.ed_mail)
    EditText ed_mail;
    @Bind(R.id.ed_code)
    EditText ed_code;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_bindmail);
        ButterKnife.bind(this);
        initData();
    }

    /**
     * Runs after binding because it writes to mTvtitle.
     */
    public void initData() {
        mTvtitle.setText("绑定邮箱");
    }

    @OnClick({R.id.title_back, R.id.tv_next, R.id.tv_done})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.tv_next:
                RequestClient.getInstance().sendMailCode(ed_mail.getText().toString().trim()).enqueue(new CompleteCallBack<Object>(mContext) {
                    @Override
                    public void success(Object o) {
                        ll_one.setVisibility(View.GONE);
                        ll_er.setVisibility(View.VISIBLE);
                    }
                });
                break;
            case R.id.tv_done:
                // Reads ed_mail again at click time instead of keeping the address sent earlier,
                // so this request pairs whatever the field holds now with the trimmed code.
                RequestClient.getInstance().bindMailbox(ed_mail.getText().toString().trim(), ed_code.getText().toString().trim()).enqueue(new CompleteCallBack<Object>(mContext) {
                    @Override
                    public void success(Object o) {
                        // The toast uses the activity as its context and is shown before finish,
                        // so it stays visible after the screen closes.
                        Toast.makeText(SettingBindMailActivity.this, "绑定成功", Toast.LENGTH_LONG).show();
                        finish();
                    }
                });
                break;
        }
    }
}
