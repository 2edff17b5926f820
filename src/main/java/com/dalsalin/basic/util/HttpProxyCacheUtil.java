/*
 * Lazily builds one shared HttpProxyCacheServer for the application. It stores up to 1 GiB of
 * media in a video-cache folder under the external cache directory and names the files with
 * CacheFileNameGenerator.
 */
package com.dalsalin.basic.util;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;
import com.dalsalin.basic.utils.ApplicationController;

import java.io.File;

/**
 * 文件缓存大小1G,.
 */
public class HttpProxyCacheUtil {
    private static HttpProxyCacheServer audioProxy;

    public static HttpProxyCacheServer getAudioProxy() {
        // The first call builds the server from the application context; later calls reuse that
        // instance.
        if (audioProxy == null) {
            audioProxy =  new HttpProxyCacheServer.Builder(ApplicationController.getInstance())
                    .cacheDirectory(getVideoCacheDir(ApplicationController.getInstance()))// 指定缓存文件夹路径
                    .maxCacheSize(1024 * 1024 * 1024)// 最大缓存大小
                    .fileNameGenerator(new CacheFileNameGenerator())// 文件命名方式设置
                    .build();
        }
        return audioProxy;
    }

    public static File getVideoCacheDir(Context context) {
        return new File(context.getExternalCacheDir(), "video-cache");
    }
}
