/*
 * Holds amount and balance strings plus a need-to-pay flag.
 */
package com.jaltato.app.mine.pojo;

public class EnterComplianceBean {

    /**
     * realPayAmount : 1000.00
     * balance : 1000.00
     * isNeedPay : true
     */

    public String realPayAmount;
    public String balance;
    public boolean isNeedPay;
}
