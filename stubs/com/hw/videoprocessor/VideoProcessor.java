// Stand-in for VideoProcessor (com.hw.videoprocessor), not served by any registry: only the members this app calls. No real transcoding: processing writes the input to the output as it is, reporting progress.
package com.hw.videoprocessor;

import android.content.Context;
import android.net.Uri;

import com.hw.videoprocessor.util.VideoProgressListener;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class VideoProcessor {
    public static Processor processor(Context context) {
        return new Processor(context);
    }

    /**
     * The start and end times are stored but process() never reads them, so the whole input is
     * copied. The library cuts the video to that range.
     */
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

        /** Writes the input (a content/file URI or a path) to the output, reporting progress 0..1. */
        public void process() throws Exception {
            String scheme = input.getScheme();
            long done = 0, size = input.getPath() == null ? 0 : new java.io.File(input.getPath()).length();
            try (InputStream in = scheme == null ? new FileInputStream(input.getPath()) : context.getContentResolver().openInputStream(input);
                 OutputStream out = new FileOutputStream(output)) {
                byte[] buf = new byte[1 << 16];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                    done += n;
                    if (listener != null && size > 0) listener.onProgress(Math.min(1f, (float) done / size));
                }
            }
            if (listener != null) listener.onProgress(1f);
        }
    }
}
