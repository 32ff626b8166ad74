/*
 * Shows one message-center entry as plain text and tells the server it was read. start packs the
 * message id and text into the intent. onCreate inflates the layout, binds the views and calls
 * initData, which reads those extras back. initData then hides the web container, shows the text
 * view and enqueues the mark-read request. Tapping back in the title bar finishes the activity.
 */
package com.jaltato.app.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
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

/**
 * @description 消息中心详情
 */
public class MessageCenterDetailsActivity extends BaseActivity {

    @Bind(R.id.tv_content)
    TextView tv_content;
    @Bind(R.id.title)
    TextView mTvtitle;
    @Bind(R.id.ll_web)
    LinearLayout ll_web;
    @Bind(R.id.webView)
    WebView webView;
    @Bind(R.id.tv_content_title)
    TextView tv_content_title;
    @Bind(R.id.tv_des)
    TextView tv_des;
    @Bind(R.id.tv_time)
    TextView tv_time;

    /**
     * Read from the "messageId" extra in initData; the -1 default only appears if that extra is
     * not stored as an int.
     */
    private int messageId;

    private String content;

    /**
     * HTML head that fixes the viewport to device width with user zoom off and caps images at 100%
     * width so they cannot overflow the screen.
     */
    String head = "<head><meta name=\"viewport\" " +
            "content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
            "<style>img{max-width: 100%; width:auto; height:auto;}</style>" +
            "</head>";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_message_center_details);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout, and precede initData, which dereferences them.
        ButterKnife.bind(this);
        initData();
    }

    /**
     * The caller passes the message text itself, so this screen displays it without fetching it
     * again; only the read flag goes to the server.
     */
    public static void start(Context context, int messageId, String content) {
        Intent starter = new Intent(context, MessageCenterDetailsActivity.class);
        starter.putExtra("messageId", messageId);
        starter.putExtra("content", content);
        context.startActivity(starter);


    }

    public void initData() {
        // Only the presence of the extra is tested, so any id, including 0 or a negative one,
        // passes; a launch without it just shows a toast and leaves the views as laid out.
        if (getIntent().hasExtra("messageId")) {
            ll_web.setVisibility(View.GONE);
            tv_content.setVisibility(View.VISIBLE);
            mTvtitle.setText("消息详情");
            messageId = getIntent().getIntExtra("messageId", -1);
            content = getIntent().getStringExtra("content");
            // A null content leaves the text view with its layout text; otherwise the text gets a
            // run of leading spaces as an indent, so "Hello" shows as spaces then "Hello".
            if (content != null)
                tv_content.setText(content == null ? "" : "              " + content);
            // The request runs asynchronously and success only writes a debug log, so the screen
            // does not change when the server confirms the read.
            RequestClient.getInstance().SetMessageRead(messageId).enqueue(new CompleteCallBack<Object>(mContext) {
                @Override
                public void success(Object o) {
                    Log.d("Message-->", "已读ok");
                }
            });

        } else {
            ToastUtil.show("消息Id错误！");
        }
    }

    public void setWebView() {
        WebSettings webSettings = webView.getSettings();
        // Zoom is disabled here as well as by the head's user-scalable=no, so pages render fixed
        // at device width.
        webSettings.setJavaScriptEnabled(true);//支持js
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
    }

    @OnClick({R.id.title_back})
    public void onViewClicked(View view) {
        // Only title_back is handled; any other id passes through the switch with no effect.
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }

}
