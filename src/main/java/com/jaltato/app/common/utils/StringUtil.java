/*
 * String helpers for emptiness checks, two-decimal money text, millisecond-to-date formatting, and
 * masking phone numbers.
 */
package com.jaltato.app.common.utils;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class StringUtil {

    public static boolean isEmpty(String  data) {
        return null == data || "".equals(data);
    }

    public static String formatMoney(String data) {
        if (null != data && !"".equals(data)) {
            // Non-numeric text such as "abc" makes parseDouble throw NumberFormatException; for
            // example, "12.5" gives "12.50".
            double f = Double.parseDouble(data);
            if (f == 0) return "0.00";
            // The leading 0 in the pattern keeps a digit before the point, so 0.5 gives "0.50".
            DecimalFormat df = new DecimalFormat("0.00");
            String s = df.format(f);
            return s;
        }
        return "0.00";
    }

    public static String formatMoney(double data) {
        if (data == 0) return "0.00";
        DecimalFormat df = new DecimalFormat("0.00");
        String s = df.format(data);
        return s;
    }

    /**
     * millSec is unboxed, so a null Long throws; the output uses the device's default time zone.
     */
    public static String transferLongToDate(String dateFormat, Long millSec) {
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        Date date = new Date(millSec);
        return sdf.format(date);
    }

    /**
     * 隐藏手机号( 188****1234)
     *
     * @param name
     * @return
     */
    public static String hideSensitiveInfoForPhone(String name) {
        // Masks only numbers that RegularUtils accepts as mobile numbers: 13812345678 keeps 138,
        // adds ****, then keeps the text from index 7, giving 138****5678.
        if (RegularUtils.isMobilePhone(name)) {
            name = name.substring(0, 3) + "****" + name.substring(7);
        }
        return name;
    }

    /**
     * 手机号处理
     *
     * @param phone
     * @return
     */
    public static String changPhone(String phone) {
        // Skips the mobile check: any text of 7 or more characters is masked, so 1234567 becomes
        // 123****. Shorter text comes back unchanged.
        if (TextUtils.isEmpty(phone)) {
            return "";
        } else if (phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * Overload for any CharSequence. A String argument, or a null literal, picks the more specific
     * isEmpty(String).
     */
    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }
}
