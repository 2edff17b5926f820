/*
 * Immutable serializable favourite of an image: a name and the image reference, both set only in
 * the constructor.
 */
package com.dalsalin.basic.bean;

import java.io.Serializable;

/**
 * 收藏：图片
 */
public class CollectionImageBean implements Serializable {

    private String name;
    private String image;

    public CollectionImageBean(String name, String image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
