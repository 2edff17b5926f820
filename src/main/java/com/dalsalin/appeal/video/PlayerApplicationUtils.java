/*
 * Installs the global DKPlayer configuration: logging off, playback through the platform
 * MediaPlayer, and playback allowed on mobile networks.
 */
package com.dalsalin.appeal.video;

import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory;
import xyz.doikki.videoplayer.player.VideoViewConfig;
import xyz.doikki.videoplayer.player.VideoViewManager;

/**
 * 视频播放器（DKPlayer）全局配置
 */
public class PlayerApplicationUtils {

    public static void initPlayer() {
        VideoViewManager.setConfig(VideoViewConfig.newBuilder()
                .setLogEnabled(false)
                .setPlayerFactory(AndroidMediaPlayerFactory.create())
                .setPlayOnMobileNetwork(true)
                .build());
    }
}
