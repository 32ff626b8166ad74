/*
 * Holds one app release: version code and name, download address, forced-update flag, notes and
 * package size.
 */
package com.jaltato.app.home.bean;

public class AppVersion {
    public String versionCode;
    public String versionName;
    public String downloadUrl;
    public boolean isForceUpdate;
    public String content;
    public String apkSize;
}
