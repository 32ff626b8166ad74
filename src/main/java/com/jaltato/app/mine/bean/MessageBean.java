/*
 * Holds one page of messages: totalPage plus a list of ListBean entries, each with an id, title,
 * content, time and a read flag.
 */
package com.jaltato.app.mine.bean;

import java.util.List;

public  class MessageBean {
    /**
     * totalPage : 1
     * list : [{"messageId":32,"title":"2018-08-16订单支付提醒","content":"支付提醒/n中国风松木班台采购4件，总计¥2600，请支付尾款！","time":1538038621000,"isRead":false}]
     */

    public int totalPage;
    public List<ListBean> list;

    public  static class ListBean {
        /**
         * messageId : 32
         * title : 2018-08-16订单支付提醒
         * content : 支付提醒/n中国风松木班台采购4件，总计¥2600，请支付尾款！
         * time : 1538038621000
         * isRead : false
         */

        public int messageId;
        public String title;
        public String content;
        /**
         * Kept as a long, because values such as 1538038621000 exceed the int maximum of
         * 2147483647.
         */
        public long time;

        public boolean isRead;
    }
}
