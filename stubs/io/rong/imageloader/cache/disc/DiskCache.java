// Stand-in for the RongCloud IM SDK (io.rong.imageloader.cache.disc.DiskCache), not served by any registry: only the members this app calls.
package io.rong.imageloader.cache.disc;

import java.io.File;

/** Where the image loader keeps a downloaded URI: one file per URI in a cache directory. */
public class DiskCache {
    private final File dir;

    public DiskCache(File dir) {
        this.dir = dir;
    }

    /** The cache file for the URI (it exists only if the image was downloaded). */
    public File get(String imageUri) {
        return new File(dir, Integer.toHexString(imageUri == null ? 0 : imageUri.hashCode()));
    }
}
