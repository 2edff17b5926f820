/*
 * A local video's file path and duration, exposed through read-only getters.
 */
package com.dalsalin.basic.model;

/**
 * 本地视频
 */
public class LocalVideoModel {

    private String videoPath;
    private long duration;

    public String getVideoPath() {
        return videoPath;
    }

    public long getDuration() {
        return duration;
    }
}
