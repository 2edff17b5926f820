/*
 * Opens this app's details settings page or the location settings page, and adds image or video
 * files to the shared media store. Both settings helpers go through start(), which adds
 * FLAG_ACTIVITY_NEW_TASK for non-Activity contexts and logs instead of throwing when no page
 * opens. insertMedia builds one MediaStore row. On Android Q and later the row gets a relative
 * public folder and the file's bytes are streamed into it; on earlier versions the row points its
 * DATA column at the existing file. Failures are logged and swallowed.
 */
package com.dalsalin.basic.utils;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 系统设置页跳转、媒体库
 */
public class SystemUtils {

    /**
     * 本应用的设置页
     */
    public static void toSelfSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:" URI tells the details screen which app to show.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        start(context, intent);
    }

    /**
     * 定位服务设置页
     */
    public static void toGpsSetting(Context context) {
        start(context, new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    private static void start(Context context, Intent intent) {
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK,
        // otherwise startActivity throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            MyLogger.d("打开设置失败 " + e.getMessage());
        }
    }

    /**
     * 把图片登记到系统相册
     */
    public static void insertImageMedia(Context context, File file) {
        insertMedia(context, file, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/jpeg", Environment.DIRECTORY_PICTURES);
    }

    /**
     * 把视频登记到系统相册
     */
    public static void insertVideoMedia(Context context, File file) {
        insertMedia(context, file, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/mp4", Environment.DIRECTORY_MOVIES);
    }

    private static void insertMedia(Context context, File file, Uri table, String mime, String dir) {
        // A null or missing file is ignored without any log.
        if (file == null || !file.exists()) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Q, the entry is created under the public Pictures or Movies folder rather than
            // at the file's own location.
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, dir);
        } else {
            // Before Q, the row simply references the existing path, so no bytes are copied.
            values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        }
        try {
            Uri uri = context.getContentResolver().insert(table, values);
            if (uri != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On Q and later the new row is empty until the bytes are copied. A null URI means
                // the insert failed, so nothing is copied. The source file is left in place.
                copy(context, file, uri);
            }
        } catch (Exception e) {
            MyLogger.d("登记媒体失败 " + e.getMessage());
        }
    }

    private static void copy(Context context, File file, Uri uri) throws IOException {
        try (InputStream in = new FileInputStream(file);
             OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            // openOutputStream may return null; the row then stays empty and no exception is
            // raised.
            if (out == null) {
                return;
            }
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        }
    }

    /**
     * 保存视频到公共目录（鸿蒙系统需要）
     */
    public static void saveVideo(Context context, File file) {
        // Delegates unchanged to insertVideoMedia.
        insertVideoMedia(context, file);
    }

    /**
     * 通知媒体库扫描文件
     */
    @SuppressWarnings("deprecation")
    public static void sendBroadcastUpdateMedia(Context context, File file) {
        if (file == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        context.sendBroadcast(intent);
    }
}
