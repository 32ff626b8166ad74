/*
 * Verbose logging under the tag L; a null msg is logged as "null".
 */
package com.jaltato.app.common.utils;

import android.util.Log;

public class L {

    public static void v(String msg) {
        Log.v("L", String.valueOf(msg));
    }
}
