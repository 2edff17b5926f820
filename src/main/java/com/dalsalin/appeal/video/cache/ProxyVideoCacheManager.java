/*
 * Lazily creates one shared local caching proxy for video playback with a 512 MB cap; the
 * synchronized getter makes concurrent first calls build only one.
 */
package com.dalsalin.appeal.video.cache;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;

/**
 * 视频边播边缓存的代理服务（单例）
 */
public class ProxyVideoCacheManager {
    private static HttpProxyCacheServer sharedProxy;

    private ProxyVideoCacheManager() {
    }

    public static synchronized HttpProxyCacheServer getProxy(Context context) {
        if (sharedProxy == null) {
            // The application context is used so the long-lived proxy holds no activity.
            sharedProxy = new HttpProxyCacheServer.Builder(context.getApplicationContext())
                    .maxCacheSize(512L * 1024 * 1024)
                    .build();
        }
        return sharedProxy;
    }
}
