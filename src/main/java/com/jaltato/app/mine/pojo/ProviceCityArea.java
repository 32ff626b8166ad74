/*
 * Pairs an int region code with its name string.
 */
package com.jaltato.app.mine.pojo;

public  class ProviceCityArea {
    /**
     * code : 510100
     * name : 成都市
     */

    public int code;
    public String name;
}
