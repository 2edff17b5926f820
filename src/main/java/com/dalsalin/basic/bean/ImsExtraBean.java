/*
 * Pairs a group-info record with an operation string. The nested GroupinfoBean holds a group's id,
 * name, creator, description, ftfid, hsid and hsurl. Both classes are plain getter/setter holders
 * with no logic.
 */
package com.dalsalin.basic.bean;

public class ImsExtraBean {

    /**
     * Null until set; nothing here creates a default, so readers must check before dereferencing.
     */
    private GroupinfoBean groupinfo;
    /**
     * Free-form text; no set of allowed values is checked here.
     */
    private String groupoperate;

    public GroupinfoBean getGroupinfo() {
        return groupinfo;
    }

    public void setGroupinfo(GroupinfoBean groupinfo) {
        this.groupinfo = groupinfo;
    }

    public String getGroupoperate() {
        return groupoperate;
    }

    public void setGroupoperate(String groupoperate) {
        this.groupoperate = groupoperate;
    }

    /**
     * Static nested, so new ImsExtraBean.GroupinfoBean() works without an outer instance and holds
     * no reference to one.
     */
    public static class GroupinfoBean {

        private String groupid;
        private String groupname;
        private String creator;
        private String groupdesc;
        private String ftfid;
        private String hsid;
        private String hsurl;

        public String getGroupid() {
            return groupid;
        }

        public void setGroupid(String groupid) {
            this.groupid = groupid;
        }

        public String getGroupname() {
            return groupname;
        }

        public void setGroupname(String groupname) {
            this.groupname = groupname;
        }

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public String getGroupdesc() {
            return groupdesc;
        }

        public void setGroupdesc(String groupdesc) {
            this.groupdesc = groupdesc;
        }

        public String getFtfid() {
            return ftfid;
        }

        public void setFtfid(String ftfid) {
            this.ftfid = ftfid;
        }

        public String getHsid() {
            return hsid;
        }

        public void setHsid(String hsid) {
            this.hsid = hsid;
        }

        public String getHsurl() {
            return hsurl;
        }

        public void setHsurl(String hsurl) {
            this.hsurl = hsurl;
        }
    }
}
