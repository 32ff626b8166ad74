/*
 * Holds one order's details: the products with amounts and status, pickup type, delivery address,
 * a status history and group info. Products reuse MineAllOrderBean.ListBean.ProductsBean and group
 * info reuses MineAllOrderBean.ListBean.GroupInfo. The status history reuses OrderInfoListBean,
 * which AfterOrderDetails also uses.
 */
package com.jaltato.app.mine.pojo;

import java.util.List;

public  class OrderDetailsBean {
    /**
     * orderInfoList : [{"status":"待付款","time":1538195533000},{"status":"已付款","time":1538109140000},{"status":"已发货","time":1538022746000},{"status":"已收货","time":1537936354000},{"status":"已完成","time":1537849953000}]
     * productsInfo : {"orderNo":"20150905141856157625","products":[{"productId":1,"orderProductId":1,"title":"中国风松木班台","imgUrl":"/test/qqq","specifications":"蓝色1.2米","price":999,"num":1,"itemType":1}],"productsAmount":"10.00","freightage":"1.00","realPayAmount":"11.00","remark":"备注","statusCode":-100,"statusValue":"已过期","orderTime":1538195533000}
     * pickupType : 1
     * addressInfo : {"provinceName":"北京市","cityName":"北京市","areaName":"朝阳区"}
     * groupInfo : {"minGroupNum":2,"groupNum":2,"expireTime":1560569121000,"expireTimeD":22,"now":1560342781414}
     */

    public ProductsInfoBean productsInfo;
    public int pickupType;
    public AddressInfoBean addressInfo;
    public List<OrderInfoListBean> orderInfoList;
    /**
     * The sample groupInfo lacks assembleOrderId and headPortraits, so those stay 0 and null until
     * set.
     */
    public MineAllOrderBean.ListBean.GroupInfo groupInfo;

    public static class ProductsInfoBean {
        /**
         * orderNo : 20150905141856157625
         * products : [{"productId":1,"orderProductId":1,"title":"中国风松木班台","imgUrl":"/test/qqq","specifications":"蓝色1.2米","price":999,"num":1,"itemType":1}]
         * productsAmount : 10.00
         * freightage : 1.00
         * realPayAmount : 11.00
         * remark : 备注
         * statusCode : -100
         * statusValue : 已过期
         * orderTime : 1538195533000
         */

        public String orderNo;
        /**
         * Amounts are strings and no sum is computed here; in the sample, 10.00 plus 1.00
         * freightage equals the 11.00 realPayAmount.
         */
        public String productsAmount;
        public String freightage;
        public String realPayAmount;
        public String remark;
        public int statusCode;
        public String statusValue;
        public long orderTime;
        public List<MineAllOrderBean.ListBean.ProductsBean> products;
    }

    /**
     * Has the same six fields as AfterOrderDetails.AddressInfoBean, yet it is a separate type, so
     * one cannot be passed as the other.
     */
    public static class AddressInfoBean {
        /**
         * provinceName : 北京市
         * cityName : 北京市
         * areaName : 朝阳区
         */

        public String receiver;
        public String provinceName;
        public String cityName;
        public String areaName;
        public String detailAddress;
        public String phone;
    }


}
