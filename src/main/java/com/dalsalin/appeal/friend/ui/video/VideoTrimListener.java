package com.dalsalin.appeal.friend.ui.video;

import com.dalsalin.basic.bean.action.SendVideo;

/** What {@link VideoTrimmerView} tells its screen while a video is trimmed. */
public interface VideoTrimListener {
    void onStartTrim(String txt);

    void onHideTrim();

    void onFinishTrim(SendVideo param, boolean isCut);

    void onCancel();
}
