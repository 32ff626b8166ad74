/*
 * Holds three lists of the same code/value pair type.
 */
package com.jaltato.app.mine.pojo;

import java.util.List;

public  class BbBean {


    public List<value> chengseList;
    public List<value> redwoodFurnitureTypes;

    public List<value> officeFurnitureTypes;

    /**
     * The type and its string field share the name value.
     */
    public static class value{
        public int code;
        public String value;
    }
}
