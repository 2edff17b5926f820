/*
 * Helpers for image files and bitmaps: a camera output folder, timestamp-named JPEGs under the
 * cache directory, a resource Uri, a video frame and an HTTP download. The two save methods share
 * saveBitmap and differ only in folder and JPEG quality.
 */
package com.dalsalin.basic.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;

import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

/**
 * 图片工具
 */
public class ImageUtils {

    /**
     * 拍照/录像的自定义保存目录
     */
    public static String createCustomCameraOutPath(Context context, int mimeType) {
        // Only the video mime type goes to the movies folder; every other value, images included,
        // goes to pictures.
        String type = mimeType == PictureMimeType.ofVideo() ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES;
        File dir = context.getExternalFilesDir(type);
        // getExternalFilesDir returns null when external storage is unavailable, so the same
        // subfolder is made under internal files instead.
        if (dir == null) {
            dir = new File(context.getFilesDir(), type);
        }
        File camera = new File(dir, "Camera");
        if (!camera.exists()) {
            camera.mkdirs();
        }
        // The trailing separator lets callers append a file name directly.
        return camera.getAbsolutePath() + File.separator;
    }

    /**
     * 保存缩略图到应用缓存目录
     */
    public static File saveBitmapToFileThumbnail(Bitmap bitmap) {
        Context context = ToastUtil.appContext();
        File dir = new File(context.getCacheDir(), "thumbnail");
        // Thumbnails are written at JPEG quality 80, while cache images use 100.
        return saveBitmap(dir, bitmap, 80);
    }

    /**
     * 保存图片到应用缓存目录
     */
    public static File saveBitmapToFileCache(Context context, Bitmap bitmap) {
        File dir = new File(context.getCacheDir(), "image");
        return saveBitmap(dir, bitmap, 100);
    }

    private static File saveBitmap(File dir, Bitmap bitmap, int quality) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The name is the current time formatted by TimeUtil plus .jpg.
        File file = new File(dir, TimeUtil.yyyyMMddHHmmsss(System.currentTimeMillis()) + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            out.flush();
        } catch (IOException e) {
            // A write error is only logged, and the File is returned anyway, possibly empty or
            // partial.
            MyLogger.d("保存图片失败 " + e.getMessage());
        }
        return file;
    }

    /**
     * 资源图片的 Uri
     */
    public static Uri getMipmapId(Context context, int resId) {
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + resId);
    }

    /**
     * 取视频（本地或网络）第一帧
     */
    public static Bitmap getVideoBitmap(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // Paths starting with http take the overload with an empty headers map, and anything
            // else is treated as a local file path.
            if (path.startsWith("http")) {
                retriever.setDataSource(path, new HashMap<>());
            } else {
                retriever.setDataSource(path);
            }
            // Time 0 with OPTION_CLOSEST_SYNC asks for the sync frame nearest the start; null
            // comes back if no frame can be decoded.
            return retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (Exception e) {
            MyLogger.d("取视频帧失败 " + e.getMessage());
            return null;
        } finally {
            // release runs on success and failure alike, and its own exceptions are swallowed so
            // they cannot replace the result.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * 下载网络图片（需在子线程调用）
     */
    public static Bitmap getbitmap(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Connect and read each time out after 10 seconds; a timeout is an IOException and
            // gives null.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try (InputStream in = connection.getInputStream()) {
                // decodeStream returns null for content that is not a decodable image.
                return BitmapFactory.decodeStream(in);
            }
        } catch (IOException e) {
            MyLogger.d("下载图片失败 " + e.getMessage());
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
