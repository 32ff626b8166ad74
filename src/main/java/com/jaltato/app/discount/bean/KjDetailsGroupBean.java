/*
 * Holds one page of helper records, each with a mobile, an avatar URL and a cut amount, in the
 * form KjDetailsAdapter displays.
 */
package com.jaltato.app.discount.bean;

import java.util.List;

public class KjDetailsGroupBean {

    public int totalPage;
    public List<ListBean> list;

    public static class ListBean {

        public String mobile;
        public String headPortrait;
        public double haggledPrice;
    }
}
