/*
 * Maps a product detail response. productInfo holds the core product data, and there is one block
 * per promotion kind: exchange, seckill, assemble and haggle. The rest holds share texts, contact
 * and gallery addresses, and banner images. Nested classes mirror the nested objects shown in the
 * sample comments. Price types differ per block: seckill and assemble prices are text while
 * hagglePrice is a long, so callers must convert each block on its own terms.
 */
package com.jaltato.app.home.bean;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetaile {

    public String productDetail;
    public long productId;
    public int cartNum;
    public ExchangeInfo exchangeInfo;
    public SeckillInfo seckillInfo;
    public AssembleInfo assembleInfo;
    public String shareTitle;
    public String shareImage;
    public String shareContent;
    public ProductInfoBean productInfo;
    public ContactUsInfo contactUsInfo;
    public HaggleInfo haggleInfo;
    public List<bannerBean> banners;

    public static class bannerBean {
        /**
         * url :
         * type : 1
         */
        public String imageUrl;
        /**
         * The sample pairs type 1 with an empty url.
         */
        public String url;
        public int type;
    }

    public static class ProductInfoBean {
        /**
         * productNo: 规格
         */
        public String title;
        /**
         * Prices here are kept as text, unlike the double prices in GroupDataBean and
         * HomeBottomGoods.
         */
        public String originalPrice;
        public String price;
        public String productNo;
        public int stock;
        public int activityType;
        public boolean isCollected;
        public String integral;
        public int itemType;
        public int chengseCode;
        public String imgUrl;
        /**
         * Each PropsBean is one property dimension with its list of value options.
         */
        public List<PropsBean> props;

        public static class PropsBean {
            /**
             * propName : 规格
             * list : [{"propSkuId":1725957675692441601,"propSkuItemType":1,"propValue":"三件套","isCurr":false},{"propSkuId":1725957675692441602,"propSkuItemType":1,"propValue":"单机","isCurr":false},{"propSkuId":1725957675692441603,"propSkuItemType":1,"propValue":"标配版","isCurr":true},{"propSkuId":1725957675692441604,"propSkuItemType":1,"propValue":"套装","isCurr":false},{"propSkuId":1725957675692441605,"propSkuItemType":1,"propValue":"豪华版","isCurr":false}]
             */

            public String propName;
            /**
             * propSkuId must be a long because the sample ids, such as 1725957675692441601, exceed
             * the int maximum of 2147483647.
             */
            public List<ListBean> list;

            public static class ListBean {
                /**
                 * propSkuId : 1725957675692441601
                 * propSkuItemType : 1
                 * propValue : 三件套
                 * isCurr : false
                 */
                public long propSkuId;
                public int propSkuItemType;
                public String propValue;
                /**
                 * In the sample, exactly one of the five values has isCurr set to true.
                 */
                public boolean isCurr;
            }
        }
    }

    public static class ExchangeInfo {
        /**
         * productScore : 500
         * quantityLimt : 1
         * userScore : 0
         * stock : 30
         */

        public int productScore;
        /**
         * The sample has productScore 500, userScore 0, quantityLimt 1 and stock 30, all held as
         * ints.
         */
        public int quantityLimt;
        public int userScore;
        public int stock;

    }

    public static class SeckillInfo {
        /**
         * price : 4996.00
         * seckillPrice : 499.60
         * expireTimeS : 1598278201000
         * expireTimeD : 25835050000
         * expireType : 0
         * expireTimeE : 1598304036000
         * now : 1598277986000
         * stock : 28
         * quantityLimt : 1
         */
        public String price;
        public String seckillPrice;
        /**
         * These 13-digit values need long. In the sample, expireTimeE − now = 1598304036000 −
         * 1598277986000 = 26050000.
         */
        public long expireTimeS;
        public long expireTimeD;
        public int expireType;//0未开始，1进行中，2已结束
        public long expireTimeE;
        public long now;
        public int stock;
        public int quantityLimt;

    }

    /**
     * hagglePrice is a long here, while the other blocks hold prices as String.
     */
    public static class HaggleInfo {
        /**
         * hagglePrice : 500
         * expireTimeD : 86400000
         * quantityLimt : 1
         * expireTime : 1598365757755
         * now : 1598276057755
         * stock : 8
         */
        public long hagglePrice;
        public long expireTimeD;
        public int quantityLimt;
        public long expireTime;
        public long now;
        public int stock;

    }

    /**
     * assemblePrice and price are text, as in SeckillInfo. Limits are split into quantityLimt and
     * userLimt.
     */
    public static class AssembleInfo {
        /**
         * now : 1598277986000
         * assemblePrice : 104.20
         * expireTime : 1598277286000
         * expireTimeD : 86400000
         * quantityLimt : 1
         * userLimt : 5
         * price : 4103.00
         * stock : 28
         * recommendGroups : [{"expireTime":1597932756573,"expireTimeD":259200000,"groupNum":2,"assembleOrderId":1727130528965771264,"minGroupNum":5,"now":1598276166941}]
         */
        public long now;
        public String assemblePrice;
        public long expireTime;
        public long expireTimeD;
        public int quantityLimt;
        public int userLimt;
        public String price;
        public int stock;
        public List<RecommendGroups> recommendGroups;
    }

    /**
     * headPortraits is not in the sample comment. The sample has groupNum 2 against minGroupNum 5.
     */
    public static class RecommendGroups {
        /**
         * expireTime : 1597932756573
         * expireTimeD : 259200000
         * groupNum : 2
         * assembleOrderId : 1727130528965771264
         * minGroupNum : 5
         * now : 1598276166941
         */
        public ArrayList<String> headPortraits;
        public long expireTime;
        public long now;
        public long expireTimeD;
        public int groupNum;
        /**
         * This must be a long because the sample id 1727130528965771264 exceeds the int range.
         */
        public long assembleOrderId;
        public int minGroupNum;
    }

    /**
     * Phone numbers are held as Strings, and each GalleryAddressList entry pairs a gallery name
     * with its address.
     */
    public static class ContactUsInfo {

        public String salesTel;
        public String salesHotLine;
        public String companyTel;
        public String serviceHotLine;
        public List<GalleryAddressList> galleryAddressList;

        public static class GalleryAddressList {
            public String galleryName;
            public String address;
        }
    }
}
