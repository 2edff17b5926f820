/*
 * Loads network images from a memory cache, then the disk cache, then a download. Each miss fills
 * the memory LruCache and DiskLruCacheHelper, so later lookups of the same url hit a faster layer.
 * getBitmapFromCache looks only in the caches on the caller's thread, while getBitmapFromNet runs
 * the lookup and download on a pool of three threads and calls CompressListener from that pool
 * thread. Disk caching is skipped while ApplicationController.application is null.
 */
package com.dalsalin.basic.util.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import com.dalsalin.basic.utils.ApplicationController;
import com.dalsalin.basic.utils.MyLogger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 网络图片三级缓存：内存 -> 磁盘 -> 网络（下载后压缩并写入缓存）
 */
public class NetBitmapCacheUtils {
    private static final NetBitmapCacheUtils instance = new NetBitmapCacheUtils();
    private final LruCache<String, Bitmap> memoryCache;
    private final ExecutorService executor = Executors.newFixedThreadPool(3);

    private NetBitmapCacheUtils() {
        // The budget is an eighth of the maximum heap in bytes; with a 256 MiB heap that is
        // 33,554,432 bytes.
        int maxSize = (int) (Runtime.getRuntime().maxMemory() / 8);
        memoryCache = new LruCache<String, Bitmap>(maxSize) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                // Counted in bytes to match maxSize; a 1000 x 1000 ARGB_8888 bitmap counts as
                // 4,000,000.
                return value.getByteCount();
            }
        };
    }

    public static NetBitmapCacheUtils getInstance() {
        return instance;
    }

    /**
     * 只查内存、磁盘缓存（同步回调），没有时 onSuccess(null)
     */
    public void getBitmapFromCache(String url, CompressListener listener) {
        // May read and decode from disk on the calling thread when memory misses.
        Bitmap bitmap = readCache(url);
        if (listener != null) {
            listener.onSuccess(bitmap);
        }
    }

    /**
     * 缓存没有时从网络下载（子线程回调），listener 可为 null
     */
    public void getBitmapFromNet(final String url, final CompressListener listener) {
        if (listener != null) {
            // onStart runs on the calling thread, before the work is queued.
            listener.onStart();
        }
        executor.execute(() -> {
            // The caches are checked again on the worker, so a url already cached is not
            // downloaded.
            Bitmap bitmap = readCache(url);
            if (bitmap == null) {
                bitmap = download(url, listener);
                // A null result is not cached, so a later call tries the download again.
                if (bitmap != null) {
                    memoryCache.put(url, bitmap);
                    if (ApplicationController.application != null) {
                        DiskLruCacheHelper.getInstance(ApplicationController.application).writeToCache(url, bitmap);
                    }
                }
            }
            // With no listener the image is still downloaded and cached; only the callbacks are
            // skipped.
            if (listener == null) {
                return;
            }
            if (bitmap != null) {
                listener.onSuccess(bitmap);
            } else {
                listener.onFail();
            }
        });
    }

    private Bitmap readCache(String url) {
        if (url == null) {
            return null;
        }
        Bitmap bitmap = memoryCache.get(url);
        if (bitmap == null && ApplicationController.application != null) {
            bitmap = DiskLruCacheHelper.getInstance(ApplicationController.application).readFromCache(url);
            if (bitmap != null) {
                memoryCache.put(url, bitmap);
            }
        }
        return bitmap;
    }

    private Bitmap download(String url, CompressListener listener) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(20000);
            // -1 when the server sends no length, in which case progress is never reported.
            int total = connection.getContentLength();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                int len;
                long read = 0;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    read += len;
                    if (listener != null && total > 0) {
                        // Example: 4096 of 16384 bytes read gives 0.25.
                        listener.onProgress(read * 1f / total);
                    }
                }
            }
            byte[] data = out.toByteArray();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This first decode reads only width and height, without allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            int sample = 1;
            // Doubles the sample while halving the larger side still leaves at least 1280: 4000 x
            // 3000 gives 2 (2000 x 1500), a 2000 px side gives 1. Undecodable data leaves outWidth
            // at -1, so the sample stays 1 and the final decode returns null.
            while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= 1280) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            return BitmapFactory.decodeByteArray(data, 0, data.length, options);
        } catch (IOException | IllegalArgumentException e) {
            MyLogger.d("下载图片失败 " + e.getMessage());
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public interface CompressListener {
        void onStart();

        void onSuccess(Bitmap bitmap);

        void onFail();

        void onProgress(float progress);
    }
}
