/*
 * Wraps a list of product summaries. Each ListBean carries an id, title, image path, double price
 * and originalPrice, itemType, chengseCode and productNo.
 */
package com.jaltato.app.home.bean;

import java.util.List;

public class HomeBottomGoods {

    /**
     * list : [{"productId":1725954874810855424,"price":90.1,"stock":17,"title":"华为Maet203,v7200","imgUrl":"/1/images/1709633600658960384.png","originalPrice":2.0,"itemType":1,"chengseCode":1,"productNo":"1205000000732"}]
     */

    public List<ListBean> list;

    public static class ListBean {
        /**
         * productId : 1725954874810855424
         * price : 90.1
         * stock : 17
         * title : 华为Maet203,v7200
         * imgUrl : /1/images/1709633600658960384.png
         * originalPrice : 2.0
         * itemType : 1
         * chengseCode : 1
         * productNo : 1205000000732
         */

        public long productId;
        /**
         * The sample's stock value has no matching field in this class.
         */
        public double price;
        public String title;
        public String imgUrl;
        /**
         * In the sample, originalPrice 2.0 is below price 90.1, so code must not assume
         * originalPrice is the larger of the two.
         */
        public double originalPrice;
        public int itemType;
        public int chengseCode;
        public String productNo;
    }
}
