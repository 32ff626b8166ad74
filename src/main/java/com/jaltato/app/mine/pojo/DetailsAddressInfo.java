/*
 * Holds an address's details in three groups (customer, assist and argent) plus five option lists
 * of SelectBean code/value pairs. Each int code in AssistInfoBean pairs by name with one list,
 * such as unloadToLiftCode with unloadToLift, and SelectBean.code has the same int type.
 */
package com.jaltato.app.mine.pojo;

import java.util.List;

public class DetailsAddressInfo {

    public CustomerInfoBean customerInfo;
    public AssistInfoBean assistInfo;
    public ArgentInfoBean argentInfo;
    public List<SelectBean> unloadToLift;
    public List<SelectBean> floorToCompany;
    public List<SelectBean> garageLimitHeight;
    public List<SelectBean> unloadToFloor;
    public List<SelectBean> liftToCompany;

    public static class CustomerInfoBean {
        /**
         * receiver : 张三
         * phone : 13800088888
         * provinceName : 北京市
         * provinceId : 1
         * cityId : 1
         * cityName : 北京市
         * areaName : 昌平
         * areaId : 1
         * detailAddress : *********
         * isF : true
         * isD : false
         * buildingId : 1
         * officeName : *********
         */

        public String receiver;
        public String phone;
        public String provinceName;
        /**
         * Ids are Strings here, though the sample shows them as bare numbers.
         */
        public String provinceId;
        public String cityId;
        public String cityName;
        public String areaName;
        public String areaId;
        public String detailAddress;
        public boolean isF;
        public boolean isD;
        /**
         * Kept as a long, so large ids fit: an 18-digit value such as the one in Office's sample
         * is under the long maximum of 9223372036854775807.
         */
        public long buildingId;
        public String officeName;
    }

    public static class AssistInfoBean {
        /**
         * floorNum : 5
         * isUndergroundGarage : true
         * isLift : false
         * unloadToLiftCode : 1
         * unloadToFloorCode : 2
         * floorToCompanyCode : 3
         * liftToCompanyCode : 4
         * garageLimitHeightCode : 5
         */

        public int floorNum;
        /**
         * floorNum and these flags default to 0 and false when not set.
         */
        public boolean isUndergroundGarage;
        public boolean isLift;
        public int unloadToLiftCode;
        public int unloadToFloorCode;
        public int floorToCompanyCode;
        public int liftToCompanyCode;
        public int garageLimitHeightCode;
    }

    public static class ArgentInfoBean {
        /**
         * argentContact : 李四
         * argentContactPhone : 13800088888
         */

        public String argentContact;
        public String argentContactPhone;
    }

    /**
     * The one element type shared by all five option lists.
     */
    public static class SelectBean {
        /**
         * code : 2
         * value : 小型手推车车搬运
         */

        public int code;
        public String value;
    }
}
