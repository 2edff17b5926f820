/*
 * Serializable group member row; the no-argument constructor serves parsed members (type 0).
 */
package com.dalsalin.basic.bean;

import java.io.Serializable;

/**
 * 群成员；type 0 成员，1 添加按钮，2 删除按钮
 */
public class GroupInfoBean implements Serializable {

    private String userid;
    private String nickname;
    private UserInfo userVO;
    private int type;

    public GroupInfoBean() {
    }

    /**
     * Builds placeholder rows; for example, new GroupInfoBean(1, id) gives an add-button row with
     * no nickname or userVO.
     */
    public GroupInfoBean(int type, String userid) {
        this.type = type;
        this.userid = userid;
    }

    public String getUserid() {
        return userid;
    }

    public String getNickname() {
        return nickname;
    }

    public UserInfo getUserVO() {
        return userVO;
    }

    public int getType() {
        return type;
    }
}
