/*
 * Read-only holder for a blocked friend's two ids, with no setters.
 */
package com.dalsalin.basic.bean;

/**
 * 黑名单
 */
public class BlackBean {

    private String friendid;
    private String friendhsid;

    public String getFriendid() {
        return friendid;
    }

    public String getFriendhsid() {
        return friendhsid;
    }
}
