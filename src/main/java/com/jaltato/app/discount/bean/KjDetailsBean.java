/*
 * Describes one bargain order: its product, prices, haggled amounts as text, status, progress,
 * expiry timing, orderId and the isMyHaggle flag.
 */
package com.jaltato.app.discount.bean;

public class KjDetailsBean {

    public int productId;
    public int chengseCode;
    public int haggleOrderId;
    public String title;
    public String productNo;
    public double originalPrice;
    public double price;
    public String haggledPrice;
    public String haggledPriceD;
    public String imgUrl;
    public int status;
    public long expireTime;
    public int expireTimeD;
    public long now;
    public int itemType;
    public int orderId;
    public double progress; //进度
    public boolean isMyHaggle;
}
