/*
 * Holds one page of product listings with a totalPage count. Each ListBean adds groupPerson and a
 * headPortraits list to the usual product fields, and its prices are doubles.
 */
package com.jaltato.app.home.bean;

import java.util.ArrayList;
import java.util.List;

public class GroupDataBean {

    public int totalPage;
    public List<ListBean> list;

    public static class ListBean {
        /**
         * productId : 1727470892658823168
         * itemType : 2
         * chengseCode : 0
         * stock : 10
         * imgUrl : /1/images/1727072659774410752.jpg
         * productNo : 2100000008986
         * groupPerson : 20
         * originalPrice : 2785
         * price : 26.6
         */

        public long productId;
        /**
         * productId above must be a long because the sample id exceeds the int range.
         */
        public int itemType;
        public int chengseCode;
        public int stock;
        public String title;
        public String imgUrl;
        public String productNo;
        public int groupPerson;
        public double originalPrice;
        public double price;
        public ArrayList<String> headPortraits;
    }
}
