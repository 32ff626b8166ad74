package com.jaltato.app.home.bean;

public class OldChangeNewInitBean {
    /**
     * content : 今天七点从收费站的i花了1个小时没过5收费站 我太难了
     * width : 1
     * height : 1
     */

    public String content;
    /**
     * Sent as ints, 1 and 1 in the sample.
     */
    public int width;
    public int height;
}
