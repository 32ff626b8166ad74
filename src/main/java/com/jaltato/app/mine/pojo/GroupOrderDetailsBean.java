/*
 * Holds one group order's details in a flat shape. The fields that MyGroupOrderBean splits between
 * ListBean and GroupInfoBean sit side by side here, along with a headPortraits list and share
 * title, content and image strings.
 */
package com.jaltato.app.mine.pojo;

import java.util.ArrayList;
import java.util.List;

public class GroupOrderDetailsBean {


    /**
     * assembleOrderNo : 20190528091341135987
     * status : 0
     * orderId : 1
     * products : [{"productId":2,"orderProductId":1,"title":"现代布艺单人沙发","imgUrl":"product/main/a93545f290564b25b1289bbd1c956fa30.png","specifications":"3*2*1【实物拍摄='黄色'】","price":"2","couponAmount":1,"num":1,"itemType":1,"chengseCode":1}]
     * minGroupNum : 2
     * groupNum : 2
     * expireTime : 1559033108000
     * expireTimeD : 1
     * now : 1559031308102
     * assembleOrderId : 2
     * realPayAmount : 2.0
     */

    public String assembleOrderNo;
    public int status;
    public int orderId;
    public int minGroupNum;
    public int groupNum;
    public long expireTime;
    public int expireTimeD;
    public long now;
    public int assembleOrderId;
    /**
     * A double, matching MyGroupOrderBean.ListBean.
     */
    public double realPayAmount;
    /**
     * Declared as ArrayList rather than List, so callers get the concrete type.
     */
    public ArrayList<String> headPortraits;
    public List<MineAllOrderBean.ListBean.ProductsBean> products;
    public String shareTitle;
    public String shareContent;
    public String shareImage;
}
