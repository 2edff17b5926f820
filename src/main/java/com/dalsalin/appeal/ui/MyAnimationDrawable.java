/*
 * Plays an animation-list resource frame by frame on an ImageView. readFrames parses the XML once
 * into a list of drawable id and duration pairs. animateRawManually then posts showFrame to the
 * main looper, and each showFrame call sets one frame and schedules the next after that frame's
 * duration. onStart runs right after frame 0 is set, and onComplete runs after the last frame's
 * delay. With no usable frames, both callbacks run back to back in one posted task.
 */
package com.dalsalin.appeal.ui;

import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

/**
 * 逐帧播放 animation-list：读出每一帧的图片和时长，用 Handler 一帧一帧地设置到 ImageView 上，
 * 不像 AnimationDrawable 那样一次把所有帧都加载进内存。
 */
public class MyAnimationDrawable {

    /**
     * One parsed item: the drawable resource id and how long it stays on screen, in milliseconds
     * as passed to postDelayed.
     */
    private static class Frame {
        final int drawableId;
        final int duration;

        Frame(int drawableId, int duration) {
            this.drawableId = drawableId;
            this.duration = duration;
        }
    }

    /**
     * @param resourceId animation-list 的资源 id
     * @param onStart    第一帧显示时执行
     * @param onComplete 最后一帧播完后执行
     */
    public static void animateRawManually(int resourceId, ImageView imageView, Runnable onStart, Runnable onComplete) {
        List<Frame> frames = readFrames(imageView, resourceId);
        Handler handler = new Handler(Looper.getMainLooper());
        // An empty list comes from a parse failure or from no item having a drawable; the
        // callbacks still fire so the caller's flow carries on.
        if (frames.isEmpty()) {
            handler.post(() -> {
                if (onStart != null) {
                    onStart.run();
                }
                if (onComplete != null) {
                    onComplete.run();
                }
            });
            return;
        }
        // Even the first frame is posted rather than shown directly, so the view is only touched
        // from the main thread whichever thread calls this.
        handler.post(() -> showFrame(handler, frames, 0, imageView, onStart, onComplete));
    }

    private static void showFrame(Handler handler, List<Frame> frames, int index, ImageView imageView,
                                  Runnable onStart, Runnable onComplete) {
        Frame frame = frames.get(index);
        imageView.setImageResource(frame.drawableId);
        if (index == 0 && onStart != null) {
            onStart.run();
        }
        // The next step goes through the handler, not the stack: three frames of 100 ms each set
        // frame 1 at 100 ms and frame 2 at 200 ms, then call onComplete at 300 ms.
        handler.postDelayed(() -> {
            if (index + 1 < frames.size()) {
                showFrame(handler, frames, index + 1, imageView, onStart, onComplete);
            } else if (onComplete != null) {
                onComplete.run();
            }
        }, frame.duration);
    }

    private static List<Frame> readFrames(ImageView imageView, int resourceId) {
        List<Frame> frames = new ArrayList<>();
        try (XmlResourceParser parser = imageView.getContext().getResources().getXml(resourceId)) {
            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                // Only item start tags are taken, and their drawable and duration attributes are
                // matched by attribute name; other tags and attributes are skipped.
                if (eventType == XmlPullParser.START_TAG && "item".equals(parser.getName())) {
                    int drawableId = 0;
                    int duration = 0;
                    for (int i = 0; i < parser.getAttributeCount(); i++) {
                        String name = parser.getAttributeName(i);
                        if ("drawable".equals(name)) {
                            drawableId = parser.getAttributeResourceValue(i, 0);
                        } else if ("duration".equals(name)) {
                            duration = parser.getAttributeIntValue(i, 0);
                        }
                    }
                    // Items with no drawable reference are dropped. A missing duration stays 0, so
                    // that frame is replaced on the next main-loop turn.
                    if (drawableId != 0) {
                        frames.add(new Frame(drawableId, duration));
                    }
                }
                eventType = parser.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return frames;
    }
}
