/*
 * Phone-contact match response: a return code and message around a list of entries, each with a
 * user list. Each user carries a name, phone, userid, hsid, an isfriend flag held as a string, and
 * a letter. Every field is read-only.
 */
package com.dalsalin.basic.bean;

import java.util.List;

/**
 * 手机通讯录好友
 */
public class MobileFriendBean {

    private String returnCode;
    private String returnMsg;
    /**
     * Declared as a concrete ArrayList, unlike the List used for userlist, so getReturnData hands
     * back an ArrayList.
     */
    private java.util.ArrayList<ReturnDataBean> returnData;

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public java.util.ArrayList<ReturnDataBean> getReturnData() {
        return returnData;
    }

    public static class ReturnDataBean {
        private List<UserlistBean> userlist;

        public List<UserlistBean> getUserlist() {
            return userlist;
        }

        public static class UserlistBean {
            private String name;
            private String phone;
            private String userid;
            private String hsid;
            private String isfriend;
            private String letter;

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public String getUserid() {
                return userid;
            }

            public String getHsid() {
                return hsid;
            }

            public String getIsfriend() {
                return isfriend;
            }

            public String getLetter() {
                return letter;
            }
        }
    }
}
