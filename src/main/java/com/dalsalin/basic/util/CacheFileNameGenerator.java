/*
 * Names video-cache files after the last path segment of their URL, or after the whole URL when it
 * has no path.
 */
package com.dalsalin.basic.util;

import android.net.Uri;
import android.util.Log;

import com.danikula.videocache.file.FileNameGenerator;

import java.util.List;

public class CacheFileNameGenerator implements FileNameGenerator {
    private static final String TAG = "CacheFileNameGenerator";

    @Override
    public String generate(String url) {
        List<String> segments = Uri.parse(url).getPathSegments();
        String fileName = null;
        // A URL whose path is /a/b/clip.mp4 gives the segments [a, b, clip.mp4], so the name is
        // clip.mp4. The query is not a path segment, so URLs that differ only in their query get
        // the same name.
        if (segments != null && segments.size() > 0) {
            fileName = segments.get(segments.size() - 1);
        } else {
            fileName = url;
        }
        Log.d(TAG, "generate return "+fileName);
        return  fileName;
    }
}
