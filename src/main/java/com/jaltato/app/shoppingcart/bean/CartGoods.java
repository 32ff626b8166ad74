/*
 * Holds one page of cart contents: a total page count and a list of entries, each giving a
 * product, its price, quantity, stock and cart id.
 */
package com.jaltato.app.shoppingcart.bean;

import java.util.List;

public class CartGoods {

    public int totalPage;
    public List<ListBean> list;

    public static class ListBean{
       public int productId;
        public String title;
        public String imgUrl;
        public String specifications;
        public String productNo;
       public double price;
      public int num;
       public int cartId;
      public int stock;
      public int itemType;
      public int chengseCode;
    }
}
