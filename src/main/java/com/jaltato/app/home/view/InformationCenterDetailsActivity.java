/*
 * Shows a single news article. start packs contentId and type into the intent; onCreate binds
 * views and calls initData, which reads the extras, configures the WebView and requests the
 * article by id. On success, setData fills both titles and the formatted time, then loads the body
 * as HTML with an image-resizing script appended. A missing contentId skips the request and shows
 * a toast instead. onDestroy destroys the WebView before the base teardown.
 */
package com.jaltato.app.home.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltato.app.R;
import com.jaltato.app.common.api.CompleteCallBack;
import com.jaltato.app.common.api.RequestClient;
import com.jaltato.app.common.base.BaseActivity;
import com.jaltato.app.common.utils.TimeUtil;
import com.jaltato.app.common.utils.ToastUtil;
import com.jaltato.app.home.bean.InformationDetails;

/**
 * 资讯中心，详情
 */

public class InformationCenterDetailsActivity extends BaseActivity {


    @Bind(R.id.title)
    TextView mTvTitle;
    @Bind(R.id.tv_content_title)
    TextView tv_content_title;
    @Bind(R.id.tv_time)
    TextView tv_time;
    @Bind(R.id.webview)
    WebView mWebView;
    private String contentId;
    /**
     * Defaults to -1, the same fallback initData uses when the intent carries no type extra.
     */
    private int type = -1;
    /**
     * Script appended after the article markup; when it runs, each img gets full width and
     * automatic height so wide images scale to the screen. It only runs because initData enables
     * JavaScript.
     */
    String js = "<script type=\"text/javascript\">" +
            "var imgs = document.getElementsByTagName('img');" +
            "for(var i = 0; i<imgs.length; i++){" +
            "imgs[i].style.width = '100%';" +
            "imgs[i].style.height = 'auto';" +
            "}" +
            "</script>";

    public static void start(Context context, String contentId, int type) {
        Intent starter = new Intent(context, InformationCenterDetailsActivity.class);
        starter.putExtra("contentId", contentId);
        starter.putExtra("type", type);
        // FLAG_ACTIVITY_NEW_TASK allows startActivity from a context that is not an Activity; only
        // callers passing type 1 get it.
        if (type == 1) {
            starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(starter);
    }


    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_information_details);
        ButterKnife.bind(this);
        initData();
    }


    public void initData() {
        contentId = getIntent().getStringExtra("contentId");
        type = getIntent().getIntExtra("type", -1);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        mWebView.setVerticalScrollBarEnabled(false); //垂直滚动条不显示
        mWebView.setHorizontalScrollBarEnabled(false); //水平滚动条不显示
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        //设置支持javascript脚本
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // File access is turned off in all three forms, so the loaded page cannot read local files
        // through file URLs.
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        // JavaScript is enabled so the appended js block can resize the article images.
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to another app.
        mWebView.setWebViewClient(new WebViewClient());
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); // 支持内容重新布局
        // contentId is null when the launching intent had no contentId extra, which happens if
        // start was not used.
        if (null != contentId) {
            RequestClient.getInstance().getInformationCenterDetails(contentId).enqueue(new CompleteCallBack<InformationDetails>(mContext) {
                @Override
                public void success(InformationDetails bean) {
                    setData(bean);
                }
            });
        } else {
            ToastUtil.show("详情ID 获取错误");
        }
    }

    public void setData(InformationDetails helpCenterDetails) {

        tv_content_title.setText(helpCenterDetails.title);
        tv_time.setText(TimeUtil.getTimeDay(helpCenterDetails.time));
        // The article title is used both as the screen title and as the heading above the body.
        mTvTitle.setText(helpCenterDetails.title);
        // The script is placed after the closing html tag, so it runs after the body, including
        // its img elements, has been parsed.
        String data = "<html><body>" + helpCenterDetails.content + "</body></html>" + js;
        // A null base URL gives the page no origin of its own; UTF-8 is stated in both the MIME
        // type and the encoding argument so non-ASCII text renders correctly.
        mWebView.loadDataWithBaseURL(null, data, "text/html; charset=UTF-8", "utf-8", null);
    }


    @OnClick({R.id.title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Destroyed before super.onDestroy and before unbind sets mWebView to null; after unbind
        // the reference would be gone and the null check would skip it.
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
        ButterKnife.unbind(this);
    }

}
