package com.jaltato.app.home.bean;

/**
 * One tab of a tabbed pager: id goes to the page as its type/content id, name is the tab title.
 */
public class SelectItem {
    public int id;
    public String name;

    public SelectItem(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
