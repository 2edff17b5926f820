/*
 * Mutable profile of a third-party user, extended per platform by QQUser, WeiboUser and WxUser;
 * every field has a plain getter and setter.
 */
package com.dalsalin.share.login.result;

/**
 * 第三方平台的用户信息
 */
public class BaseUser {
    private String openId;
    private String nickname;
    /**
     * Stored as a bare int that is 0 when never set; no values are checked.
     */
    private int sex;
    private String headImageUrl;

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }
}
