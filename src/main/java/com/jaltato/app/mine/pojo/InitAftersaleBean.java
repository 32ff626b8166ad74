/*
 * Holds what an after-sales request starts from: one product's info, its order number, and the
 * after-sales types offered as code/value pairs.
 */
package com.jaltato.app.mine.pojo;

import java.util.List;

public  class InitAftersaleBean {
    /**
     * afterSalesTypes : [{"code":1,"value":"辰花家具"}]
     * productInfo : {"productId":1,"title":"中国风松木班台","specifications":"1.2米","price":999,"num":1,"imgUrl":"/test/qqq","itemType":1}
     * orderNo : 20150905141856157625
     */

    public ProductInfoBean productInfo;
    public String orderNo;
    public List<AfterSalesTypesBean> afterSalesTypes;

    public static class ProductInfoBean {
        /**
         * productId : 1
         * title : 中国风松木班台
         * specifications : 1.2米
         * price : 999
         * num : 1
         * imgUrl : /test/qqq
         * itemType : 1
         */

        public int productId;
        public String title;
        public String specifications;
        /**
         * A double here; the order list beans keep price as a String.
         */
        public double price;
        public int num;
        public String imgUrl;
        public int itemType;
        /**
         * Absent from the sample, so it stays 0 until set.
         */
        public int chengseCode;
    }

    public static class AfterSalesTypesBean {
        /**
         * code : 1
         * value : 辰花家具
         */

        public int code;
        /**
         * Paired with an int code, the same shape as BbBean.value and SelectBean.
         */
        public String value;
    }
}
