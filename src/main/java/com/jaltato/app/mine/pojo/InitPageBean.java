/*
 * Holds a balance as a double, unlike BalanceScore's string, plus company and bank details and tip
 * strings.
 */
package com.jaltato.app.mine.pojo;

import java.util.List;

public  class InitPageBean {
    /**
     * balance : 50000.00
     * bankName : 中国招商银行
     * tips : ["为了保证您正常接收推送，请打开设备的APP通知权限","设置方式：设置——应用通知"]
     */

    public double balance;
    public String companyName;
    public String bankName;
    public String bankCardNo;
    public List<String> tips;
}
