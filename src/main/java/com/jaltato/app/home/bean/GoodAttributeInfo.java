/*
 * Groups one product attribute, given by id and name, with its list of selectable Attri options.
 */
package com.jaltato.app.home.bean;

import java.util.List;

public class GoodAttributeInfo {

    public int id;
    public String Attri_name;
    public List<Attri> list;

    public GoodAttributeInfo(int id, String attri_name, List<Attri> list) {
        this.id = id;
        Attri_name = attri_name;
        this.list = list;
    }

}
