/*
 * Shows one help article. start puts the article id into the intent, and onCreate binds the views
 * and calls initData. initData reads the id, sets up the web view and fetches the article, and the
 * success callback passes it to setData, which fills the heading and renders the body as HTML. A
 * missing id, or one equal to "-1", skips the request and shows an error toast.
 */
package com.jaltato.app.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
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
import com.jaltato.app.mine.pojo.HelpCenterDetails;

/**
 * 帮助中心详情
 */
public class HelpCenterDetailsActivity extends BaseActivity {

    @Bind(R.id.title)
    TextView mTvtitle;
    @Bind(R.id.tv_content_title)
    TextView tv_content_title;
    @Bind(R.id.web)
    WebView web;
    /**
     * "-1" marks no article; initData replaces it with the intent extra, which is null when the
     * activity was started without it.
     */
    private String contentId = "-1";
    /**
     * Prefixed to every article so the page lays out at device width with user zoom off, and
     * images shrink to fit the screen width.
     */
    String head = "<head>" +
            "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
            "<style>img{max-width: 100%; width:auto; height:auto;}</style>" +
            "</head>";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_help_center_details);
        ButterKnife.bind(this);
        initData();
    }

    public static void start(Context context, String contentId) {
        Intent starter = new Intent(context, HelpCenterDetailsActivity.class);
        starter.putExtra("contentId", contentId);
        context.startActivity(starter);
    }

    public void initData() {
        mTvtitle.setText("帮助中心详情");
        contentId = getIntent().getStringExtra("contentId");
        WebSettings webSettings = web.getSettings();
        webSettings.setJavaScriptEnabled(true);//设置支持js
        webSettings.setSupportZoom(false);//不支持缩放
        webSettings.setBuiltInZoomControls(false);//不显示放大缩小控件

        //请求文章
        if (contentId != null && !contentId.equals("-1")) {
            RequestClient.getInstance().getHelpCenterDetails(contentId).enqueue(new CompleteCallBack<HelpCenterDetails>(mContext) {
                @Override
                public void success(HelpCenterDetails helpCenterDetails) {
                    setData(helpCenterDetails);
                }
            });
        }else {
            ToastUtil.show("详情ID 获取错误");
        }
    }

    public void setData(HelpCenterDetails helpCenterDetails) {
        tv_content_title.setText(helpCenterDetails.title);
        // Wrapping the body content in a full page applies the head's viewport and image rules to
        // the article.
        String html = "<html>" + head + "<body>" + helpCenterDetails.content + "</body></html>";
        web.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    @OnClick(R.id.title_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.title_back) {
            finish();
        }
    }
}
