package com.jaltato.app.mine.pojo;

import java.util.List;

/**
 * Profile. The sample channelId "1" matches an entry in channelList; email and mobile stay null
 * when their keys are missing.
 */
public  class UserInfo {
    /**
     * nickName : 账号A
     * headPortrait : 测试
     * channelId : 1
     * channelName : 商铺
     * channelList : [{"channelId":"1","channelName":"渠道1"}]
     * qq : xxxx
     */

    public String nickName;
    public String headPortrait;
    public String channelId;
    public String channelName;
    public String qq;
    public String email;
    public String mobile;
    public List<Channel> channelList;

    public class Channel {
        /**
         * channelId : 1
         * channelName : 渠道1
         */

        public String channelId;
        public String channelName;
    }
}
