/*
 * Holds a list of integral records with a sortTime; each record is typed by an int.
 */
package com.jaltato.app.mine.pojo;

import java.util.List;

public  class ScoreDetails {
    /**
     * sortTime : 1538184451000
     * list : [{"type":1,"integral":200,"orderId":1,"orderNo":"20150905141856157625","time":1538184451000}]
     */

    public String sortTime;
    public List<ListBean> list;

    public static class ListBean {
        /**
         * type : 1
         * integral : 200
         * orderId : 1
         * orderNo : 20150905141856157625
         * time : 1538184451000
         */

        public int type;
        public int integral;
        public int orderId;
        public String orderNo;
        /**
         * Kept as a long, as 1538184451000 exceeds the int range, while sortTime above is a
         * String.
         */
        public long time;
    }
}
