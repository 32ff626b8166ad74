/*
 * Shows agreement HTML. start puts the type in the intent, onCreate picks the title from it, and
 * the page body is the content of the getRegisterServer answer, loaded into a WebView.
 */
package com.jaltato.app.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jaltato.app.R;
import com.jaltato.app.common.api.CompleteCallBack;
import com.jaltato.app.common.api.RequestClient;
import com.jaltato.app.common.base.BaseActivity;
import com.jaltato.app.mine.pojo.RegisterServer;

/**
 * Agreement text served by the register-agreement request: type 1 the user agreement, type 2 the
 * privacy policy.
 */
public class PermissionPage extends BaseActivity {

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PermissionPage.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);
        ((TextView) findViewById(R.id.title)).setText(getIntent().getIntExtra("type", 1) == 2 ? "隐私政策" : "用户注册协议");
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        final WebView web = findViewById(R.id.web);
        RequestClient.getInstance().getRegisterServer().enqueue(new CompleteCallBack<RegisterServer>(mContext) {
            @Override
            public void success(RegisterServer data) {
                // A null content loads an empty page; with a null base URL, relative links in the
                // HTML do not resolve against any site.
                web.loadDataWithBaseURL(null, data.content == null ? "" : data.content, "text/html", "utf-8", null);
            }
        });
    }
}
