package com.jaltato.app.home.bean;

import java.io.Serializable;

/**
 * Serializable so it can go into an Intent or a Bundle.
 */
public class OldChangNew implements Serializable{
    /**
     * id : 1069912389239148544
     * type : iPhoneK22
     * typeCode : 25
     * xj : 成色等级：良好
     * xj_code : 3
     * num : 32253252
     */
    public String id;
    public String type;
    public int typeCode;
    public String xj;
    public int xj_code;
    public String num;

}
