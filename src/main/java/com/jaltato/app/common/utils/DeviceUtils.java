package com.jaltato.app.common.utils;

import android.content.Context;
import android.provider.Settings;

public class DeviceUtils {

    /**
     * Device identifier sent as deviceToken. Apps may no longer read the IMEI, so this is
     * ANDROID_ID; "" when there is none (request maps reject null values).
     */
    public static String getImei(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
