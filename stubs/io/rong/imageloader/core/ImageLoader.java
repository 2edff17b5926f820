// Stand-in for the RongCloud IM SDK (io.rong.imageloader.core.ImageLoader), not served by any registry: only the members this app calls.
package io.rong.imageloader.core;

import java.io.File;

import io.rong.imageloader.cache.disc.DiskCache;

/** The kit's image loader; only its disk cache (under the temp dir) is used by the app. */
public class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();
    private final DiskCache diskCache =
            new DiskCache(new File(System.getProperty("java.io.tmpdir"), "rong-image-cache"));

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public DiskCache getDiskCache() {
        return diskCache;
    }
}
