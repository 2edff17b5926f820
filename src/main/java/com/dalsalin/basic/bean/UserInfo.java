/*
 * Holds a user's session tokens, display and contact fields, relationship flags and counters in
 * one object. Implementing Serializable lets a whole instance be put into a Bundle or Intent
 * extra. Only phone and auditstatus have setters, so those two can change on a loaded object while
 * every other field keeps the value it was filled with.
 */
package com.dalsalin.basic.bean;

import java.io.Serializable;

/**
 * 登录用户 / 好友 / 群成员的用户信息（登录后以 json 存在 SharePreferences 的 login 中）
 */
public class UserInfo implements Serializable {

    private String userid;
    private String token;
    private String ryToken;
    private String nickname;
    private String hsurl;
    private String friendid;
    private String remark;
    private String realname;
    private String sign;
    private String address;
    private String departname;
    /**
     * The follow and friend flags are strings, not booleans, so callers compare them against the
     * values the source sends.
     */
    private String isfollow;
    private String isfriend;
    private String qq;
    private String wechat;
    private String weibo;
    private String msg;
    private String audituser;
    private String phone;
    private String sex;
    /**
     * 实名状态：I 审核中，F 失败，P 通过
     */
    private String auditstatus;
    /**
     * The counters are primitive ints, so a value that was never filled reads as 0 rather than
     * null.
     */
    private int followers;
    private int yfollow;
    private int stores;
    private int upcount;

    public String getUserid() {
        return userid;
    }

    public String getToken() {
        return token;
    }

    public String getRyToken() {
        return ryToken;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHsurl() {
        return hsurl;
    }

    public String getFriendid() {
        return friendid;
    }

    public String getRemark() {
        return remark;
    }

    public String getRealname() {
        return realname;
    }

    public String getSign() {
        return sign;
    }

    public String getAddress() {
        return address;
    }

    public String getDepartname() {
        return departname;
    }

    public String getIsfollow() {
        return isfollow;
    }

    public String getIsfriend() {
        return isfriend;
    }

    public String getQq() {
        return qq;
    }

    public String getWechat() {
        return wechat;
    }

    public String getWeibo() {
        return weibo;
    }

    public String getMsg() {
        return msg;
    }

    public String getAudituser() {
        return audituser;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * One of only two setters here, so the phone can be replaced on the stored object without
     * touching any other field.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSex() {
        return sex;
    }

    public String getAuditstatus() {
        return auditstatus;
    }

    /**
     * Allows the real-name state to change locally, for example from F to I, while the rest of the
     * object stays as loaded.
     */
    public void setAuditstatus(String auditstatus) {
        this.auditstatus = auditstatus;
    }

    public int getFollowers() {
        return followers;
    }

    public int getYfollow() {
        return yfollow;
    }

    public int getStores() {
        return stores;
    }

    public int getUpcount() {
        return upcount;
    }
}
