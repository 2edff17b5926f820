package com.dalsalin.appeal.friend.ui.video;

/**
 * Interface that defines functionality for an object that could allow video trimming.
 */
public interface IVideoTrimmerView {

    /**
     * Releases and stops the resources allocated during the view lifetime.
     */
    void onDestroy();
}
