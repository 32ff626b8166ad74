/*
 * Shows a short toast tied to the given Activity's context.
 */
package com.jaltato.app.common.utils;

import android.app.Activity;
import android.widget.Toast;

public class T {

    public static void showToast(Activity activity, String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
