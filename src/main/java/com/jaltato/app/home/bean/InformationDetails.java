package com.jaltato.app.home.bean;

public class InformationDetails {
    /**
     * title
     * 标题
     * des 摘要/子标题
     * time 时间戳
     * content (富文本)
     */
    public String title;
    public String des;
    /**
     * time is a long timestamp. content is rich text.
     */
    public long time;
    public String content;
}
