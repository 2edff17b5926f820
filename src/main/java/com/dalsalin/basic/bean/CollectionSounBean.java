/*
 * Immutable serializable favourite for a post or link card: title, type, digset, image, url,
 * contentid and name, all set once through the constructor.
 */
package com.dalsalin.basic.bean;

import java.io.Serializable;

/**
 * 收藏：发声 / 链接
 */
public class CollectionSounBean implements Serializable {

    private String title;
    private String type;
    private String digset;
    private String image;
    private String url;
    private String contentid;
    private String name;

    /**
     * All seven parameters are strings, so the compiler does not check argument order; the order
     * matches the field order.
     */
    public CollectionSounBean(String title, String type, String digset, String image, String url, String contentid, String name) {
        this.title = title;
        this.type = type;
        this.digset = digset;
        this.image = image;
        this.url = url;
        this.contentid = contentid;
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getDigset() {
        return digset;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public String getContentid() {
        return contentid;
    }

    public String getName() {
        return name;
    }
}
