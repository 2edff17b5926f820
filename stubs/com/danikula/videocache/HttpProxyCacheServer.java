// Stand-in for AndroidVideoCache (com.danikula.videocache), not served by any registry: only the members this app calls.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import com.danikula.videocache.file.FileNameGenerator;

import java.io.File;

/**
 * Cache file bookkeeping without the local caching proxy (an optimisation this stand-in leaves out):
 * getProxyUrl gives the cached file when it is complete, otherwise the original url, so players stream directly.
 */
public class HttpProxyCacheServer {
    private final File cacheDir;
    private final FileNameGenerator nameGenerator;
    private final long maxCacheSize;

    private HttpProxyCacheServer(File cacheDir, FileNameGenerator nameGenerator, long maxCacheSize) {
        this.cacheDir = cacheDir;
        this.nameGenerator = nameGenerator;
        this.maxCacheSize = maxCacheSize;
    }

    public String getProxyUrl(String url) {
        if (url == null) return null;
        File cached = getCacheFile(url);
        return cached.isFile() && cached.length() > 0 ? Uri.fromFile(cached).toString() : url;
    }

    public File getCacheFile(String url) {
        return new File(cacheDir, nameGenerator.generate(url));
    }

    public File getTempCacheFile(String url) {
        return new File(cacheDir, nameGenerator.generate(url) + ".download");
    }

    public static class Builder {
        private File cacheDir;
        private FileNameGenerator nameGenerator = url -> Integer.toHexString(String.valueOf(url).hashCode());
        private long maxCacheSize = 512L * 1024 * 1024;

        public Builder(Context context) {
            File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
            cacheDir = new File(base, "video-cache");
        }

        public Builder cacheDirectory(File dir) {
            cacheDir = dir;
            return this;
        }

        public Builder maxCacheSize(long size) {
            maxCacheSize = size;
            return this;
        }

        public Builder fileNameGenerator(FileNameGenerator generator) {
            nameGenerator = generator;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(cacheDir, nameGenerator, maxCacheSize);
        }
    }
}
