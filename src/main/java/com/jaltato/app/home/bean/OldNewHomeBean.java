/*
 * Holds the data behind NewHomeTypeAdapter. segments and banners reuse the HomeDataBean classes,
 * and types lists category tiles, each with an image address, a name and an id.
 */
package com.jaltato.app.home.bean;

import java.util.List;

public class OldNewHomeBean {

    /**
     * segments : [{"segmentId":1,"segmentTitle":"苹果"},{"segmentId":2,"segmentTitle":"华为"},{"segmentId":3,"segmentTitle":"平板"}]
     * banners : [{"productId":2,"url":"","type":1,"imgUrl":"2","urlType":1},{"productId":0,"url":"1","type":2,"imgUrl":"1 ","urlType":1},{"productId":1725954874810855424,"url":"","type":1,"imgUrl":"1","urlType":1}]
     */

    public List<HomeDataBean.SegmentsBean> segments;
    public List<TypesBean> types;
    public List<HomeDataBean.BannersBean> banners;

    public static class TypesBean {
        /**
         * typeName : 测试3.0
         * typeId : 1725956535130220544
         */
        public String imgUrl;
        public String typeName;
        public long typeId;
        /**
         * This constructor removes the implicit no-argument one. On a tap, typeId and typeName are
         * passed to NewHomeActivity.toSeachPage.
         */
        public TypesBean(String imgUrl, String typeName, long typeId) {
            this.imgUrl = imgUrl;
            this.typeName = typeName;
            this.typeId = typeId;
        }
    }

}
