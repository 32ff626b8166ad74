/*
 * Carries a single integer field, expireType, for a product check result.
 */
package com.jaltato.app.discount.bean;

public class CheckProductBean {

    public int expireType;
}
