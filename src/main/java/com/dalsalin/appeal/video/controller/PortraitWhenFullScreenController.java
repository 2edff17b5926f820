/*
 * A StandardVideoController that turns orientation following off at construction, so device
 * rotation does not rotate the video. Both shorter constructors chain into the one that does this.
 */
package com.dalsalin.appeal.video.controller;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.doikki.videocontroller.StandardVideoController;

/**
 * 全屏时保持竖屏的控制器：不随重力感应旋转，全屏由 VideoControlView 以竖屏方式切换
 */
public class PortraitWhenFullScreenController extends StandardVideoController {

    public PortraitWhenFullScreenController(@NonNull Context context) {
        this(context, null);
    }

    public PortraitWhenFullScreenController(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PortraitWhenFullScreenController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Called after super so it overrides whatever the base constructor set.
        setEnableOrientation(false);
    }
}
