/*
 * Holds a page of group orders as totalPage plus a list of ListBean entries. Each entry keeps its
 * order ids and amount, a nested GroupInfoBean with group counts and times, and its products. The
 * products use MineAllOrderBean.ListBean.ProductsBean, so this bean and the all-orders bean share
 * one product type.
 */
package com.jaltato.app.mine.bean;

import com.jaltato.app.mine.pojo.MineAllOrderBean;

import java.util.List;

public  class MyGroupOrderBean {
    /**
     * totalPage : 1
     * list : [{"assembleOrderId":2,"assembleOrderNo":"20190528091341135987","status":-3,"orderId":1,"realPayAmount":2,"products":[{"productId":2,"orderProductId":1,"title":"现代布艺单人沙发","imgUrl":"product/main/a93545f290564b25b1289bbd1c956fa30.png","specifications":"3*2*1【实物拍摄='黄色'】","price":"2","couponAmount":1,"num":1,"itemType":1,"chengseCode":1}],"groupInfo":{"minGroupNum":2,"groupNum":2,"expireTime":1559033108000,"expireTimeD":1,"now":1559031308102}}]
     */

    public int totalPage;
    public List<ListBean> list;


    public static class ListBean {
        /**
         * assembleOrderId : 2
         * assembleOrderNo : 20190528091341135987
         * status : -3
         * orderId : 1
         * realPayAmount : 2.0
         * products : [{"productId":2,"orderProductId":1,"title":"现代布艺单人沙发","imgUrl":"product/main/a93545f290564b25b1289bbd1c956fa30.png","specifications":"3*2*1【实物拍摄='黄色'】","price":"2","couponAmount":1,"num":1,"itemType":1,"chengseCode":1}]
         * groupInfo : {"minGroupNum":2,"groupNum":2,"expireTime":1559033108000,"expireTimeD":1,"now":1559031308102}
         */

        public int assembleOrderId;
        public String assembleOrderNo;
        public int status;
        public int orderId;
        /**
         * A double here, while MineAllOrderBean.ListBean keeps realPayAmount as a String, so the
         * two values are not interchangeable.
         */
        public double realPayAmount;
        public GroupInfoBean groupInfo;
        /**
         * The shared ProductsBean holds price as a String, which matches the quoted "2" in the
         * sample.
         */
        public List<MineAllOrderBean.ListBean .ProductsBean> products;

        public static class GroupInfoBean {
            /**
             * minGroupNum : 2
             * groupNum : 2
             * expireTime : 1559033108000
             * expireTimeD : 1
             * now : 1559031308102
             */

            public int minGroupNum;
            public int groupNum;
            public long expireTime;
            public int expireTimeD;

            /**
             * Arrives in the same object as expireTime; in the sample, expireTime exceeds now by
             * 1799898.
             */
            public long now;

        }

    }
}
