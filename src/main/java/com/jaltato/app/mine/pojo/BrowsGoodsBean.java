/*
 * Holds a long sortTime and items reusing FollowGoodsBean.ListBean, without totalPage.
 */
package com.jaltato.app.mine.pojo;

import java.util.List;

public class BrowsGoodsBean {
    public long sortTime;
    public List<FollowGoodsBean.ListBean> list;
}
