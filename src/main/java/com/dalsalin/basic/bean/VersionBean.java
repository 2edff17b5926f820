/*
 * Holds one app version entry: title, change text, creation time, version code and download URL,
 * read through getters only.
 */
package com.dalsalin.basic.bean;

/**
 * 版本信息
 */
public class VersionBean {

    private String title;
    private String content;
    private String gmtCreat;
    /**
     * The version code is a string, so a numeric comparison needs parsing first.
     */
    private String versioncode;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getGmtCreat() {
        return gmtCreat;
    }

    public String getVersioncode() {
        return versioncode;
    }

    public String getUrl() {
        return url;
    }
}
