/*
 * Pairs an order id with an outer order number, both kept as text.
 */
package com.jaltato.app.shoppingcart.bean;

public class CommitOrderBean {
    public String orderId;
    public String outOrderNo;
}
