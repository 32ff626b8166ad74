// Stand-in for Umeng U-Share ShareAction: takes the share request; as no platform app is installed it starts and then fails on the main looper.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private SHARE_MEDIA platform;
    private SHARE_MEDIA[] displayList = {};
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    public ShareAction withMedia(UMWeb web) {
        return this;
    }

    public ShareAction withText(String text) {
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /** The share board: the first listed platform is the one chosen. */
    public void open() {
        platform = displayList.length > 0 ? displayList[0] : platform;
        share();
    }

    public void share() {
        final SHARE_MEDIA p = platform;
        UMShareAPI.onMain(() -> {
            callback.onStart(p);
            callback.onError(p, UMShareAPI.notInstalled(p));
        });
    }
}
