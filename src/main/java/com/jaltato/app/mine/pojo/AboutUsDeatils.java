package com.jaltato.app.mine.pojo;

/**
 * About-us text. Each field stays null when its key is missing.
 */
public class AboutUsDeatils {


    /**
     * title : 关于我们
     * content : 关于我们是否.
     */

    public String title;
    public String content;
}
