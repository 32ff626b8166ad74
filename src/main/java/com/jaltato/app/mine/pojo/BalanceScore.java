/*
 * Holds balance and integral, both as strings rather than numbers.
 */
package com.jaltato.app.mine.pojo;

public  class BalanceScore {
    /**
     * balance : 5000.00
     * integral : 100
     */

    public String balance;
    public String integral;
}
