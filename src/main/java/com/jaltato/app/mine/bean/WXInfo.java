/*
 * Holds a payment request's parameters, all as strings. Gson's @SerializedName maps the JSON key
 * package onto packageX, because a Java field cannot take that name.
 */
package com.jaltato.app.mine.bean;

import com.google.gson.annotations.SerializedName;

public  class WXInfo {
    /**
     * package : Sign=WXPay
     * prepayid : wx231829561861778d5e8673200110206174
     * outOrderNo : 2018070215335022652002
     * timestamp : 1532332238
     * noncestr : aa8dc49c4bb14f1c8237ed9e8025b918
     */

    @SerializedName("package")
    public String packageX;//关键字package
    public String appid;
    public String sign;
    public String  prepayid;
    public String outOrderNo;
    public String partnerid;
    public String timestamp;
    public String noncestr;
}
