/*
 * Checks phone-number text against one precompiled pattern; null input returns false instead of
 * throwing.
 */
package com.jaltato.app.common.utils;

import java.util.regex.Pattern;

public class RegularUtils {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /** Mainland mobile number: 11 digits starting 13-19. */
    public static boolean isMobilePhone(String text) {
        return text != null && MOBILE.matcher(text).matches();
    }
}
