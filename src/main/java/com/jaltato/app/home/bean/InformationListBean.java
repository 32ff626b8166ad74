package com.jaltato.app.home.bean;

import java.util.List;

/**
 * Paged article list. totalPage marks where paging stops.
 */
public class InformationListBean {

    /**
     * totalPage : 1
     * list : [{"contentId":1733181927509237760,"title":"hhhhhhhhhhhhhhhhhhhhhhhhhhhhhhhh","time":1599040604000,"des":" ","imgUrl":null}]
     * contentId：文章id， title：标题，time：戳、 des：副标题
     */

    public int totalPage;
    public List<ListBean> list;

    public static class ListBean {
        /**
         * contentId : 1733181927509237760
         * title : hhhhhhhhhhhhhhhhhhhhhhhhhhhhhhhh
         * time : 1599040604000
         * des :
         * imgUrl : null
         */

        public long contentId;
        public String title;
        public long time;
        public String des;
        /**
         * The sample sends imgUrl as null and des as a single space, so both may be empty.
         */
        public String imgUrl;
    }
}
