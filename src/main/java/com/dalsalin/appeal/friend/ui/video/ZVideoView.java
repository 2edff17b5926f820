/*
 * Plain VideoView subclass that adds no behavior. Its three constructors pass straight to
 * VideoView, so it can be inflated from layout XML, with or without a default style attribute.
 */
package com.dalsalin.appeal.friend.ui.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * The video player of the trimming panel (layout video_trimmer_view).
 */
public class ZVideoView extends VideoView {

    public ZVideoView(Context context) {
        super(context);
    }

    public ZVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
