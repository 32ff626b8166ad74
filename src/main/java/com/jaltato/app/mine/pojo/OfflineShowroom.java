/*
 * Holds a list of showrooms, each with a title, address, image, tel, opening hours and an int id.
 */
package com.jaltato.app.mine.pojo;

import java.util.List;

public  class OfflineShowroom {

    /**
     * list : [{"title":"门店名称","addressInfo":"门店地址","imgUrl":"门店图片","openingHours":"门店营业时间","hallId":1}]
     */

    public List<ListBean> list;

    public static class ListBean {
        /**
         * title : 门店名称
         * addressInfo : 门店地址
         * imgUrl : 门店图片
         * openingHours : 门店营业时间
         * hallId : 1
         */

        public String title;
        public String addressInfo;
        public String imgUrl;
        /**
         * tel is not in the sample above; as a String it stays null until set.
         */
        public String tel;
        public String openingHours;
        public int hallId;
    }
}
