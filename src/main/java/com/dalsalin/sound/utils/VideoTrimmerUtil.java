package com.dalsalin.sound.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Log;

import iknow.android.utils.callback.SingleCallback;
import iknow.android.utils.thread.BackgroundExecutor;

public class VideoTrimmerUtil {
    private static final String TAG = VideoTrimmerUtil.class.getSimpleName();

    /**
     * 在后台截取视频第一帧；截取失败时回调的图片为 null
     */
    public static void shootVideoThumbInBackgroundOne(final Context context, final Uri videoUri, final SingleCallback<Bitmap, Integer> callback) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                Bitmap bitmap = null;
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(context, videoUri);
                    bitmap = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                } catch (Exception e) {
                    Log.e(TAG, "shootVideoThumbInBackgroundOne: " + videoUri, e);
                } finally {
                    try {
                        retriever.release();
                    } catch (Exception ignored) {
                    }
                }
                callback.onSingleCallback(bitmap, 0);
            }
        });
    }
}
