package com.jaltato.app;

import android.app.Application;
import android.content.Context;

import com.jaltato.app.mine.pojo.User;

public class MyApplication extends Application {
    public static Context context;
    /** Sent as the x-token header by CommonInterceptor; AppData sets it on login and clears it on logout. */
    public static String xToken = "";

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // A user stored by an earlier run keeps its token for the requests of this one.
        User user = AppData.getInstance().getUser();
        if (user != null) {
            xToken = user.token;
        }
    }
}
