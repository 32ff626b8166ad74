/*
 * Result of a payment lookup: order and group ids, paid amount, status, and a list of recommended
 * goods.
 */
package com.jaltato.app.shoppingcart.bean;

import com.jaltato.app.home.bean.SearchGoodsInfo;

import java.util.List;

public class PaymentResultBean {
    public int orderId;
    /**
     * Text, so the activity checks it for emptiness before formatting.
     */
    public String realPayAmount;
    public long assembleOrderId;
    public int activityType;
    public List<SearchGoodsInfo.ListBean> recommendList;
    public int orderStatus;
    public int userNeed;
    public long expireTimeD;
}
