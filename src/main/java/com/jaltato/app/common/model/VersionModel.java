/*
 * Holds app version details as one nested VersionBean; all fields are public and mutable.
 */
package com.jaltato.app.common.model;

public class VersionModel {

    public VersionBean version;


    public static class VersionBean {

        public int id;
        /**
         * versionNum is an int, so it compares numerically, unlike the text in version.
         */
        public int versionNum;
        public String version;
        public String time;
        public String content;
        public int type;
        public int status;
        public String lastupdate;
        public String createDate;
        public String updateUrl;
        public String effectiveDate;
        public int isUpdate;
    }
}
