// Stand-in for VideoProcessor (com.hw.videoprocessor), not served by any registry: only the members this app calls. Transcoding is codec work, so processing reports failure.
package com.hw.videoprocessor;

import android.content.Context;
import android.net.Uri;

import com.hw.videoprocessor.util.VideoProgressListener;

public class VideoProcessor {
    public static Processor processor(Context context) {
        return new Processor(context);
    }

    /** Not available: throws, so callers take their failure path. */
    public static void cutVideo(Context context, Uri input, String output, int startTimeMs, int endTimeMs) throws Exception {
        processor(context).input(input).output(output).startTimeMs(startTimeMs).endTimeMs(endTimeMs).process();
    }

    public static class Processor {
        private final Context context;
        private Uri input;
        private String output;
        private Integer startTimeMs;
        private Integer endTimeMs;
        private VideoProgressListener listener;

        Processor(Context context) {
            this.context = context;
        }

        public Processor input(Uri input) {
            this.input = input;
            return this;
        }

        public Processor output(String output) {
            this.output = output;
            return this;
        }

        public Processor startTimeMs(int startTimeMs) {
            this.startTimeMs = startTimeMs;
            return this;
        }

        public Processor endTimeMs(int endTimeMs) {
            this.endTimeMs = endTimeMs;
            return this;
        }

        public Processor progressListener(VideoProgressListener listener) {
            this.listener = listener;
            return this;
        }

        public void process() throws Exception {
            throw new UnsupportedOperationException("video processing is not available");
        }
    }
}
