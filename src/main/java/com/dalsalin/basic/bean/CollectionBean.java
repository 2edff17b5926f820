/*
 * Read-only, serializable favourite record: who saved it, when, and its content as a JSON string
 * whose shape depends on storetype.
 */
package com.dalsalin.basic.bean;

import java.io.Serializable;

/**
 * 收藏记录，contentid 为收藏内容的 json
 */
public class CollectionBean implements Serializable {

    private String storeid;
    private String userid;
    private String contentid;
    private String gmtCreat;
    /**
     * 收藏类型：0 内容 1 图片 2 视频 3 文字 4 链接 5 视频 6 语音 7 位置
     */
    private int storetype;

    public String getStoreid() {
        return storeid;
    }

    public String getUserid() {
        return userid;
    }

    public String getContentid() {
        return contentid;
    }

    public String getGmtCreat() {
        return gmtCreat;
    }

    public int getStoretype() {
        return storetype;
    }
}
