package com.dalsalin.appeal.friend.ui.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The trimming panel of the video compress screen: shows the video's first frame. Cutting and transcoding run in
 * VideoProcessor, which is not available here, so a trim ends by handing back the whole video uncut.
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
        frame = new ImageView(context);
        addView(frame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnTrimVideoListener(VideoTrimListener listener) {
        this.listener = listener;
    }

    public void initVideoByURI(String path) {
        this.path = path;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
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
        listener = null;
    }
}
