/*
 * Shows a full-screen splash layout and, after a 2000 ms delay posted through a handler, starts
 * MainActivity on tab 1 and finishes itself.
 */
package com.jaltato.app;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltato.app.common.base.BaseActivity;
import com.jaltato.app.common.utils.Preferences;

public class StartActivity extends BaseActivity {
    @Bind(R.id.img_start)
    ImageView mImgStart;
    /**
     * Message 101 is sent when a start advert path is stored and 102 when it is not; both open
     * MainActivity on tab 1, while 100 only finishes.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100:
                    finish();
                    break;
                case 101:
                    MainActivity.start(mContext, 1);
                    finish();
                    break;
                case 102:
                    MainActivity.start(mContext, 1);
                    finish();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 隐藏 statusBar
        Window win = this.getWindow();
        // The fullscreen flag is set before setContentView so the layout is laid out without the
        // status bar.
        win.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_start);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // The stored guide flag is read but not used, because showGuidePage is fixed to true just
        // below.
        Preferences.getBoolean("AppGuidePage");
        boolean showGuidePage = true;
        if (!showGuidePage) {
            handler.sendEmptyMessageDelayed(100, 2000);
        } else {
            String path = Preferences.getString("START_ADVERT");
            if (!TextUtils.isEmpty(path)){
                handler.sendEmptyMessageDelayed(101, 2000);
            }else{
                handler.sendEmptyMessageDelayed(102, 2000);
            }

        }
    }


    @Override
    protected void onDestroy() {
        // Removing pending messages first stops the delayed message from starting MainActivity
        // after this splash is already destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
