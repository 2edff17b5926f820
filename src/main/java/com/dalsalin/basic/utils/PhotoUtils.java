/*
 * Launches the system camera to record a video into an app-private file, fetches a first-frame
 * thumbnail from a video URL on a background thread, and asks the media scanner to index a saved
 * file. cameraVideo stores the chosen directory and file name in public static fields, so the
 * onActivityResult handler for REQUEST_VIDEO can rebuild the path. A second call before that
 * result arrives overwrites both fields. The thumbnail listener runs off the main thread.
 */
package com.dalsalin.basic.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 拍视频、视频封面、刷新相册
 */
public class PhotoUtils {
    /** 录像请求码 */
    public static final int REQUEST_VIDEO = 104;
    /** 录像保存目录 */
    public static String ROOT_DIRECTORY = "";
    /** 录像文件名 */
    public static String videoName = "";

    /**
     * 打开相机录像，结果在 onActivityResult(104)
     */
    public static void cameraVideo(Activity activity) {
        // getExternalFilesDir returns null when shared storage is unavailable, so internal storage
        // under "video" is used instead.
        File dir = activity.getExternalFilesDir(android.os.Environment.DIRECTORY_MOVIES);
        if (dir == null) {
            dir = new File(activity.getFilesDir(), "video");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        ROOT_DIRECTORY = dir.getAbsolutePath();
        // A millisecond timestamp (yyyyMMddHHmmssSSS) keeps the names of quick successive
        // recordings apart.
        videoName = TimeUtil.yyyyMMddHHmmsss(System.currentTimeMillis()) + ".mp4";
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        try {
            // getUriForFile throws IllegalArgumentException when the file lies outside the
            // provider's configured paths. In that case EXTRA_OUTPUT is not set, the camera app
            // picks the location, and ROOT_DIRECTORY and videoName no longer describe the result.
            Uri uri = FileProvider.getUriForFile(activity, IMsUtils.Constants.AUTHORITY, new File(dir, videoName));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // These grants let the camera app write the video through the content URI it does not
            // own.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } catch (IllegalArgumentException e) {
            MyLogger.d("FileProvider 不可用，由相机决定保存位置 " + e.getMessage());
        }
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        // Without an app that handles video capture, startActivityForResult would throw
        // ActivityNotFoundException, so the user gets a toast instead.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(intent, REQUEST_VIDEO);
        } else {
            ToastUtil.showShortToast("没有可用的相机");
        }
    }

    /**
     * 在子线程取网络视频的第一帧，取到后回调（回调在子线程）
     */
    public static void getNetVideoBitmap(String url, OnVideoBitmapListener listener) {
        new Thread(() -> {
            Bitmap bitmap = ImageUtils.getVideoBitmap(url);
            // If the listener is null, a decoded bitmap is dropped silently; the failure toast
            // appears only when no frame could be read.
            if (bitmap != null && listener != null) {
                listener.onResult(bitmap, url);
            } else if (bitmap == null) {
                ToastUtil.showShortToast("获取视频封面失败");
            }
        }).start();
    }

    /**
     * 通知相册刷新
     */
    public static void updataPhoto(Context context, String path, boolean isVideo) {
        // The MIME type comes from the flag. Scanning is asynchronous, and no completion callback
        // is given.
        MediaScannerConnection.scanFile(context, new String[]{path},
                new String[]{isVideo ? "video/mp4" : "image/jpeg"}, null);
    }

    public interface OnVideoBitmapListener {
        void onResult(Bitmap bitmap, String url);
    }
}
