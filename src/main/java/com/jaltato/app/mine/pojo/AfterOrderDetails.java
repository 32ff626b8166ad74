/*
 * Holds the detail view of one after-sales request: the request itself, its order and products, a
 * delivery address and a list of status entries. The products reuse
 * AfterSaleOrderBean.ListBean.ProductsBean and the status entries reuse OrderInfoListBean, so
 * changes to those classes reach this one too.
 */
package com.jaltato.app.mine.pojo;

import java.util.List;

public  class AfterOrderDetails {
    /**
     * afterSalesInfo : {"afterSalesId":1,"afterSalesType":"退货","afterSalesNo":"20181001100022135814","applyTime":1538041722000,"applyReason":"五个字"}
     * productsInfo : {"orderNo":"20150905141856157625","products":[{"productId":1,"orderProductId":1,"title":"中国风松木班台","imgUrl":"/test/qqq","specifications":"蓝色1.2米","price":999,"num":1,"itemType":1}]}
     * orderInfoList : [{"status":"申请中","time":1538041723000}]
     * addressInfo : {"provinceName":"北京市","cityName":"北京市","areaName":"朝阳区"}
     */

    public AfterSalesInfoBean afterSalesInfo;
    public ProductsInfoBean productsInfo;
    public AddressInfoBean addressInfo;
    public List<OrderInfoListBean> orderInfoList;

    public static class AfterSalesInfoBean {
        /**
         * afterSalesId : 1
         * afterSalesType : 退货
         * afterSalesNo : 20181001100022135814
         * applyTime : 1538041722000
         * applyReason : 五个字
         */

        public int afterSalesId;
        public String afterSalesType;
        public String afterSalesNo;
        /**
         * Kept as a long, as values like 1538041722000 do not fit in an int.
         */
        public long applyTime;
        public String applyReason;
    }

    public static class ProductsInfoBean {
        /**
         * orderNo : 20150905141856157625
         * products : [{"productId":1,"orderProductId":1,"title":"中国风松木班台","imgUrl":"/test/qqq","specifications":"蓝色1.2米","price":999,"num":1,"itemType":1}]
         */

        public String orderNo;
        /**
         * The shared ProductsBean declares no productId or orderProductId field, though the sample
         * lists both keys.
         */
        public List<AfterSaleOrderBean.ListBean.ProductsBean> products;
    }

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
        /**
         * receiver, detailAddress and phone are absent from the sample above; as object fields
         * they default to null until set.
         */
        public String detailAddress;
        public String phone;
    }
}
