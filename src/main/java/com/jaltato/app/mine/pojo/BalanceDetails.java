package com.jaltato.app.mine.pojo;

import java.util.List;

/**
 * Totals arrive as text with two decimals, e.g. "1000.00", and need parsing before arithmetic.
 */
public  class BalanceDetails {
    /**
     * totalRecharge : 1000.00
     * totalPay : 2000.00
     * list : [{"type":1,"money":"999.00","orderId":"1","orderNo":"20150905141856157625","time":1538188537000,"rechargeType":2}]
     * sortTime : 1538188537000
     */

    public String totalRecharge;
    public String totalPay;
    /**
     * Text here, while BrowsGoodsBean holds sortTime as a long.
     */
    public String sortTime;
    public List<ListBean> list;

    public static class ListBean {
        /**
         * type : 1
         * money : 999.00
         * orderId : 1
         * orderNo : 20150905141856157625
         * time : 1538188537000
         * rechargeType : 2
         */

        public int type;
        public String money;
        /**
         * A String here, while other beans hold orderId as an int.
         */
        public String orderId;
        public String orderNo;
        public long time;
        //      rechargeType: 充值方式 0:管理员模拟支付(未知) 1:管理员模拟支付(微信)
//  2:管理员模拟支付(支付宝) 3:线下支付 4:微信 5:支付宝
        public int rechargeType;
    }
}
