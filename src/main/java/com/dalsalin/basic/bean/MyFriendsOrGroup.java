/*
 * Serializable pair of the user's friends, as an ArrayList, and groups, as CreateGroupBean
 * records; both are read-only.
 */
package com.dalsalin.basic.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 好友 + 群组
 */
public class MyFriendsOrGroup implements Serializable {

    private ArrayList<UserInfo> friends;
    private List<CreateGroupBean> groups;

    public ArrayList<UserInfo> getFriends() {
        return friends;
    }

    public List<CreateGroupBean> getGroups() {
        return groups;
    }
}
