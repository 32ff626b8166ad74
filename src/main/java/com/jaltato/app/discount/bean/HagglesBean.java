/*
 * Holds one page of bargain listings. totalPage and list describe products open for bargaining,
 * and myHaggles describes bargain orders with their status, progress and expiry timing.
 */
package com.jaltato.app.discount.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HagglesBean {

    public int totalPage;
    public List<ListBean> list;
    public List<Bean> myHaggles;

    public static class Bean{

        public int haggleOrderId;
        public int productId;
        public String title;
        public String productNo;
        public double originalPrice;
        public double price;
        /**
         * haggledPrice and haggledPriceD are kept as text, unlike the double price fields beside
         * them.
         */
        public String haggledPrice; //已砍价格
        public int chengseCode;
        public String imgUrl;
        public int status;
        public int itemType;
        public long expireTime;
        public long now;
        /**
         * The JSON key expireTimeD fills expireTimeDX, because Gson takes the name from
         * SerializedName and not from the field.
         */
        @SerializedName("expireTimeD")
        public long expireTimeDX;
        public double progress; //进度
        public String haggledPriceD;

    }

    public static class ListBean {

        public int productId;
        public String title;
        public String productNo;
        public int stock; //限量数
        public double originalPrice;
        public double price;
        public String imgUrl;
        public long expireTime;
        public long expireTimeD;//倒计时，毫秒
        public long now;
        public int itemType;
        public int chengseCode;

    }
}
