/*
 * Face-to-face group state: its ftfid and the users who have joined; the user list can be replaced
 * through the setter.
 */
package com.dalsalin.basic.bean;

import java.util.List;

/**
 * 面对面建群
 */
public class MdmGroupBean {

    private String ftfid;
    private List<UserInfo> userlist;

    public String getFtfid() {
        return ftfid;
    }

    public List<UserInfo> getUserlist() {
        return userlist;
    }

    public void setUserlist(List<UserInfo> userlist) {
        this.userlist = userlist;
    }
}
