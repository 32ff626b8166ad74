/*
 * Carries two strings for a payment order: orderInfo and outOrderNo.
 */
package com.jaltato.app.mine.bean;

public   class AlipayInfo {
    /**
     * outOrderNo : 2019060519230712865990
     */

    public String orderInfo;
    public String outOrderNo;
}
