/*
 * Serializable model of an order page: one address, a list of product lines, freight and
 * installation amounts, quantity and totals, and activity and order ids.
 */
package com.jaltato.app.shoppingcart.bean;

import java.io.Serializable;
import java.util.List;

public class CommitOrderPageBean implements Serializable {
    public AddressInfoBean addressInfo;
    public int activityId;
    public double freightage;
    public double freightageFull;
    public double installationFull;
    public double installation;
    public List<ProductsBean> products;
    public int productsQuantity;
    public long assembleOrderId;
    public int haggleOrderId;
    /**
     * Kept as text, unlike realPayAmount, which is a double, so callers must parse it before doing
     * arithmetic.
     */
    public String productsAmount;
    public double realPayAmount;
    public int activityType;
    public int integral;

    /**
     * Also Serializable, because Java serialization of the outer bean throws
     * NotSerializableException if any non-null field holds a non-serializable object.
     */
    public static class AddressInfoBean implements Serializable {
       public int addressId;
        public String officeName;
       public String detailAddress;
       public String provinceName;
       public String cityName;
       public String areaName;
      public String receiver;
      public String phone;
       public boolean isDefault;
    }

    public static class ProductsBean implements Serializable {
      public int cartId;
       public int productId;
       public String productNo;
       public String title;
      public String imgUrl;
      public String specifications;
       /**
        * Price is text here, while the cart list entry keeps it as a double.
        */
       public String price;
       public int num;
       public int itemType;
        public int chengseCode;
    }

}
