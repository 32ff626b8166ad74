/*
 * Holds a page of goods, each with ids, a title, an image, an int integral and item codes.
 */
package com.jaltato.app.mine.pojo;

import java.util.List;

public  class ScoreGoodsBean {
    /**
     * totalPage : 1
     * list : [{"productId":1,"productNo":"202609","title":"中国风松木班台","imgUrl":"/test/qqq","integral":999,"itemType":1,"chengseCode":1}]
     */

    public int totalPage;
    public List<ListBean> list;

    public static class ListBean {
        /**
         * productId : 1
         * productNo : 202609
         * title : 中国风松木班台
         * imgUrl : /test/qqq
         * integral : 999
         * itemType : 1
         * chengseCode : 1
         */

        public int productId;
        /**
         * productNo is a String, so any leading zeros would be kept, unlike with a numeric type.
         */
        public String productNo;
        public String title;
        public String imgUrl;
        public int integral;
        public int itemType;
        public int chengseCode;

    }
}
