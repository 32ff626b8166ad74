/*
 * Holds app-wide state: a lazily created singleton that caches the logged-in User, plus static
 * lists and flags shared between screens. setUser persists the user as Base64 under the "user"
 * preference and copies its token into MyApplication.xToken, getUser returns the cached user or
 * restores it from that preference, and logoutClearData clears the cache, the preference and the
 * token together.
 */
package com.jaltato.app;

import android.app.Activity;
import android.text.TextUtils;

import com.jaltato.app.common.utils.Base64Helper;
import com.jaltato.app.common.utils.Preferences;
import com.jaltato.app.mine.pojo.User;

import java.util.ArrayList;
import java.util.List;

public class AppData {
    public static String[] arr_chengse = new String[]{"新品", "98成新", "95成新", "9成新", "85成新", "8成新"};
    /**
     * Shared list of activities; MainActivity.onResume finishes every entry from index 2 onward.
     */
    public static List<Activity> Activitys = new ArrayList<>();
    public static boolean is_loging = false;
    public static String wechatToken;
    public static String headPortrait;
    public static List<Object> aaaaa = new ArrayList<>();
    /**
     * Volatile, together with the second null check inside the lock in getInstance, so a thread
     * never sees a half-built instance and only one is created.
     */
    private static volatile AppData appData;
    private User user;

    private AppData() {

    }

    public static AppData getInstance() {
        if (appData == null) {
            synchronized (AppData.class) {
                if (appData == null) {
                    appData = new AppData();
                }
            }
        }
        return appData;
    }

    /**
     * A null user is ignored, so this cannot be used to log out; the preference is written before
     * the cache and token are updated.
     */
    public void setUser(User user) {
        if (user != null) {
            String userBase64 = Base64Helper.encode(user);
            Preferences.putString("user", userBase64);
            this.user = user;
            MyApplication.xToken = user.token;
        }
    }

    public void logoutClearData() {
        this.user = null;
        Preferences.removeKey("user");
        MyApplication.xToken = "";
    }

    /**
     * A restored user is cached only if it decodes to a User with a non-empty userId; a decode or
     * cast failure returns null and leaves the stored preference in place. Restoring does not set
     * MyApplication.xToken.
     */
    public User getUser() {
        if (user != null) {
            return user;
        }
        String userBase64 = Preferences.getString("user");
        if (!TextUtils.isEmpty(userBase64)) {
            try {
                Object object = Base64Helper.decode(userBase64);
                User temp = object != null ? (User) object : null;
                if (temp != null && !TextUtils.isEmpty(temp.userId)) {
                    user = temp;
                }
            } catch (Exception e) {
                return null;
            }
        }
        return user;
    }

    /**
     * Reads only the cached field, so it returns false after a restart until getUser or setUser
     * has filled it.
     */
    public boolean isLogin() {
        return user != null;
    }

    public String getUserId() {
        User user = getUser();
        if (user != null) {
            return user.userId;
        } else {
            return "";
        }
    }

}
