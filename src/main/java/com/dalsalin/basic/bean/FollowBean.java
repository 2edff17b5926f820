/*
 * Holds one follow record: follow id, user id, creation time text, and the hsid and nickname
 * stored for the follow. It extends ErrorBean, so it carries ErrorBean's members and can be passed
 * where an ErrorBean is expected.
 */
package com.dalsalin.basic.bean;

public class FollowBean extends ErrorBean {

    private String followid;
    private String userid;
    /**
     * Creation time kept as an unparsed string.
     */
    private String gmtCreat;
    private String followhsid;
    private String follownickname;

    public String getFollowid() {
        return followid;
    }

    public void setFollowid(String followid) {
        this.followid = followid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getGmtCreat() {
        return gmtCreat;
    }

    public void setGmtCreat(String gmtCreat) {
        this.gmtCreat = gmtCreat;
    }

    public String getFollowhsid() {
        return followhsid;
    }

    public void setFollowhsid(String followhsid) {
        this.followhsid = followhsid;
    }

    public String getFollownickname() {
        return follownickname;
    }

    public void setFollownickname(String follownickname) {
        this.follownickname = follownickname;
    }
}
