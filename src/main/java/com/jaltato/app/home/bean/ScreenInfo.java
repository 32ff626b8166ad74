/*
 * Describes filter options. itemStyles lists coded item styles. itemCats is a two-level category
 * tree in which each top category has its own itemProps and childrenItemCats, and each child has
 * its own itemProps. Every property holds a name, an int id and a list of value strings.
 */
package com.jaltato.app.home.bean;

import java.util.List;

public class ScreenInfo {

    /**
     * itemCats : [{"itemProps":[{"propName":"价位","propValues":["2500-3000元","4000-5000元"],"propId":1},{"propName":"成色","propValues":["读取中","良好","九成新","全新"],"propId":2}],"childrenItemCats":[{"itemProps":[{"propName":"内存","propValues":["卡启动","1G","2G","4G"],"propId":23},{"propName":"储存","propValues":["32G","64G"],"propId":24}],"segmentTitle":"iPhone系列","segmentId":47},{"itemProps":[{"propName":"内存","propValues":["2G","4G"],"propId":21},{"propName":"储存","propValues":["64G"],"propId":22}],"segmentTitle":"小米系列","segmentId":46}],"segmentTitle":"手机/配件","segmentId":1},{"itemProps":[{"propName":"攻击","propValues":["2500-3000元","4000-5000元"],"propId":7},{"propName":"精灵球","propValues":["度","三度","五度"],"propId":9}],"childrenItemCats":[{"itemProps":[{"propName":"内存","propValues":["卡启动","2G","3G"],"propId":21},{"propName":"储存","propValues":["16G"],"propId":25}],"segmentTitle":"XBox系列","segmentId":47},{"itemProps":[{"propName":"自启动","propValues":["卡启动"],"propId":29},{"propName":"储存","propValues":["32G","64G"],"propId":24}],"segmentTitle":"开发版系列","segmentId":51}],"segmentTitle":"游戏机/周边","segmentId":2}]
     * itemStyles : [{"value":"旧铺","code":0},{"value":"新品","code":1}]
     */

    public List<ItemCatsBean> itemCats;
    /**
     * In the sample, code 0 and code 1 each pair with one value label.
     */
    public List<ItemStylesBean> itemStyles;

    public static class ItemStylesBean {
        /**
         * value : 旧铺
         * code : 0
         */

        public String value;
        public int code;
    }

    public static class ItemCatsBean {
        /**
         * itemProps : [{"propName":"价位","propValues":["2500-3000元","4000-5000元"],"propId":1},{"propName":"成色","propValues":["读取中","良好","九成新","全新"],"propId":2}]
         * childrenItemCats : [{"itemProps":[{"propName":"内存","propValues":["卡启动","1G","2G","4G"],"propId":23},{"propName":"储存","propValues":["32G","64G"],"propId":24}],"segmentTitle":"iPhone系列","segmentId":47},{"itemProps":[{"propName":"内存","propValues":["2G","4G"],"propId":21},{"propName":"储存","propValues":["64G"],"propId":22}],"segmentTitle":"小米系列","segmentId":46}]
         * segmentTitle : 手机/配件
         * segmentId : 1
         */

        public String segmentTitle;
        public int segmentId;
        public List<ItemPropsBean> itemProps;
        /**
         * Nesting goes only one level deep: ChildrenItemCatsBean has itemProps but no children
         * list of its own.
         */
        public List<ChildrenItemCatsBean> childrenItemCats;

        public static class ItemPropsBean {
            /**
             * propName : 价位
             * propValues : ["2500-3000元","4000-5000元"]
             * propId : 1
             */

            public String propName;
            /**
             * propId is not unique across categories in the sample. propId 21 appears under two
             * different children, and propId 24 appears under children of both top categories.
             */
            public int propId;
            public List<String> propValues;
        }

        public static class ChildrenItemCatsBean {
            /**
             * itemProps : [{"propName":"内存","propValues":["卡启动","1G","2G","4G"],"propId":23},{"propName":"储存","propValues":["32G","64G"],"propId":24}]
             * segmentTitle : iPhone系列
             * segmentId : 47
             */
            public String segmentTitle;
            /**
             * The sample reuses segmentId 47 for children of different top categories, so a
             * child's id must be read together with its parent.
             */
            public int segmentId;
            /**
             * ItemPropsBeanX has the same fields as ItemPropsBean but is a separate type, so a
             * list of one cannot be assigned to the other.
             */
            public List<ItemPropsBeanX> itemProps;

            public static class ItemPropsBeanX {
                /**
                 * propName : 内存
                 * propValues : ["卡启动","1G","2G","4G"]
                 * propId : 23
                 */
                public String propName;
                public int propId;
                public List<String> propValues;
            }
        }
    }
}
