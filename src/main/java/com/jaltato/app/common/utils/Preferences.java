/*
 * Stores app flags and strings in one private SharedPreferences file reached through
 * MyApplication.context, so that context must be set before any call. Writes use apply(), which
 * updates the in-memory values at once and saves to disk in the background.
 */
package com.jaltato.app.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.jaltato.app.MyApplication;

/** App flags and the stored user, in one SharedPreferences file of MyApplication.context. */
public class Preferences {

    private static SharedPreferences sp() {
        return MyApplication.context.getSharedPreferences("jaltato_prefs", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key) {
        return sp().getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static String getString(String key) {
        // An absent key returns null, so callers must check for it.
        return sp().getString(key, null);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static void removeKey(String key) {
        sp().edit().remove(key).apply();
    }
}
