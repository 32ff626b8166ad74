/*
 * Carries the haggleOrderId that KjAddressActivity passes to KjDetailsActivity after a commit.
 */
package com.jaltato.app.discount.bean;

public class CommitKJResult {


    public int haggleOrderId;
}
