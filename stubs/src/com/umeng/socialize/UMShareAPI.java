// Stand-in for Umeng U-Share UMShareAPI: no platform app is installed here, so sign-in starts and then fails on the main looper.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    static void onMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static Throwable notInstalled(SHARE_MEDIA platform) {
        return new IllegalStateException(platform + " app is not installed");
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        onMain(() -> {
            listener.onStart(platform);
            listener.onError(platform, 2, notInstalled(platform)); // 2: the get-profile action
        });
    }

    /** No platform app ever answers here, so no result is pending. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
