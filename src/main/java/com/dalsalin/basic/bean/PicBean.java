/*
 * Attachment or media entry with server ids, urls, file type, order, an optional video cover path
 * and a list type. Instances come from parsing or from createBean, which makes the add-button row.
 */
package com.dalsalin.basic.bean;

/**
 * 上传的附件 / 内容里的图片、视频
 */
public class PicBean {

    private String attachmentid;
    private String attid;
    private String weburl;
    private String url;
    private String filetype;
    private String orderid;
    private String videoImagePath;
    /**
     * 列表中的类型：1 添加按钮，2 图片，3 视频
     */
    private int type;

    public String getAttachmentid() {
        return attachmentid;
    }

    public String getAttid() {
        return attid;
    }

    public String getWeburl() {
        return weburl;
    }

    public String getUrl() {
        return url;
    }

    public String getFiletype() {
        return filetype;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getVideoImagePath() {
        return videoImagePath;
    }

    public int getType() {
        return type;
    }

    /**
     * 视频的封面：有封面图时用封面图，否则用视频地址（Glide 取首帧）
     */
    public String getImage(PicBean bean) {
        // Reads the given bean, not this one. A null or empty cover falls back to weburl, so
        // videoImagePath "" returns weburl.
        if (bean.videoImagePath != null && bean.videoImagePath.length() > 0) {
            return bean.videoImagePath;
        }
        return bean.weburl;
    }

    /**
     * 图片列表中的“添加”按钮
     */
    public static PicBean createBean() {
        PicBean bean = new PicBean();
        // Only type is set; every id and url stays null.
        bean.type = 1;
        return bean;
    }
}
