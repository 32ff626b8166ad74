// Stand-in for Umeng U-Share UMShareAPI: no platform app is installed here, so sign-in starts and then fails on the main looper,
// unless system property "wechat.openid" names the WeChat account signed in on this machine: then WeChat sign-in answers with it.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    /** The openid of the WeChat account signed in on this machine; unset, no WeChat app answers. */
    public static final String WECHAT_OPENID_PROPERTY = "wechat.openid";
    /** That account's head image URL. */
    public static final String WECHAT_HEAD_PROPERTY = "wechat.head";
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
        String openid = System.getProperty(WECHAT_OPENID_PROPERTY);
        onMain(() -> {
            listener.onStart(platform);
            if (platform == SHARE_MEDIA.WEIXIN && openid != null) {
                Map<String, String> info = new HashMap<>();
                info.put("openid", openid);
                info.put("profile_image_url", System.getProperty(WECHAT_HEAD_PROPERTY));
                listener.onComplete(platform, 2, info);
            } else {
                listener.onError(platform, 2, notInstalled(platform)); // 2: the get-profile action
            }
        });
    }

    /** No platform app ever answers here, so no result is pending. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
