/*
 * Immutable serializable favourite of a video: name, video url, placeholder image and duration.
 * The duration is kept as a string, so it is stored as given and never parsed here.
 */
package com.dalsalin.basic.bean;

import java.io.Serializable;

/**
 * 收藏：视频
 */
public class CollectionVideoBean implements Serializable {

    private String name;
    private String url;
    private String placeholder;
    private String duration;

    public CollectionVideoBean(String name, String url, String placeholder, String duration) {
        this.name = name;
        this.url = url;
        this.placeholder = placeholder;
        this.duration = duration;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public String getDuration() {
        return duration;
    }
}
