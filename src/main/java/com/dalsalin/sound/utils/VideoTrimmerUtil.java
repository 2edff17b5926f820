/*
 * Passes first-frame thumbnail extraction straight to the same-named utility in the friend video
 * package, with arguments and callback unchanged.
 */
package com.dalsalin.sound.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import iknow.android.utils.callback.SingleCallback;

public class VideoTrimmerUtil {
    /**
     * 在后台截取视频第一帧；截取失败时回调的图片为 null
     */
    public static void shootVideoThumbInBackgroundOne(Context context, Uri videoUri, SingleCallback<Bitmap, Integer> callback) {
        com.dalsalin.appeal.friend.ui.video.VideoTrimmerUtil.shootVideoThumbInBackgroundOne(context, videoUri, callback);
    }
}
