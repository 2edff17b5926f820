/*
 * Read-only wrapper that nests the group record under a group field.
 */
package com.dalsalin.basic.bean;

/**
 * 群详情
 */
public class GroupsBean {

    private CreateGroupBean group;

    public CreateGroupBean getGroup() {
        return group;
    }
}
