/*
 * Holds a fixed array of category labels and exposes it as a list.
 */
package com.jaltato.app.common.utils;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class ResCcb implements Serializable {
    public static String[]  classifys ={"推荐分类", "CB超市", "国际名牌", "奢侈品", "全球购", "男装", "女装", "童装",
            "男鞋", "女鞋", "内衣配饰", "箱包手袋", "美妆个护",
            "钟表珠宝", "休闲养生"};

    public static List<String> getClassifys() {
        // Arrays.asList wraps the shared array: the list has a fixed size, and set on it writes
        // through to classifys for all callers.
        List<String> list = Arrays.asList(classifys);
        return list;
    }
}
