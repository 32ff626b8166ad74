/*
 * Holds a page of help entries: totalPage plus HelpListBean items.
 */
package com.jaltato.app.mine.pojo;

import java.util.List;

public class HelpCenter {


    /**
     * totalPage : 1
     * list : [{"contentId":"1","title":"找回密码","des":"找回密码-描述"},{"contentId":"2","title":"修改手机号","des":"修改手机号-描述"},{"contentId":"3","title":"修改收货地址","des":"修改收货地址-描述"}]
     */

    public int totalPage;
    public List<HelpListBean> list;

   /**
    * A non-static inner class, so creating one directly needs an enclosing HelpCenter.
    */
   public class HelpListBean{

       public String contentId;
       public String title;
       public String des;
   }
}
