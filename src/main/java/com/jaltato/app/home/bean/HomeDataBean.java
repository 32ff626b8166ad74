/*
 * Holds the home screen response: banners, old and new product lists sharing ProductsBean, news
 * headlines shown by TopLineAdapter, seckill, assemble and haggle lists, and segments. The three
 * activity item classes differ mainly in price types. SeckillListBean and AssembleListBean keep
 * both prices as text. HaggleListBean keeps originalPrice as text but price as a double.
 */
package com.jaltato.app.home.bean;

import java.util.List;

public class HomeDataBean {

    public List<BannersBean> banners;
    public List<ProductsBean> oldProducts;
    public List<ProductsBean> newProducts;
    public List<NewsInfosBean> newsInfos;
    public List<SeckillListBean> seckillList;
    public List<AssembleListBean> assembleList;
    public List<HaggleListBean> haggleList;
    public List<SegmentsBean> segments;

    public static class SeckillListBean {
        /**
         * productId : 1725954874810855424
         * title : 华为Maet203,v2
         * originalPrice : 0.10
         * price : 0.10
         * stock : 17
         * itemType : 1
         * chengseCode : 1
         * productNo : 1205000000732
         * imgUrl : /1/images/1450545756745064448.jpg
         */

        public long productId;
        public String title;
        public String originalPrice;
        public String price;
        public int itemType;
        public int chengseCode;
        public String productNo;
        public String imgUrl;
    }

    public static class AssembleListBean {
        /**
         * productId : 1725954874810855424
         * title : 华为Maet203,v2
         * originalPrice : 3.90
         * price : 3.10
         * stock : 17
         * itemType : 0
         * chengseCode : 1
         * productNo : 1205000000732
         * imgUrl : /1/images/1450545756745064448.jpg
         */

        public long productId;
        public String title;
        public String originalPrice;
        public String price;
        public int itemType;
        public int chengseCode;
        public String productNo;
        public String imgUrl;
    }

    public static class HaggleListBean {
        /**
         * productId : 1725954874810855424
         * title : 华为Maet203,v2
         * originalPrice : 0.10
         * price : 0.1
         * stock : 17
         * itemType : 0
         * chengseCode : 1
         * productNo : 1205000000732
         * imgUrl : /1/images/1450545756745064448.jpg
         */

        public long productId;
        public String title;
        public String originalPrice;
        /**
         * price is a double while originalPrice is a String. The sample gives 0.1 for price and
         * 0.10 for originalPrice, and only the String keeps the trailing zero.
         */
        public double price;
        public int chengseCode;
        public String productNo;
        public String imgUrl;
        public int itemType;
    }

    public static class BannersBean {
        /**
         * type:1跳转商品，2跳轉链接，3没得跳转
         * urlType：1app內部，2外部浏览器
         * productId：type1跳入商品id
         * imgUrl：图片
         */

        public String imageUrl;
        /**
         * Both url and imgUrl are declared, next to imageUrl. The sample banners in OldNewHomeBean
         * fill imgUrl and url.
         */
        public String url;
        public String imgUrl;
        public int type;
        public int urlType;
        public long productId;
    }

    /**
     * Shared by oldProducts and newProducts. Its prices are doubles, unlike the text prices in the
     * activity lists.
     */
    public static class ProductsBean {
        /**
         * productId : 2
         * title : 4这是标题
         * price : 123.1
         * originalPrice : 21312.12
         */

        public long productId;
        public String title;
        public String imgUrl;
        public double price;
        public double originalPrice;
        public int itemType;
        public int chengseCode;
        public String productNo;
    }

    /**
     * TopLineAdapter shows className and title. contentId is an int here, whereas
     * InformationListBean declares its contentId as long.
     */
    public static class NewsInfosBean {
        /**
         * contentId : 1
         * title : 1 让人闪瞎眼的优惠活动来啦
         * classId : 2
         * className : 最新活动
         */

        public int contentId;
        public String title;
        public int classId;
        public String className;
    }

    /**
     * Declaring this two-argument constructor removes the implicit no-argument one. Note the
     * argument order: title first, then id.
     */
    public static class SegmentsBean {
        public SegmentsBean(String segmentTitle, int segmentId) {
            this.segmentId = segmentId;
            this.segmentTitle = segmentTitle;
        }

        /**
         * segmentId: 机型分类
         * segmentTitle: 小米
         */
        public int segmentId;
        public String segmentTitle;
    }
}
