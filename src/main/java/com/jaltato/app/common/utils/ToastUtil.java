/*
 * Shows a short toast through the application context, so no Activity is needed.
 */
package com.jaltato.app.common.utils;

import android.widget.Toast;

import com.jaltato.app.MyApplication;

public class ToastUtil {

    public static void show(String msg) {
        Toast.makeText(MyApplication.context, msg, Toast.LENGTH_SHORT).show();
    }
}
