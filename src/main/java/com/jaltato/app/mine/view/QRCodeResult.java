/*
 * Shows the scan-to-login confirmation for the uuid passed in the intent. onCreate first registers
 * that uuid with initQRCodeLogin and keeps the commit button disabled until that call succeeds. A
 * commit tap then sends QRCodeLogin for the same uuid and closes the screen on success.
 */
package com.jaltato.app.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jaltato.app.R;
import com.jaltato.app.common.api.CompleteCallBack;
import com.jaltato.app.common.api.RequestClient;
import com.jaltato.app.common.base.BaseActivity;
import com.jaltato.app.common.utils.ToastUtil;

/**
 * Scan-to-login confirmation for the uuid read from a scanned code: the uuid is registered with
 * the server first, and confirming logs that request in.
 */
public class QRCodeResult extends BaseActivity {
    /**
     * Read once in onCreate and reused by the commit click, so both requests carry the same uuid.
     */
    private String uuid;

    public static void start(Context context, String uuid) {
        Intent intent = new Intent(context, QRCodeResult.class);
        intent.putExtra("uuid", uuid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode_result);
        ((TextView) findViewById(R.id.title)).setText("扫码登录");
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_cancel).setOnClickListener(v -> finish());
        final TextView tvCommit = findViewById(R.id.tv_commit);
        // Confirming is possible only once the server has accepted the uuid.
        tvCommit.setEnabled(false);
        uuid = getIntent().getStringExtra("uuid");
        // If this request fails, success never runs and commit stays disabled, leaving only cancel
        // or back.
        RequestClient.getInstance().initQRCodeLogin(uuid).enqueue(new CompleteCallBack<Object>(mContext) {
            @Override
            public void success(Object data) {
                tvCommit.setEnabled(true);
            }
        });
        // Passes true to CompleteCallBack, unlike the registration call. The toast and finish
        // happen only on success, so a failed login leaves the screen open for another tap.
        tvCommit.setOnClickListener(v -> RequestClient.getInstance().QRCodeLogin(uuid).enqueue(new CompleteCallBack<Object>(mContext, true) {
            @Override
            public void success(Object data) {
                ToastUtil.show("登录成功！");
                finish();
            }
        }));
    }
}
