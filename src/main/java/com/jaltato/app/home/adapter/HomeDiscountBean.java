/*
 * Holds a page of discount combos: totalPage and the entries HomeDiscountAdapter shows, each with
 * prices and a comboId.
 */
package com.jaltato.app.home.adapter;

import java.util.List;

public class HomeDiscountBean {


    public int totalPage;
    public List<ListBean> list;

    public static class ListBean {
        public String title;
        public String subtitle;
        public String imgUrl;
        public String productNo;
        public double price;
        public double originalPrice;
        public int comboId;
    }
}
