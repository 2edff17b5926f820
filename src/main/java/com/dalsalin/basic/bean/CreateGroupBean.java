/*
 * Read-only serializable group record with id, name, hsurl, ftfid, creator and description. It
 * also serves as the group payload inside GroupInfoShowBean, GroupsBean and MyFriendsOrGroup.
 */
package com.dalsalin.basic.bean;

import java.io.Serializable;

/**
 * 群组
 */
public class CreateGroupBean implements Serializable {

    private String groupid;
    private String groupname;
    private String hsurl;
    private String ftfid;
    private String creator;
    private String groupdesc;

    public String getGroupid() {
        return groupid;
    }

    public String getGroupname() {
        return groupname;
    }

    public String getHsurl() {
        return hsurl;
    }

    public String getFtfid() {
        return ftfid;
    }

    public String getCreator() {
        return creator;
    }

    public String getGroupdesc() {
        return groupdesc;
    }
}
