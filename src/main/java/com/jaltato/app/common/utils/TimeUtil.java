package com.jaltato.app.common.utils;

import com.jaltato.app.common.api.RequestClient;

import java.util.Date;

/** Formats of epoch-millisecond times for display. */
public class TimeUtil {

    /** date in format, or def when it cannot be formatted. */
    public static String dateToStr(Date date, String format, String def) {
        return RequestClient.dateToStr(date, format, def);
    }

    /** Full date and time, e.g. of an order. */
    public static String getTime(long time) {
        return format(time, "yyyy-MM-dd HH:mm:ss");
    }

    /** Date only, e.g. of an article. */
    public static String getTimeDay(long time) {
        return format(time, "yyyy-MM-dd");
    }

    /** Time of a message. */
    public static String changeTime(long time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    /** Month header of a balance group; time is epoch millis as text, shown as is if not a number. */
    public static String changeTime(String time) {
        try {
            return format(Long.parseLong(time), "yyyy年MM月");
        } catch (NumberFormatException e) {
            return time;
        }
    }

    /** Day header of browse history. */
    public static String changeTime2(long time) {
        return format(time, "yyyy年MM月dd日");
    }

    private static String format(long time, String pattern) {
        return StringUtil.transferLongToDate(pattern, time);
    }
}
