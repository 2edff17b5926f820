/*
 * Wraps a full-size VideoView and a small crop-icon button pinned to the bottom-right corner in
 * one FrameLayout. Tapping the video pauses it when it is playing and otherwise resumes it, and
 * tracks a paused flag. Tapping the button flips a full-screen flag and reports the new value to
 * the listener; the actual layout change is left to the listener. The public playback methods pass
 * straight to the VideoView, and start, stop and resume also clear the paused flag.
 */
package com.dalsalin.find.video;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

/**
 * 列表里播放视频的控件：系统 VideoView 加一个全屏/退出全屏按钮
 */
public class MyVideoView extends FrameLayout {

    public interface IFullScreenListener {
        void onClickFull(boolean isFullScreen);
    }

    private final VideoView videoView;
    private IFullScreenListener listener;
    /**
     * Changed only by button taps and starts false, so the first tap reports true and the second
     * reports false.
     */
    private boolean isFullScreen = false;
    /**
     * Set only when a tap pauses playback; start, stop and resume all clear it, so isPause
     * separates a user pause from any other non-playing state.
     */
    private boolean isPause = false;

    public MyVideoView(Context context) {
        super(context);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        ImageView full = new ImageView(context);
        full.setImageResource(android.R.drawable.ic_menu_crop);
        addView(full, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM));
        full.setOnClickListener(v -> {
            isFullScreen = !isFullScreen;
            // With no listener set the flag still flips, so a listener attached later continues
            // from the current value.
            if (listener != null) {
                listener.onClickFull(isFullScreen);
            }
        });
        videoView.setOnClickListener(v -> {
            // Any non-playing state, whether paused, finished or never started, takes the resume
            // branch, which calls start on the VideoView.
            if (videoView.isPlaying()) {
                videoView.pause();
                isPause = true;
            } else {
                resume();
            }
        });
    }

    public void setListener(IFullScreenListener listener) {
        this.listener = listener;
    }

    public void setVideoPath(String path) {
        videoView.setVideoPath(path);
    }

    public void start() {
        isPause = false;
        videoView.start();
    }

    public void stop() {
        isPause = false;
        videoView.stopPlayback();
    }

    public void resume() {
        isPause = false;
        videoView.start();
    }

    public void seekTo(int position) {
        videoView.seekTo(position);
    }

    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    public boolean isPause() {
        return isPause;
    }

    public int getPosition() {
        return videoView.getCurrentPosition();
    }
}
