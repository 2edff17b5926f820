// Stand-in for VideoProcessor (com.hw.videoprocessor), not served by any registry: only the members this app calls. Transcoding is codec work, so processing reports failure.
package com.hw.videoprocessor.util;

/** Progress 0..1. */
public interface VideoProgressListener {
    void onProgress(float progress);
}
