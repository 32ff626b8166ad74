/*
 * Holds a page of office buildings, each with its names, region and a building id.
 */
package com.jaltato.app.mine.pojo;

import java.util.List;

public  class Office {


    /**
     * totalPage : 1
     * list : [{"officeName":"北京市昌平区北清路百度研发中心人信前台","provinceName":"北京市","cityName":"北京市","areaName":"故宫博物院","buildingId":"120913222794154496"}]
     */

    public int totalPage;
    public List<ListBean> list;

    public static class ListBean {
        /**
         * officeName : 北京市昌平区北清路百度研发中心人信前台
         * provinceName : 北京市
         * cityName : 北京市
         * areaName : 故宫博物院
         * buildingId : 120913222794154496
         */

        public String officeName;
        public String provinceName;
        public String cityName;
        public String areaName;
        /**
         * Kept as a long, since the sample's 18-digit id exceeds the int range but fits under the
         * long maximum of 9223372036854775807.
         */
        public long buildingId;
    }
}
