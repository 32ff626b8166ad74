/*
 * Holds a balance, integral, activity type, expiry values, amount to pay and a current time.
 */
package com.jaltato.app.shoppingcart.bean;

public class InitSettlemCountBean {

    public String balance;
    public int integral;
    public int activityType;
    public long expireTime;
    public int expire;
    public double realPayAmount;
    public long now;
}
