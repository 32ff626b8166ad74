/*
 * Holds a title and its list of segments, each with an id and a title.
 */
package com.jaltato.app.mine.pojo;

import java.util.List;

public  class ClassifyType {
    /**
     * title : 原木精品-实木桌案（床）
     * segments : [{"segmentId":"1","segmentTitle":"画案|会议桌"},{"segmentId":"2","segmentTitle":"桌案|凳|辰花"},{"segmentId":"3","segmentTitle":"扶手椅|挂屏"},{"segmentId":"4","segmentTitle":"四件套|六件套"},{"segmentId":"5","segmentTitle":"四件套|六件套"}]
     */

    public String title;
    public List<SegmentsBean> segments;

    public static class SegmentsBean {
        /**
         * segmentId : 1
         * segmentTitle : 画案|会议桌
         */

        public String segmentId;
        /**
         * Held as one string; nothing here splits the '|'-joined labels seen in the sample.
         */
        public String segmentTitle;
    }
}
