/*
 * Shows a web page whose address arrives as the "url" intent extra, with the page's own title
 * shown in the header. onCreate inflates the layout, binds views, configures the WebView and its
 * clients, and then loads the address. Link clicks are intercepted: telephone links start a call
 * behind a CALL_PHONE permission check, one exact data URL closes the page, and all others load in
 * the same WebView. The permission flow stores one callback in a field that
 * onRequestPermissionsResult later answers, so only one request can be pending at a time.
 */
package com.jaltato.app.home.view;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltato.app.R;
import com.jaltato.app.common.base.BaseActivity;
import com.jaltato.app.common.utils.StringUtil;
import com.jaltato.app.common.utils.ToastUtil;

public class WebViewPage extends BaseActivity {

    @Bind(R.id.web)
    WebView mWebView;
    @Bind(R.id.title)
    TextView mTitle;
    private String url;

    /**
     * Callers open the page through this method so the extra key matches what init reads back.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebViewPage.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_page);
        // Binding must come before init, which touches mTitle and mWebView; setWeb runs last
        // because it needs the url that init reads.
        ButterKnife.bind(this);
        init();
        setWeb();
    }

    private void init() {
        mTitle.setText("");
        // A missing extra gives null, which setWeb then passes straight to loadUrl.
        url = getIntent().getStringExtra("url");
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);//设置支持javascript
        settings.setLoadWithOverviewMode(true);
        mWebView.setVerticalScrollBarEnabled(false); //垂直不显示
        mWebView.setHorizontalScrollBarEnabled(false); //水平不显示
        settings.setTextSize(WebSettings.TextSize.NORMAL);//字体
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过js打开新的窗口

        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setUseWideViewPort(true);  //将图片调整到适合webview的大小
        // Serves any cached copy even if it has expired, and uses the network only when nothing is
        // cached.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");

        mWebView.setWebViewClient(new WebViewClient() {

            //开始加载
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Log.d("WebViewPage", "开始加载--" + url);
            }

            //结束加载
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.d("WebViewPage", "加载结束");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d("url==", url);

                if (url.toString().contains("tel:")) {
                    Call(url.substring(url.indexOf("tel:"), url.length()));
                } else if (url.equals("data:text/plain")) {
                    finish();
                } else {
                    view.loadUrl(url);
                }
                return true;
            }
        });

        mWebView.setWebChromeClient(webChromeClient);

        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);


    }

    /**
     * Created as a field initializer, so it already exists when init installs it.
     */
    WebChromeClient webChromeClient = new WebChromeClient() {
        // 用网页标题作为页面标题
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Empty or null titles are skipped, so the header keeps its earlier text, which starts
            // as "" from init.
            if (!StringUtil.isEmpty(title)) {
                mTitle.setText(title + "");
            }

        }

    };

    private void setWeb() {
        mWebView.loadUrl(url);
    }


    @OnClick(R.id.title_back)
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }

    public void Call(final String phone) {

        // ACTION_CALL dials at once without the dialer, which is why CALL_PHONE must be granted
        // first.
        requestPermissions(mContext, new String[]{Manifest.permission.CALL_PHONE}, new RequestPermissionCallBack() {
            @Override
            public void granted() {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_CALL);
                intent.setData(Uri.parse(phone));//url为a标签的href属性
                mContext.startActivity(intent);
            }

            @Override
            public void denied() {
                ToastUtil.show("权限关闭，该功能不能使用");
            }


        });
    }


    /**
     * Holds only the most recent callback; a second request before the first result replaces it.
     */
    private RequestPermissionCallBack mRequestPermissionCallBack;
    /**
     * Matched in onRequestPermissionsResult to ignore results from other requests.
     */
    private final int mRequestCode = 1024; //权限请求码
    /**
     * 请求权限
     *
     * @param permissions           请求的权限
     * @param requestPermissionCallBack 请求结果回调
     */
    public void requestPermissions(final Context context, String[] permissions, RequestPermissionCallBack requestPermissionCallBack) {
        //创建权限回调对象，供使用处回调
        mRequestPermissionCallBack = requestPermissionCallBack;
        StringBuilder builder = new StringBuilder();
        for (String permission : permissions) {
            builder.append(permission+"\r\n");
        }
        // Stays true only if every permission passes the check, in which case granted() runs at
        // once and no request is made.
        boolean isGranted = true;

        //逐个判断你要的权限是否已经通过
        for (int i = 0, len = permissions.length; i < len; i++) {
            if (ContextCompat.checkSelfPermission(context, permissions[i]) == PackageManager.PERMISSION_GRANTED) {
                //该权限已授予
            } else {
                //只要有一个权限没有被授予, 则直接申请权限
                isGranted = false;
                // When the system advises a rationale, the dialog runs first: confirm makes the
                // real request and cancel reports denied() at once.
                if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permissions[i])) {

                    new AlertDialog.Builder(WebViewPage.this).setTitle("温馨提示").setMessage("我们需要获取相机和文件读取的相关权限，开启后将获得更好的使用体验。").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            //多个权限时，进行合并申请
                            ActivityCompat.requestPermissions((Activity)context, permissions, mRequestCode);
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            mRequestPermissionCallBack.denied();
                        }
                    }).show();

                } else {
                    //参数里面直接弹出权限，一个或多个
                    ActivityCompat.requestPermissions((Activity) context, permissions, mRequestCode);
                }
                // One missing permission is enough; the request always sends the whole array, so
                // looping further would only ask again.
                break;
            }
        }

        if (isGranted) {
            mRequestPermissionCallBack.granted();
        }

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A null callback is also guarded, so a result with no stored callback is dropped.
        if (requestCode != mRequestCode || mRequestPermissionCallBack == null) {
            return;
        }
        // An empty result array, which the system sends when a request is interrupted, counts as
        // denied.
        boolean allGranted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        if (allGranted) {
            mRequestPermissionCallBack.granted();
        } else {
            mRequestPermissionCallBack.denied();
        }
    }

    /**
     * Exactly one of the two methods is called for each request that reaches a decision.
     */
    interface RequestPermissionCallBack {

        void granted();

        void denied();
    }

}
