// Stand-in for VideoProcessor (com.hw.videoprocessor), not served by any registry: only the members this app calls. No real transcoding: processing writes the input to the output as it is, reporting progress.
package com.hw.videoprocessor;

import android.content.Context;
import android.media.MediaMetadataRetriever;

import java.io.File;

public class VideoUtil {
    /** A new output path: <app files>/<dirName>/<prefix><time>.mp4. */
    public static String getTrimmedVideoPath(Context context, String dirName, String prefix) {
        File base = context.getExternalFilesDir(null) != null ? context.getExternalFilesDir(null) : context.getFilesDir();
        File dir = new File(base, dirName);
        if (!dir.exists()) dir.mkdirs();
        return new File(dir, prefix + System.currentTimeMillis() + ".mp4").getAbsolutePath();
    }

    /** Duration in milliseconds as text, or null when it cannot be read. */
    public static String getVideoDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** Stand-in: the file is not copied into the media store; its own path is returned. */
    public static String savaVideoToMediaStoreMy4(Context context, String path) {
        return path;
    }
}
