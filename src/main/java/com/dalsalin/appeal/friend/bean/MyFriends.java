/*
 * Holds one selectable entry, which is a friend or a group depending on the group flag, with its
 * id, url and display name. Values are set once in the constructor and can only be read through
 * getters.
 */
package com.dalsalin.appeal.friend.bean;

/**
 * 好友 / 群组（选择列表用）
 */
public class MyFriends {

    private String id;
    private String url;
    private String name;
    private boolean group;

    public MyFriends(String id, String url, String name, boolean group) {
        this.id = id;
        this.url = url;
        this.name = name;
        this.group = group;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public boolean isGroup() {
        return group;
    }
}
