/*
 * Holds user info and per-status order counts in two nested objects.
 */
package com.jaltato.app.mine.pojo;

import java.io.Serializable;

/**
 * Serializable, as are both nested types; Java serialization needs every non-transient field's
 * object to be Serializable, or writing fails with NotSerializableException.
 */
public class Usees implements Serializable {


    /**
     * userInfo : {"headPortrait":"/staging/headPortrait/1.png","integral":1000,"balance":"150.00","attentionNum":1,"browseNum":10}
     * orderInfo : {"paymentNum":1,"sendingNum":2,"receivingNum":3,"successNum":4,"afterSalesNum":5}
     */

    public UserInfoBean userInfo;
    public OrderInfoBean orderInfo;

    public static class UserInfoBean implements Serializable {
        /**
         * headPortrait : /staging/headPortrait/1.png
         * integral : 1000
         * balance : 150.00
         * attentionNum : 1
         * browseNum : 10
         */

        public String account;
        public String headPortrait;
        public int integral;
        /**
         * balance is a String such as "150.00", while integral above is an int.
         */
        public String balance;
        public int attentionNum;
        public int browseNum;
    }

    /**
     * Holds five int counts, each of which defaults to 0 when unset.
     */
    public static class OrderInfoBean implements Serializable {
        /**
         * paymentNum : 1
         * sendingNum : 2
         * receivingNum : 3
         * successNum : 4
         * afterSalesNum : 5
         */

        public int paymentNum;
        public int sendingNum;
        public int receivingNum;
        public int successNum;
        public int afterSalesNum;
    }
}
