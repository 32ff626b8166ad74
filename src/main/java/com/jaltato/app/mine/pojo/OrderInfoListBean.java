/*
 * One status entry: a status text and a long time.
 */
package com.jaltato.app.mine.pojo;

public  class OrderInfoListBean {
    /**
     * status : 待付款
     * time : 1538195533000
     */

    public String status;
    public long time;
}
