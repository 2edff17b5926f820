/*
 * Pulls a content id from a share link's query string, substitutes the app download address for an
 * empty video URL, and resolves file: or content: URIs to a filesystem path.
 */
package com.dalsalin.basic.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

/**
 * 链接解析
 */
public class UriUtils {

    /**
     * 取分享链接里的内容id（contentid/contentId/id 参数）
     */
    public static String getUrlContentId(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        try {
            Uri uri = Uri.parse(url);
            // Keys are tried in this order and the first non-empty value wins, so
            // "?id=7&contentid=9" returns 9.
            for (String key : new String[]{"contentid", "contentId", "id"}) {
                String value = uri.getQueryParameter(key);
                if (!TextUtils.isEmpty(value)) {
                    return value;
                }
            }
        } catch (Exception e) {
            MyLogger.d("解析链接失败 " + e.getMessage());
        }
        // Reached when no key matched or parsing failed.
        return "";
    }

    /**
     * 视频的分享/播放地址
     */
    public static String getPlayerUrl(String videoUrl) {
        if (TextUtils.isEmpty(videoUrl)) {
            return Utils.urlDownloadApp;
        }
        return videoUrl;
    }

    /**
     * Uri 转本地文件路径
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            // For file: URIs, the path component is already the filesystem path.
            return uri.getPath();
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            // Asks the provider for the DATA column; some providers lack it, which gives index -1
            // and falls through.
            String[] projection = {MediaStore.MediaColumns.DATA};
            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    if (index >= 0) {
                        return cursor.getString(index);
                    }
                }
            } catch (Exception e) {
                MyLogger.d("查询路径失败 " + e.getMessage());
            }
        }
        // Fallback: the URI's path component, which for content URIs need not be a real file path.
        return uri.getPath();
    }
}
