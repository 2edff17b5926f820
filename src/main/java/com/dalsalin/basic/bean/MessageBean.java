/*
 * Holds one message for Java serialization: sender and receiver ids, their nicknames and hsids,
 * type, content, read flag, request id, title and url. getNickname() returns the remark instead of
 * the sender nickname whenever the remark is non-empty, while tonickname is returned as stored.
 * All other accessors pass values straight through.
 */
package com.dalsalin.basic.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class MessageBean implements Serializable {

    /**
     * Fields have no access modifier, so code in the same package can read nickname directly and
     * skip the remark substitution in getNickname().
     */
    String messageid;
    String messagetype;
    String userid;
    String toid;
    String nickname;
    String remark;
    String hsid;
    String tonickname;
    String tohsid;
    /**
     * Creation time kept as an unparsed string.
     */
    String gmtCreat;
    String content;
    /**
     * Stored as a string; nothing here interprets its values.
     */
    String readflag;
    String requestid;
    String mtitle;
    String hsurl;

    public String getMessageid() {
        return messageid;
    }

    public void setMessageid(String messageid) {
        this.messageid = messageid;
    }

    public String getMessagetype() {
        return messagetype;
    }

    public void setMessagetype(String messagetype) {
        this.messagetype = messagetype;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getToid() {
        return toid;
    }

    public void setToid(String toid) {
        this.toid = toid;
    }

    // the remark, when set, is shown in place of the nickname
    public String getNickname() {
        // TextUtils.isEmpty treats null and "" alike. For example, remark null and nickname "abc"
        // gives "abc"; remark "x" gives "x" whatever the nickname.
        if (TextUtils.isEmpty(remark)) {
            return nickname;
        } else {
            return remark;
        }
    }

    /**
     * Stores the raw nickname. getNickname() hides it while remark is non-empty.
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHsid() {
        return hsid;
    }

    public void setHsid(String hsid) {
        this.hsid = hsid;
    }

    /**
     * Returned without any remark substitution, unlike getNickname().
     */
    public String getTonickname() {
        return tonickname;
    }

    public void setTonickname(String tonickname) {
        this.tonickname = tonickname;
    }

    public String getTohsid() {
        return tohsid;
    }

    public void setTohsid(String tohsid) {
        this.tohsid = tohsid;
    }

    public String getGmtCreat() {
        return gmtCreat;
    }

    public void setGmtCreat(String gmtCreat) {
        this.gmtCreat = gmtCreat;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getReadflag() {
        return readflag;
    }

    public void setReadflag(String readflag) {
        this.readflag = readflag;
    }

    public String getRequestid() {
        return requestid;
    }

    public void setRequestid(String requestid) {
        this.requestid = requestid;
    }

    public String getMtitle() {
        return mtitle;
    }

    public void setMtitle(String mtitle) {
        this.mtitle = mtitle;
    }

    public String getHsurl() {
        return hsurl;
    }

    public void setHsurl(String hsurl) {
        this.hsurl = hsurl;
    }

    /**
     * Returns the raw remark, which may be null or empty.
     */
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
