/*
 * Serializable response listing groups shared with another user: a return code and message around
 * entries of group id, name and hsurl. The nested entry class is Serializable too, which Java
 * serialization of the outer object needs for its list elements.
 */
package com.dalsalin.basic.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 共同群组
 */
public class MoreInfoMessage implements Serializable {

    private String returnCode;
    private String returnMsg;
    private List<ReturnDataBean> returnData;

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public List<ReturnDataBean> getReturnData() {
        return returnData;
    }

    public static class ReturnDataBean implements Serializable {
        private String groupid;
        private String groupname;
        private String hsurl;

        public String getGroupid() {
            return groupid;
        }

        public String getGroupname() {
            return groupname;
        }

        public String getHsurl() {
            return hsurl;
        }
    }
}
