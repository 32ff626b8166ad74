/*
 * Checks the server for a newer app version, prompts the user, then downloads and hands the
 * package to the system installer. getVersionInfo compares the installed version code with the
 * server's, showVersionDialog offers the update, and downloadApk streams the file while a progress
 * dialog tracks it. The singleton shares state across these calls: the progress dialog, the
 * isDowning flag and the forceUpdate flag, which is set when the download button is tapped and
 * read later if the download fails. A forced update that cannot proceed finishes the activity and
 * ends the process.
 */
package com.jaltato.app.common.utils;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.jaltato.app.MyApplication;
import com.jaltato.app.R;
import com.jaltato.app.common.api.CompleteCallBack;
import com.jaltato.app.common.api.RequestClient;
import com.jaltato.app.home.bean.AppVersion;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;

import okhttp3.Call;

public class VersionUtils {
    /**
     * Lazily created single instance, returned by getInstance.
     */
    private static VersionUtils versionUtils;
    private RequestClient mRequestClient;
    /**
     * Progress dialog for the running download; each downloadApk call replaces it, and the
     * download callbacks dismiss and update it.
     */
    private ProgressDialog dialog;
    /**
     * True from the moment a download is queued until it succeeds or fails; the class sets it but
     * never reads it, so it only reports state to callers.
     */
    public boolean isDowning;
    /**
     * Copied from the tapped update's isForceUpdate so the asynchronous onError callback knows
     * whether to exit the process.
     */
    private boolean forceUpdate;

    private VersionUtils() {
        mRequestClient = RequestClient.getInstance();
    }

    /**
     * The method is already synchronized, so the inner null check and lock only repeat that
     * guarantee; every caller gets the same instance.
     */
    public static synchronized VersionUtils getInstance() {
        if (versionUtils == null) {
            synchronized (VersionUtils.class) {
                if (versionUtils == null) {
                    versionUtils = new VersionUtils();
                }
            }
        }
        return versionUtils;
    }

    public void getVersionInfo(final boolean isShowHint, final FragmentActivity mContext) {
        RequestClient.getInstance().GetAppVersion().enqueue(new CompleteCallBack<AppVersion>(mContext) {
            @Override
            public void success(AppVersion vertionBean) {
                // The installed code is 0 if the package lookup fails, so any positive server code
                // then counts as newer.
                int currentVersion = VersionUtils.getInstance().getVersionCode(MyApplication.context);
                // No body or no versionCode from the server is treated as "already up to date";
                // the toast appears only for a user-requested check (isShowHint true).
                if (vertionBean == null || vertionBean.versionCode == null) {
                    if (isShowHint) {
                        showToast("已经是最新版本啦");
                    }
                    return;
                }
                //如果有新版本
                if (currentVersion < Integer.parseInt(vertionBean.versionCode)) {
                    // Only a strictly higher server code prompts: installed 12 against server "15"
                    // shows the dialog, while 15 against "15" falls to the toast branch; a
                    // non-numeric versionCode makes Integer.parseInt throw.
                    VersionUtils.getInstance().showVersionDialog(mContext, vertionBean);
                } else {
                    if (isShowHint) {
                        showToast("已经是最新版本啦");
                    }
                }
            }
        });
    }

    /**
     * Hashes the string through MD5Helper.encrypt32 and returns its result unchanged.
     */
    public String sign(String str) {
        return MD5Helper.encrypt32(str);
    }

    public String getTimestamp() {
        // Current epoch time in milliseconds as a decimal string.
        return System.currentTimeMillis() + "";
    }


    /**
     * 显示升级的对话框
     *
     * @param mContext
     * @param vertionBean
     */
    public void showVersionDialog(final FragmentActivity mContext, final AppVersion vertionBean) {
        // Builds a non-cancelable update dialog from the layout, labels its cancel button by
        // whether the update is forced, and sizes it to 80% of the screen width.
        WindowManager windowManager = mContext.getWindowManager();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.dialog_version, null);
        // This local dialog shadows the ProgressDialog field, so dismiss calls in these listeners
        // close the update prompt, not the progress dialog.
        final Dialog dialog = new Dialog(mContext, R.style.CustomDialog);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        TextView tvContent = (TextView) view.findViewById(R.id.tvContent);
        tvContent.setText(vertionBean.content);
        TextView tvCancel = (TextView) view.findViewById(R.id.tvCancel);
        TextView tvDown = (TextView) view.findViewById(R.id.tvDown);
        // The branch replaces the earlier setCancelable(false): only an optional update can be
        // closed with the back key.
        if (vertionBean.isForceUpdate) {
            dialog.setCancelable(false);
            tvCancel.setText("退出程序");
        } else {
            dialog.setCancelable(true);
            tvCancel.setText("取消");
        }
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // In a forced update, declining finishes the activity and ends the process, so the
                // old version cannot keep running.
                if (vertionBean.isForceUpdate) {
                    mContext.finish();
                    System.exit(0);
                }
            }
        });

        // The download URL travels on the button's tag and is read back as v.getTag() in the click
        // handler.
        tvDown.setTag(vertionBean.downloadUrl);
        tvDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saved before the download starts, because onError runs later and reads only this
                // field.
                forceUpdate = vertionBean.isForceUpdate;
                // On API 23 and above the download waits for PermissionUtils to report the
                // permission as granted; older versions download at once.
                if (Build.VERSION.SDK_INT >= 23) {
                    new PermissionUtils().checkPermiss_1(mContext, new PermissionUtils.RequestPermissionCallBack() {
                        @Override
                        public void granted() {
                            dialog.dismiss();
                            // apkSize must be a numeric string, or Long.parseLong throws before
                            // the download starts; a false result means the URL was rejected.
                            boolean down = VersionUtils.getInstance().downloadApk(mContext, (String) v.getTag(), Long.parseLong(vertionBean.apkSize));
                            if (!down && vertionBean.isForceUpdate) {
                                mContext.finish();
                                System.exit(0);
                            }
                        }

                        @Override
                        public void denied() {
                            // On denial the update dialog stays open, so the user can tap download
                            // again.
                            Toast.makeText(mContext, "权限关闭，该功能不能使用", Toast.LENGTH_LONG).show();
                        }
                    });
                } else {
                    dialog.dismiss();
                    boolean down = VersionUtils.getInstance().downloadApk(mContext, (String) v.getTag(), Long.parseLong(vertionBean.apkSize));
                    if (!down && vertionBean.isForceUpdate) {
                        mContext.finish();
                        System.exit(0);
                    }
                }

            }
        });

        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Dialog width is 80% of the display width, truncated: a 1080 px display gives 864 px.
        double d = display.getWidth() * 0.8;
        lp.width = (int) d;
        dialog.getWindow().setAttributes(lp);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    public void showToast(String con) {
        Toast.makeText(MyApplication.context, con, Toast.LENGTH_SHORT).show();
    }

    public boolean downloadApk(final FragmentActivity mContext, String url, long size) {
        // Rejects an empty URL or one not starting with "http" (https passes the check) and
        // returns false without touching state.
        if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
            showToast("下载地址无效");
            return false;
        }
        // From here the method always returns true, which means the request was queued, not that
        // the file arrived.
        isDowning = true;

        Log.d("VersionUtils", "url--" + url);
        showProgressDialog(mContext);
        String fileDir = getFiledirPath();
        // Adding the millisecond time makes each download's file name unique, so earlier files are
        // never overwritten.
        String filedName = "hebu" + System.currentTimeMillis() + ".apk";
        // The size passed to FileCallBack2 is the server's apkSize; the callbacks below run when
        // the request fails, finishes or reports progress.
        OkHttpUtils.get().url(url).build().execute(new FileCallBack2(fileDir, filedName, size) {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtil.d("VersionUtils", e.getMessage());
                ToastUtil.show("下载地址失效");
                // A failed download clears the flag and closes the progress dialog; for a forced
                // update it also ends the process.
                isDowning = false;
                dialog.dismiss();
                if (forceUpdate) {
                    System.exit(0);
                }
            }

            @Override
            public void onResponse(File response, int id) {
                // The progress dialog closes whether or not a file came back; the installer opens
                // only if the file exists.
                dialog.dismiss();
                if (response != null && response.exists()) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Uri uri;
                    // Below API 24 a plain file Uri is used; from API 24 the file must go through
                    // the FileProvider authority with a read grant, because file Uris cannot be
                    // shared with other apps there.
                    if (Build.VERSION.SDK_INT < 24) {
                        uri = Uri.fromFile(response);
                    } else {
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        uri = FileProvider.getUriForFile(mContext, "com.jaltato.app.provider", response);
                    }
                    intent.setDataAndType(uri, "application/vnd.android.package-archive");
                    mContext.startActivity(intent);
                }
                // Cleared even when no file was returned.
                isDowning = false;
            }

            @Override
            public void inProgress(float progress, long total, int id) {
                super.inProgress(progress, total, id);
                // Progress arrives as a fraction of 1 and the dialog's max is 100, so 0.42 shows
                // as 42.
                dialog.setProgress((int) (progress * 100));
            }

        });
        return true;
    }

    /**
     * Returns the absolute path of the download folder under the external storage root, creating
     * it and any missing parents first.
     */
    private String getFiledirPath() {
        String path = Environment.getExternalStorageDirectory().getPath() + "/hebu/app/";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();

    }

    /**
     * Creates a fresh horizontal 0 to 100 progress dialog in the field that the download callbacks
     * use; it cannot be dismissed by the user, only by those callbacks.
     */
    private void showProgressDialog(FragmentActivity mContext) {
        dialog = new ProgressDialog(mContext);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setTitle("提示");
        dialog.setMax(100);
        dialog.setMessage("正在下载最新版本...");
        dialog.show();
    }


	/*-----------------升级专用------------------*/

    /**
     * 得到本软件的VersionCode　，AndroidManifest.xml中versionCode
     *
     * @param mContext 调用这个方法的上下文
     * @return 软件的版本号
     */
    public int getVersionCode(Context mContext) {
        // Stays 0 if the package lookup throws, which getVersionInfo treats as the oldest possible
        // version.
        int versionCode = 0;
        try {
            versionCode = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 处理vivo手机和权限
     */
    private void goVivoManager(Context mContext) {


        Log.i("111111---", android.os.Build.MODEL);
        // Model strings choose the screen: models containing "Y85" but not "Y85A", "vivo Y53L" or
        // "V1838A" get the tab activity on tab "1"; all others get the detail activity with its
        // custom action, both keyed by this app's package name.
        if ((Build.MODEL.contains("Y85") && !Build.MODEL.contains("Y85A")) || Build.MODEL.contains("vivo Y53L") || Build.MODEL.contains("V1838A")) {
            Log.i("11111", "1");
            Intent localIntent = new Intent();
            localIntent.setClassName("com.vivo.permissionmanager",
                    "com.vivo.permissionmanager.activity.PurviewTabActivity");
            localIntent.putExtra("packagename", mContext.getPackageName());
            localIntent.putExtra("tabId", "1");
            mContext.startActivity(localIntent);
        } else {
            Log.i("11111", "2");
            Intent localIntent = new Intent();
            localIntent.setClassName("com.vivo.permissionmanager",
                    "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity");
            localIntent.setAction("secure.intent.action.softPermissionDetail");
            localIntent.putExtra("packagename", mContext.getPackageName());
            mContext.startActivity(localIntent);
        }
    }

}
