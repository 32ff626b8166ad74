/*
 * Holds one page of search results: totalPage and a list of ListBean goods. OldNewHomeGoodAdapter
 * renders each item from its itemType, chengseCode, title, prices, productNo and imgUrl.
 */
package com.jaltato.app.home.bean;

import java.util.List;

public class SearchGoodsInfo {

    /**
     * totalPage : 1
     * list : [{"productId":1729971123888168960,"itemType":2,"chengseCode":0,"stock":1,"title":"苹果11Plus","imgUrl":"/1/images/1728781759446888449.jpg","productNo":"2100000008999","integral":10,"originalPrice":20,"price":35},{"productId":3,"title":"商品标题","originalPrice":"20.0","price":"1.20","itemType":0,"chengseCode":1,"productNo":"1205000000732","imgUrl":"/1/images/1450545756745064448.jpg"},{"productId":3,"title":"商品标题","originalPrice":"20.0","price":"12.00","itemType":1,"chengseCode":1,"productNo":"2203000000732","imgUrl":"/1/images/1450545756745064448.jpg","integral":330}]
     */

    public int totalPage;
    public List<ListBean> list;

    public static class ListBean {
        /**
         * productId : 1729971123888168960
         * itemType : 2
         * chengseCode : 0
         * stock : 1
         * title : 苹果11Plus
         * imgUrl : /1/images/1728781759446888449.jpg
         * productNo : 2100000008999
         * integral : 10
         * originalPrice : 20
         * price : 35
         */

        public long productId;
        public int itemType;
        public int chengseCode;
        public String title;
        public String imgUrl;
        public String productNo;
        public int integral;
        /**
         * Both prices are Strings. The sample sends them as bare numbers such as 20 and as quoted
         * text such as "20.0", and the adapter passes them to StringUtil.formatMoney.
         */
        public String originalPrice;
        public String price;

    }
}
