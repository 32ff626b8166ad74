/*
 * Holds a phone, a long lastLoginTime and a safeLevel string.
 */
package com.jaltato.app.mine.pojo;

public  class SafetyInfo {
    /**
     * lastLoginTime : 1538889137000
     * safeLevel : 中
     */

    public String phone;
    public long lastLoginTime;
    public String safeLevel;
}
