/*
 * Holds a list of saved addresses, each with a receiver, region names, an office, a phone, an int
 * id and a default flag.
 */
package com.jaltato.app.mine.pojo;

import java.util.List;

public  class MyAddress {


    public List<ListBean> list;

    public static class ListBean {
        public String receiver;
        public String provinceName;
        public String cityName;
        public String areaName;
        public String detailAddress;
        public String officeName;
        public String phone;
        public int addressId;
        public boolean isDefault;
    }
}
