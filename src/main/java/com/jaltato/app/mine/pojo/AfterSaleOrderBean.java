/*
 * Holds one page of after-sales orders: totalPage plus a list of ListBean entries, each with an
 * order number, ids, a status code, a time and its products. Its nested ProductsBean is also used
 * by AfterOrderDetails.
 */
package com.jaltato.app.mine.pojo;

import java.util.List;

public  class AfterSaleOrderBean {
    /**
     * totalPage : 1
     * list : [{"orderNo":"20150905141856157625","afterSaleId":1,"afterSaleStatus":1,"products":[{"imgUrl":"/test/qqq","specifications":"蓝色1.2米","price":999,"num":1,"title":"中国风松木班台","itemType":1}],"time":1538196227000}]
     */

    public int totalPage;
    public List<ListBean> list;

    public static class ListBean {
        /**
         * orderNo : 20150905141856157625
         * afterSaleId : 1
         * afterSaleStatus : 1
         * products : [{"imgUrl":"/test/qqq","specifications":"蓝色1.2米","price":999,"num":1,"title":"中国风松木班台","itemType":1}]
         * time : 1538196227000
         */

        public String orderNo;
        public int afterSaleId;
        public int afterSaleStatus;
        /**
         * Kept as a long, since 1538196227000 exceeds the int range.
         */
        public long time;
        public List<ProductsBean> products;

        public static class ProductsBean {
            /**
             * imgUrl : /test/qqq
             * specifications : 蓝色1.2米
             * price : 999
             * num : 1
             * title : 中国风松木班台
             * itemType : 1
             */

            public String imgUrl;
            public String specifications;
            /**
             * A double, whereas MineAllOrderBean's ProductsBean keeps price as a String.
             */
            public double price;
            public int num;
            public String title;
            public int itemType;
            /**
             * Not in the sample; as an int field it stays 0 until set.
             */
            public int chengseCode;
        }
    }
}
