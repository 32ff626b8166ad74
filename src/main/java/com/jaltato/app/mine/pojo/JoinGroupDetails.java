/*
 * Holds a group to join: its order number, status, group counts and times, member headPortraits,
 * and the offered product. Unlike the order beans, products here is one ProductsBean object, not a
 * list. It carries stock, a purchase limit and prop name/value pairs.
 */
package com.jaltato.app.mine.pojo;

import java.util.ArrayList;
import java.util.List;

public class JoinGroupDetails {


    /**
     * assembleOrderNo : 20190528111611401692
     * status : 0
     * products : {"title":"重生胡桃木菠萝格整装地板.18mm强化复合","imgUrl":"seckill/product/list/80bc1de087384190829bdb0531273992.jpg","specifications":"规格:910*150*18mm","price":80.8,"stock":22,"quantityLimt":1,"itemType":1,"chengseCode":1,"assemblePrice":80.8,"props":[{"propName":"规格","propValue":"910*150*18mm"},{"propName":"主视产品","propValue":"重生"}]}
     * minGroupNum : 2
     * groupNum : 0
     * expireTime : 1559015773000
     * expireTimeD : 1
     * now : 1559014033337
     * assembleOrderId : 3
     */

    public String assembleOrderNo;
    public int status;
    public int minGroupNum;
    public int groupNum;
    public long expireTime;
    public int expireTimeD;
    public long now;
    public int assembleOrderId;
    /**
     * A single object, matching the sample, where products is a JSON object, not an array.
     */
    public ProductsBean products;
    public ArrayList<String> headPortraits;


    public static class ProductsBean {
        public String title;
        public String imgUrl;
        public String specifications;
        public double price;
        public int stock;
        public int quantityLimt;
        public int itemType;
        public int chengseCode;
        public int productId;
        /**
         * A double alongside price; the sample has both at 80.8.
         */
        public double assemblePrice;
        public List<PropsBean> props;


        public static class PropsBean {
            public String propName;
            public String propValue;

        }
    }
}
