/*
 * Static conversions: a Date formatted as text, and an int parsed from text with a fallback.
 */
package com.allator;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Convert
{
    public static String dateToStr(Date date, String format)
    {
        // A null or empty format means yyyy-MM-dd HH:mm:ss.
        return new SimpleDateFormat(format == null || format.isEmpty() ? "yyyy-MM-dd HH:mm:ss" : format).format(date);
    }

    public static int strToInt(String s, int defaultValue)
    {
        try
        {
            return Integer.parseInt(s.trim());
        }
        catch (RuntimeException e)
        {
            // Null, blank and non-numeric s all end here.
            return defaultValue;
        }
    }
}
