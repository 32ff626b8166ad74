/*
 * Groups the three blocks that KjAddressActivity reads when confirming a bargain order: the
 * delivery address, the shipping fee with its note, and the product with its stock and countdown.
 * addressInfo may be null, and the activity then shows the add-address prompt. The activity reads
 * shippingInfo and productInfo directly.
 */
package com.jaltato.app.discount.bean;

public class InitKJBean {

    public AddressInfoBean addressInfo;
    public ShippingInfoBean shippingInfo;
    public ProductInfoBean productInfo;



    public static class AddressInfoBean {

        public int addressId;
        public String receiver;
        public String phone;
        public String provinceName;
        public String cityName;
        public String areaName;
        public String officeName;
        public String detailAddress;
        public boolean isDefault;
    }

    public static class ShippingInfoBean {

        public double shippingFee;
        public String introduce;
    }

    public static class ProductInfoBean {

        public int productId;
        public String title;
        public String productNo;
        public double originalPrice;
        public double price;
        public String imgUrl;
        public int stock;
        public long expireTime;
        public long expireTimeD;
        public long now;//当前时间
        public int chengseCode;

    }
}
