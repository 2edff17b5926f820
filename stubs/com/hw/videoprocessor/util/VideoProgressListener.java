// Stand-in for VideoProcessor (com.hw.videoprocessor), not served by any registry: only the members this app calls. No real transcoding: processing writes the input to the output as it is, reporting progress.
package com.hw.videoprocessor.util;

/** Progress 0..1. */
public interface VideoProgressListener {
    void onProgress(float progress);
}
