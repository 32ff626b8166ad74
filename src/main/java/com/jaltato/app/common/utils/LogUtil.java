package com.jaltato.app.common.utils;

import android.util.Log;

public class LogUtil {

    /** msg may be null (e.g. an exception's message); Log itself rejects null. */
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
