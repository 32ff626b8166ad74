/*
 * Holds app-wide constants: key names, action names, third-party sharing identifiers, a date
 * pattern, an image data prefix and location keys. All are public static finals, so they can be
 * read from anywhere.
 */
package com.jaltato.app.common.constains;

public class Constains {
      public static final String WEB = "https://www.baidu.com/";
    public static final String PASSWORD = "PASSWORD";
    public static final String PHONE = "PHONE";
    public static final String APPGUIDEPAGE = "AppGuidePage";
    public static final String START_ADVERT = "START_ADVERT";
    /**
     * Each action name carries the app's package prefix, which keeps it distinct from other apps'
     * actions. ACTION_LOGOUT's value repeats the word ACTION, so matching code should use this
     * constant rather than retype the string.
     */
    public static final String ACTION_LOGOUT = "com.jaltato.app.ACTION_ACTION_LOGOUT";
    public static final String ACTION_PAY_SUCCESS = "com.jaltato.app.ACTION_PAY_SUCCESS";
    public static final String ACTION_LOGIN_SUCCESS = "com.jaltato.app.ACTION_LOGIN_SUCCESS";
    public static final String ACTION_WXPAY_RESULT = "com.jaltato.app.ACTION_WXPAY_RESULT";
    public static final String ACTION_CANCEL_ACCOUNT = "com.jaltato.app.ACTION_CANCEL_ACCOUNT";
    public static final String ACTION_DELETE_ADDRESS_SUCCESS = "com.jaltato.app.ACTION_DELETE_ADDRESS_SUCCESS";
    public static final String APK_FILE_NAME = "APK_FILE_NAME";
    public static final String UM_PUSH_TOKEN = "UM_PUSH_TOKEN";
    public static final String WechatAPPID = "YOUR_WECHAT_APP_ID";
    public static final String WechatAPPKEY = "";
    public static final String QQAPPID = "";
    public static final String QQAPPKEY = "";
    public static final String SinaAPPID = "";
    public static final String SinaAPPKEY = "";
    /**
     * Pattern for SimpleDateFormat, suited to StringUtil.transferLongToDate; HH gives a 24-hour
     * clock.
     */
    public static final String YMDHMS = "yyyy-MM-dd HH:mm:ss";

    public static final String USER = "user";
    public static final int ZOOM_IMAGE = 100;
    /**
     * Prefix of a data URI; appending base64-encoded PNG bytes gives a string that can be loaded
     * as an image.
     */
    public static final String IMAGE_BASE = "data:image/png;base64,";

    public static final String INTENT_EXTRA_KEY_QR_SCAN = "INTENT_EXTRA_KEY_QR_SCAN";

    /**
     * Four location keys, ordered from the coarsest part down to the detail line.
     */
    public static final String KEY_LOCATION_PROVINCE = "KEY_LOCATION_PROVINCE";
    public static final String KEY_LOCATION_CITY = "KEY_LOCATION_CITY";
    public static final String KEY_LOCATION_DISTRICT = "KEY_LOCATION_DISTRICT";
    public static final String KEY_LOCATION_DETAIL = "KEY_LOCATION_DETAIL";
}
