/*
 * Pairs an outer order number with a numeric order id.
 */
package com.jaltato.app.shoppingcart.bean;

public class QuestPayBean {
    public String outOrderNo;
    public int orderId;
}
