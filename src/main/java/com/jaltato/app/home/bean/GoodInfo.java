/*
 * Models product detail sections as a list of Data entries. Each entry has a title, text, an int
 * icon and a list of picture names wrapped in PicList.
 */
package com.jaltato.app.home.bean;

import java.util.List;

public class GoodInfo {

    public List<Data> datas;

    public static class Data {
        /**
         * title : 商品详情
         * content : 曲面设计，更具科技感，炫酷有范，更好的视觉体验 锋利的镜头，轻松捕捉拍摄一瞬间的美好幸福画面  滴水不漏机身防水，让您告别动辄限制的场合！
         * images : [{"pic":"7426917914983572480.jpg"},{"pic":"7426917916301582336.jpg"},{"pic":"7426917916302794752.jpg"}]
         */

        public String title;
        public String content;
        public int icon;
        public List<PicList> images;

        public static class PicList {
            public String pic;
        }
    }
}
