/*
 * Immutable pair of a display name and an icon resource id, one entry in the share panel.
 */
package com.dalsalin.basic.dialog.bean;

/**
 * 分享面板的一项
 */
public class ShareActive {

    private String name;
    private int image;

    public ShareActive(String name, int image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }
}
