/*
 * Panel that previews a video by its first frame and reports the user's choice to a
 * VideoTrimListener. 完成 sends a SendVideo for the stored path with isCut false, and 取消 calls
 * onCancel. initVideoByURI must run before 完成, since it sets the path the result carries.
 */
package com.dalsalin.appeal.friend.ui.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalsalin.appeal.friend.databinding.VideoTrimmerViewBinding;
import com.dalsalin.basic.bean.action.SendVideo;

/**
 * The trimming panel of the video compress screen: shows the video's first frame; 完成 hands the whole video, uncut,
 * to the screen, which processes it with VideoProcessor; 取消 leaves.
 */
public class VideoTrimmerView extends FrameLayout implements IVideoTrimmerView {
    private final ImageView frame;
    private VideoTrimListener listener;
    private String path;
    private boolean restoreState;

    public VideoTrimmerView(Context context) {
        this(context, null);
    }

    public VideoTrimmerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        VideoTrimmerViewBinding binding = VideoTrimmerViewBinding.inflate(LayoutInflater.from(context), this, true);
        frame = binding.iconVideoPlay;
        binding.cancelBtn.setOnClickListener(v -> {
            if (listener != null) listener.onCancel();
        });
        binding.finishBtn.setOnClickListener(v -> {
            // No trim range is computed; the numeric arguments are passed as 0. path is null if
            // initVideoByURI was never called.
            if (listener != null) listener.onFinishTrim(new SendVideo(path, 0, 0, false, "", "", null), false);
        });
    }

    public void setOnTrimVideoListener(VideoTrimListener listener) {
        this.listener = listener;
    }

    /**
     * path is stored before the frame is extracted, so the result still carries it when the frame
     * can't be read.
     */
    public void initVideoByURI(String path) {
        this.path = path;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // A path the retriever can't open throws a RuntimeException. It is ignored and leaves
            // the preview image unchanged, and release runs in finally either way.
            retriever.setDataSource(path);
            Bitmap first = retriever.getFrameAtTime(0);
            if (first != null) frame.setImageBitmap(first);
        } catch (RuntimeException ignored) {
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    public void onVideoPause() {
    }

    public void setRestoreState(boolean restoreState) {
        this.restoreState = restoreState;
    }

    @Override
    public void onDestroy() {
        // Clearing the listener makes later button taps do nothing.
        listener = null;
    }
}
