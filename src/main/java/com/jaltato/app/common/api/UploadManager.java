/*
 * Uploads a local image file to the image-upload endpoint on a new background thread and reports
 * the outcome to the caller's Handler on the UI thread. Each method checks that the file exists,
 * posts it through UploadUtil and parses the reply as JSON. When the code is 1, it sends a message
 * with what=200 that carries the returned string. The variants differ in how the path becomes a
 * File, which JSON key holds the result, and whether a failure also sends what=1 with an empty
 * string. An empty reply or unparseable JSON ends the thread with no message at all.
 */
package com.jaltato.app.common.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.jaltato.app.common.utils.L;
import com.jaltato.app.common.utils.StringUtil;
import com.jaltato.app.common.utils.T;

import java.io.File;
import java.net.URI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上传图片
 */

public class UploadManager {

    /**
     * Reads the result from the key url; on failure it sends what=1 with an empty string and shows
     * msg as a toast. A path to a file that does not exist ends the thread silently.
     */
    public static void upload(final Activity activity, final String imgUrl, final Handler handler, boolean isEnterStorage) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = null;
                try {
                    file = new File(imgUrl);
                    if (!file.exists()) {
                        return;
                    }
                } catch (Exception e) {
                }
                // This call blocks on the network, which Android forbids on the main thread, hence
                // the worker thread.
                String result = UploadUtil.uploadFile(file, getRootUrl(URLs.ImageUpdateUrl));
                try {
                    L.v("上传图片结果--->" + result);
                    if (StringUtil.isEmpty(result)) {
                        return;
                    }
                    // A non-JSON reply throws JSONException here, which is only logged, so the
                    // handler gets no message.
                    final JSONObject obj = new JSONObject(result);
                    // Switches to the activity's UI thread so the toast can be shown and the
                    // handler messages are sent from there.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // optInt returns 0 when code is missing or not a number, so such
                            // replies take the failure branch.
                            if (obj.optInt("code") == 1) {
                                Message msg = Message.obtain(handler);
                                // optString yields "" when url is absent, so even a success
                                // message can carry an empty string.
                                msg.obj = obj.optString("url");
                                msg.what = 200;
                                handler.sendMessage(msg);
                            } else {
                                Message msg = Message.obtain(handler);
                                msg.obj = "";
                                msg.what = 1;
                                handler.sendMessage(msg);
                                T.showToast(activity, obj.optString("msg"));
                            }
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    public static void uploadIdCard(final Activity activity, final String imgUrl, final Handler handler, boolean isEnterStorage) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = null;
                try {
                    file = new File(new URI(imgUrl));
                    if (!file.exists()) {
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                String result = UploadUtil.uploadFile(file, getRootUrl(URLs.ImageUpdateUrl));
                try {
                    if (StringUtil.isEmpty(result)) {
                        return;
                    }
                    final JSONObject obj = new JSONObject(result);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (obj.optInt("code") == 1) {
                                Message msg = Message.obtain(handler);
                                msg.obj = obj.optString("url");
                                msg.what = 200;
                                handler.sendMessage(msg);
                            } else {
                                // Unlike upload, a failure sends no handler message here; only
                                // success reaches the handler.
                                T.showToast(activity, obj.optString("msg"));
                            }
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Follows the same flow as the four-argument upload, but takes the result from the key data
     * instead of url.
     */
    public static void upload(final Activity activity, final String imgUrl, final Handler handler) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = null;
                try {
                    file = new File(imgUrl);
                    if (!file.exists()) {
                        return;
                    }
                } catch (Exception e) {
                }
                String result = UploadUtil.uploadFile(file, getRootUrl(URLs.ImageUpdateUrl));
                try {
                    L.v("上传图片结果--->" + result);
                    if (StringUtil.isEmpty(result)) {
                        return;
                    }
                    final JSONObject obj = new JSONObject(result);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (obj.optInt("code") == 1) {
                                Message msg = Message.obtain(handler);
                                msg.obj = obj.optString("data");
                                msg.what = 200;
                                handler.sendMessage(msg);
                            } else {
                                Message msg = Message.obtain(handler);
                                msg.obj = "";
                                msg.what = 1;
                                handler.sendMessage(msg);
                                T.showToast(activity, obj.optString("msg"));
                            }
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }


    /**
     * 打印并返回请求地址
     */
    public static String getRootUrl(String url) {
        // Returns its argument unchanged; its only effect is this debug log.
        Log.d("url==", url);
        return url;
    }

}
