/*
 * Holds one page of orders with their products and group info. Its nested ProductsBean and
 * GroupInfo are reused by MyGroupOrderBean, GroupOrderDetailsBean and OrderDetailsBean, so a
 * change here reaches all of them.
 */
package com.jaltato.app.mine.pojo;

import java.util.ArrayList;
import java.util.List;

public  class MineAllOrderBean {

    public int totalPage;
    public List<ListBean> list;

    public static class ListBean {

        public String orderNo;
        public int orderId;
        public int statusCode;
        public String statusValue;
        public long expireTime;
        /**
         * A long here, while GroupInfo.expireTimeD below is an int.
         */
        public long expireTimeD;
        public long now;
        public long orderTime;
        /**
         * A String here, while MyGroupOrderBean keeps realPayAmount as a double.
         */
        public String realPayAmount;
        public int activityType;
        public GroupInfo groupInfo;
        public List<ProductsBean> products;

        public static class GroupInfo {
            public int minGroupNum;
            public int groupNum;
            public int expireTimeD;
            public int assembleOrderId;
            public long expireTime;
            public long now;
            public ArrayList<String> headPortraits;

        }

        public static class ProductsBean {

            public int productId;
            public int orderProductId;
            public String title;
            public String imgUrl;
            public String specifications;
            /**
             * Price is a String, unlike the double price in AfterSaleOrderBean.
             */
            public String price;
            public int num;
            public int itemType;
            public int chengseCode;
        }
    }
}
