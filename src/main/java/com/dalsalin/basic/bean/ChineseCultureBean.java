/*
 * Holds one content item for Java serialization: id, cover picture, view count, title, creation
 * time as text, body, url and an untyped list. Only plain getters and setters, with no checks or
 * conversions.
 */
package com.dalsalin.basic.bean;

import java.io.Serializable;
import java.util.List;

public class ChineseCultureBean implements Serializable {

    private String cultureid;
    private String facepic;
    private int viewcount;
    private String title;
    /**
     * Kept as the raw string; nothing here parses or formats it.
     */
    private String gmtCreat;
    private String content;
    private String url;
    /**
     * List<?> accepts a list of any element type, so callers can only read its elements as Object.
     * Serializing this bean also needs those elements to be serializable at runtime.
     */
    private List<?> uplist;

    public void setCultureid(String cultureid) {
        this.cultureid = cultureid;
    }

    public void setFacepic(String facepic) {
        this.facepic = facepic;
    }

    public void setViewcount(int viewcount) {
        this.viewcount = viewcount;
    }

    public void setUplist(List<?> uplist) {
        this.uplist = uplist;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setGmtCreat(String gmtCreat) {
        this.gmtCreat = gmtCreat;
    }

    public void setContent(String content) {

        this.content = content;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCultureid() {
        return cultureid;
    }

    public String getFacepic() {
        return facepic;
    }

    public int getViewcount() {
        return viewcount;
    }

    public List<?> getUplist() {
        return uplist;
    }

    public String getTitle() {
        return title;
    }

    public String getGmtCreat() {
        return gmtCreat;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }
}
