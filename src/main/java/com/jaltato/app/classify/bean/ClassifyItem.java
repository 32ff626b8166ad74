package com.jaltato.app.classify.bean;

/**
 * Grid entry shown by ClassifyRightFragment; categoryId is sent on tap.
 */
public class ClassifyItem {

    /**
     * categoryId : 1
     * title : string
     * imgUrl : string
     */

    public int categoryId;
    public String title;
    public String imgUrl;
}
