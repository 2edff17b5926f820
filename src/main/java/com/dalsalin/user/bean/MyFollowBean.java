/*
 * Holds one followed-user record as plain strings and hands its sort letters to the Indexable
 * interface as the index key. The shown nickname falls back to the user id when no nickname is
 * present.
 */
package com.dalsalin.user.bean;

import android.text.TextUtils;

import com.dalsalin.user.widget.Indexable;

public class MyFollowBean implements Indexable {

    private String followid;
    private String userid;
    private String gmtCreat;
    private String followhsid;
    /**
     * Starts non-empty, so the fallback in getFollownickname applies only after a null or empty
     * value is set.
     */
    private String follownickname = "匿名";
    private String sortLetters;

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

    /**
     * TextUtils.isEmpty treats both null and "" as empty; in that case the user id is returned,
     * and that may itself be null.
     */
    public String getFollownickname() {
        return TextUtils.isEmpty(follownickname)? userid: follownickname;
    }

    public void setFollownickname(String follownickname) {
        this.follownickname = follownickname;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    /**
     * Gives the same value as getSortLetters, so it is null until setSortLetters is called.
     */
    @Override
    public String getIndex() {
        return sortLetters;
    }

}
