package com.jaltato.app.mine.pojo;

public class PushMwssageBean {


    /**
     * content : 订单【20190417155114193524】预计发货时间2019-12-04
     * title : 订单发货通知
     * des : mes
     * time : 1538022746000
     */

    public String content;
    public String title;
    public String des;

   /**
    * Epoch milliseconds, e.g. 1538022746000.
    */
   public long time;
}
