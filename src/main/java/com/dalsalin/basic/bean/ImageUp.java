/*
 * Immutable entry in an image upload list: a path plus a type held as a String, so the values are
 * "1" and "3" as text.
 */
package com.dalsalin.basic.bean;

/**
 * 待上传的图片；type 1 图片，3 添加按钮
 */
public class ImageUp {

    private String path;
    private String type;

    public ImageUp(String path, String type) {
        this.path = path;
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public String getType() {
        return type;
    }
}
