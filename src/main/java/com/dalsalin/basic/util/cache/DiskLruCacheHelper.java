/*
 * Singleton disk cache of bitmaps in the app's cache directory, backed by DiskLruCache with one
 * PNG file per key. Keys go through EncoderUtils.encode before each lookup, so readFromCache needs
 * the same string that was given to writeToCache. If the cache fails to open, every write is
 * skipped and every read returns null. Both methods are synchronized on the single instance.
 */
package com.dalsalin.basic.util.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.disklrucache.DiskLruCache;
import com.dalsalin.basic.utils.EncoderUtils;
import com.dalsalin.basic.utils.MyLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片磁盘缓存（视频封面等）
 */
public class DiskLruCacheHelper {
    /**
     * 50 MiB, or 52,428,800 bytes; DiskLruCache evicts least recently used entries when this is
     * exceeded.
     */
    private static final long MAX_SIZE = 50L * 1024 * 1024;
    private static DiskLruCacheHelper instance;
    private DiskLruCache diskLruCache;

    private DiskLruCacheHelper(Context context) {
        File dir = new File(context.getCacheDir(), "bitmap_cache");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        try {
            // App version 1 and one value per entry; file index 0 below is that one value.
            diskLruCache = DiskLruCache.open(dir, 1, 1, MAX_SIZE);
        } catch (IOException e) {
            MyLogger.d("打开磁盘缓存失败 " + e.getMessage());
        }
    }

    public static synchronized DiskLruCacheHelper getInstance(Context context) {
        if (instance == null) {
            // The application context is kept so a passed Activity is not held by the singleton.
            instance = new DiskLruCacheHelper(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized void writeToCache(String key, Bitmap bitmap) {
        if (diskLruCache == null || key == null || bitmap == null) {
            return;
        }
        try {
            DiskLruCache.Editor editor = diskLruCache.edit(EncoderUtils.encode(key));
            // edit returns null while another edit of the same entry is open; the write is then
            // skipped.
            if (editor == null) {
                return;
            }
            try (FileOutputStream out = new FileOutputStream(editor.getFile(0))) {
                // PNG is lossless, so the quality of 100 is ignored.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Committed only after the stream is closed, so the entry is published with complete
            // data.
            editor.commit();
        } catch (IOException e) {
            MyLogger.d("写入缓存失败 " + e.getMessage());
        }
    }

    public synchronized Bitmap readFromCache(String key) {
        if (diskLruCache == null || key == null) {
            return null;
        }
        try {
            DiskLruCache.Value value = diskLruCache.get(EncoderUtils.encode(key));
            if (value == null) {
                return null;
            }
            // decodeFile returns null if the stored file cannot be decoded.
            return BitmapFactory.decodeFile(value.getFile(0).getAbsolutePath());
        } catch (IOException e) {
            return null;
        }
    }
}
