/*
 * Holds one comment for Java serialization, with ids linking it to the content, the user and the
 * reply target. Attached pictures are kept as PicBean items, and child comments as a nested list
 * of the same type, so comments can form a tree. getNickname() returns the remark instead of the
 * nickname whenever the remark is non-empty. getRemark() still returns the raw remark.
 */
package com.dalsalin.basic.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class CommentBean implements Serializable {
    private String noiseid;
    private String replynoiseid;
    private String contentid;
    private String userid;
    private String gmtCreat;
    private String content;
    private String nickname;
    /**
     * A non-empty value overrides nickname in getNickname().
     */
    private String remark;
    private String hsid;
    private String hsurl;
    private String noisetype;
    private String upflag;
    /**
     * An int, so it reads 0 until a setter or a parser sets it.
     */
    private int upcount;
    private List<PicBean> pics;
    /**
     * Recursive children: serializing one comment writes its whole reply tree. A cycle in this
     * tree would be followed by anything that walks it without a depth check.
     */
    private List<CommentBean> noises;

    public String getNoiseid() {
        return noiseid;
    }

    public void setNoiseid(String noiseid) {
        this.noiseid = noiseid;
    }

    public String getReplynoiseid() {
        return replynoiseid;
    }

    public void setReplynoiseid(String replynoiseid) {
        this.replynoiseid = replynoiseid;
    }

    public String getContentid() {
        return contentid;
    }

    public void setContentid(String contentid) {
        this.contentid = contentid;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    // the remark, when set, is shown in place of the nickname
    public String getNickname() {
        // TextUtils.isEmpty treats null and "" alike. For example, with remark "" and nickname
        // "abc" this returns "abc", and the result can still be null when both are unset.
        if (TextUtils.isEmpty(remark)) {
            return nickname;
        } else {
            return remark;
        }
    }

    /**
     * Stores only the raw nickname. getNickname() will not return this value while remark is
     * non-empty.
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getNoisetype() {
        return noisetype;
    }

    public void setNoisetype(String noisetype) {
        this.noisetype = noisetype;
    }

    public String getUpflag() {
        return upflag;
    }

    public void setUpflag(String upflag) {
        this.upflag = upflag;
    }

    public int getUpcount() {
        return upcount;
    }

    public void setUpcount(int upcount) {
        this.upcount = upcount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns the stored list itself, so changes made by callers show up in this comment.
     */
    public List<PicBean> getPics() {
        return pics;
    }

    public void setPics(List<PicBean> pics) {
        this.pics = pics;
    }

    public List<CommentBean> getNoises() {
        return noises;
    }

    public void setNoises(List<CommentBean> noises) {
        this.noises = noises;
    }
}
