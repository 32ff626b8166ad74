// Stand-in for GSYVideoPlayer StandardGSYVideoPlayer: a plain view keeping the url, title and play state it is given; it renders no video.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class StandardGSYVideoPlayer extends View {
    public static final int STATE_NORMAL = 0, STATE_PLAYING = 2, STATE_PAUSE = 5;
    private String url, title;
    private int state = STATE_NORMAL;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.title = title;
        state = STATE_NORMAL;
        return true;
    }

    public void startPlayLogic() {
        state = STATE_PLAYING;
        GSYVideoManager.setCurrent(this);
    }

    public void onVideoPause() {
        if (state == STATE_PLAYING) state = STATE_PAUSE;
    }

    public void onVideoResume() {
        if (state == STATE_PAUSE) state = STATE_PLAYING;
    }

    public void onVideoReset() {
        state = STATE_NORMAL;
    }

    /** No video events are raised here, so there is nothing to call back. */
    public void setVideoAllCallBack(Object callBack) {
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public int getCurrentState() {
        return state;
    }
}
