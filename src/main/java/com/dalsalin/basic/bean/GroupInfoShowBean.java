/*
 * Read-only wrapper around one CreateGroupBean for a shared group card.
 */
package com.dalsalin.basic.bean;

/**
 * 分享群名片时的群信息
 */
public class GroupInfoShowBean {

    private CreateGroupBean group;

    public CreateGroupBean getGroup() {
        return group;
    }
}
