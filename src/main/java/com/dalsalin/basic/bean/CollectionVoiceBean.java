/*
 * Immutable serializable favourite of a voice clip: a name, the arm value and a duration kept as a
 * string, all set through the constructor.
 */
package com.dalsalin.basic.bean;

import java.io.Serializable;

/**
 * 收藏：语音
 */
public class CollectionVoiceBean implements Serializable {

    private String name;
    private String arm;
    private String duration;

    public CollectionVoiceBean(String name, String arm, String duration) {
        this.name = name;
        this.arm = arm;
        this.duration = duration;
    }

    public String getName() {
        return name;
    }

    public String getArm() {
        return arm;
    }

    public String getDuration() {
        return duration;
    }
}
