/*
 * Reuses the Umeng DingCallBack unchanged; all behaviour comes from that superclass.
 */
package com.jaltato.app.ddshare;

import com.umeng.socialize.media.DingCallBack;

public class DDShareActivity extends DingCallBack {
}
