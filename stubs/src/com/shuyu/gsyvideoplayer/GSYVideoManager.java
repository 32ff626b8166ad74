// Stand-in for GSYVideoPlayer GSYVideoManager: tracks the player last set playing, so all playback can be released.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.lang.ref.WeakReference;

public class GSYVideoManager {
    private static WeakReference<StandardGSYVideoPlayer> current = new WeakReference<>(null);

    public static void setCurrent(StandardGSYVideoPlayer player) {
        current = new WeakReference<>(player);
    }

    public static void releaseAllVideos() {
        StandardGSYVideoPlayer player = current.get();
        if (player != null) player.onVideoReset();
        current.clear();
    }
}
