/*
 * Holds a detail page: title, subtitle, double price and originalPrice, banner image paths and
 * share texts. It also holds a list of ProductsBean entries, each with its own id, codes, quantity
 * num, image, price and specifications text.
 */
package com.jaltato.app.home.bean;

import java.util.List;

public class HomeDataDetailsBean {
    /**
     * originalPrice : 21312.12
     * price : 123.1
     * subtitle : 这是副标题野阿斯顿觉得哈斯唔多多多多多多多多多多多多多多多多多多多多多多多多多多多多多多多多多多多多多多多多多多多多多多多多多或偶发
     * title : 4这是标题
     * products : [{"productId":1725954874810855424,"productNo":"1205000000732","itemType":1,"chengseCode":1,"title":"华为Maet203,v2","num":20,"imgUrl":"","price":0.1,"specifications":"礼品尺寸 ：700g/50-60/250-270"},{"productId":1725954874810855424,"productNo":"1205000000732","itemType":0,"chengseCode":1,"title":"华为Maet203,v2","num":15,"imgUrl":"","price":0.1,"specifications":"礼品尺寸 ：700g/50-60/250-270"},{"productId":3,"productNo":"1205000000732","itemType":0,"chengseCode":0,"title":"商品标题","num":15,"imgUrl":"","price":1.2,"specifications":"礼品尺寸 ：700g/50-60/250-270"}]
     * productNo : 1205000000732
     */

    public double originalPrice;
    public double price;
    public String subtitle;
    public String title;
    public String productNo;
    public List<String> banners;
    public List<ProductsBean> products;
    public String shareTitle;
    public String shareContent;
    public String shareImage;

    public static class ProductsBean {
        /**
         * productId : 1725954874810855424
         * productNo : 1205000000732
         * itemType : 1
         * chengseCode : 1
         * title : 华为Maet203,v2
         * num : 20
         * imgUrl :
         * price : 0.1
         * specifications : 礼品尺寸 ：700g/50-60/250-270
         */

        public long productId;
        /**
         * productId must be a long because sample ids such as 1725954874810855424 exceed
         * 2147483647. The sample also repeats one productId with itemType 1 and itemType 0, so
         * productId alone does not tell entries apart.
         */
        public String productNo;
        public int itemType;
        public int chengseCode;
        public String title;
        public int num;
        public String imgUrl;
        public double price;
        public String specifications;
    }
}
