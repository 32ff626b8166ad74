package com.jaltato.app.home.bean;

public class HomeNewCenterBean {
    // title 图标下文字 ImgUrl图标
    public String title;
    /**
     * ImgUrl is an int, not a URL string.
     */
    public int ImgUrl;
}
