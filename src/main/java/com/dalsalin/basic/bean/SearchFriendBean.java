package com.dalsalin.basic.bean;

/**
 * 搜索到的用户
 */
public class SearchFriendBean {

    /**
     * With no constructor or setters, these fields stay null unless set by reflection, as a JSON
     * parser does.
     */
    private String userid;
    private String hsid;
    private String isfriend;

    public String getUserid() {
        return userid;
    }

    public String getHsid() {
        return hsid;
    }

    public String getIsfriend() {
        return isfriend;
    }
}
