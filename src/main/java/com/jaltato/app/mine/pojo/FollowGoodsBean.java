/*
 * Holds one page of followed goods: totalPage plus a list of ListBean items, which BrowsGoodsBean
 * also reuses.
 */
package com.jaltato.app.mine.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public  class FollowGoodsBean {
    /**
     * totalPage : 1
     * list : [{"title":"中国风松木班台","subtitle":"左右抽屉，中国风，采购","onSale":true,"imgUrl":"/test/qqq","price":999,"collectionId":1,"productId":1,"itemType":1,"chengseCode":1,"sortTime":1538196459000}]
     */

    public int totalPage;
    public List<ListBean> list;

    public static class ListBean {
        /**
         * title : 中国风松木班台
         * subtitle : 左右抽屉，中国风，采购
         * onSale : true
         * imgUrl : /test/qqq
         * price : 999
         * collectionId : 1
         * productId : 1
         * itemType : 1
         * sortTime : 1538196459000
         */

        public boolean isselect;
        public String title;
        public String subtitle;
        /**
         * Gson reads this flag from either the key onSale or isOnSale, and writes it back under
         * onSale.
         */
        @SerializedName(value = "onSale", alternate = {"isOnSale"})
        public boolean isOnSale;
        public String imgUrl;
        public double price;
        public int collectionId;
        public int productId;
        public int itemType;
        /**
         * Not in the field docs above, though the sample JSON carries it.
         */
        public int chengseCode;
        /**
         * Kept as a long, as 1538196459000 exceeds the int range.
         */
        public long sortTime;


    }
}
