/*
 * Event holding a playback path, a placeholder image and a current time. The fields are public, so
 * direct writes and the accessors touch the same values, and post() sends the whole object to both
 * buses.
 */
package com.dalsalin.basic.bean.action;

public class PlayerBean extends BaseActive {

    /**
     * 当前播放的地址
     */
    public String path;

    /**
     * 当网络片未闭始时，显示的占位图
     */
    public String placeImage;
    /**
     * 当前时间
     */
    public int time;

    /**
     * Stores the three values as given with no checks, so a null path or image passes straight
     * through.
     */
    public PlayerBean(String path, String placeImage, int time) {
        this.path = path;
        this.placeImage = placeImage;
        this.time = time;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPlaceImage() {
        return placeImage;
    }

    public void setPlaceImage(String placeImage) {
        this.placeImage = placeImage;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
