/*
 * Holds one page of seckill products. Unlike the bargain beans, the prices and the seckill start
 * and end times are strings here, while the expiry values stay as numeric longs.
 */
package com.jaltato.app.discount.bean;

import java.util.List;

public class SeKillBean {

    public int totalPage;
    public List<ListBean> list;

    public static class ListBean {

        public int productId;
        public String title;
        public String productNo;
        public int stock;
        public int quantityLimt;
        public String originalPrice;
        public String price;
        public String seckillEndTime;
        public String seckillStartTime;
        public String imgUrl;
        public long expireTime;
        public long expireTimeD;
        public long now;
        public int itemType;
        public int chengseCode;
    }
}
