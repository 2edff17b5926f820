// Stand-in for ChatKeyboard's voice recorder (cn.hadcn.keyboard.video.AudioLib): the microphone is a device, so this
// plain stand-in records nothing. It keeps the recording's file (empty) and its length, as the recorder reports them.
package cn.hadcn.keyboard.video;

import android.content.Context;

import java.io.File;
import java.io.IOException;

public class AudioLib {
    public interface OnAudioListener {
        void onDbChange(double db);
    }

    private static final AudioLib INSTANCE = new AudioLib();
    private String path;
    private long startedAt;
    private int period;

    public static AudioLib getInstance() {
        return INSTANCE;
    }

    public String generatePath(Context context) {
        File dir = new File(context.getCacheDir(), "voice");
        dir.mkdirs();
        return new File(dir, System.currentTimeMillis() + ".amr").getAbsolutePath();
    }

    public void start(String path, OnAudioListener listener) {
        this.path = path;
        startedAt = System.currentTimeMillis();
        try {
            new File(path).createNewFile();
        } catch (IOException ignored) {
            // the recording is then a path without a file, as when the recorder could not write
        }
    }

    public void cancel() {
        new File(path).delete();
    }

    /** Ends the recording: its length in seconds, or -1 when it was shorter than a second (the file is dropped). */
    public int complete() {
        period = (int) ((System.currentTimeMillis() - startedAt) / 1000);
        if (period < 1) {
            cancel();
            return -1;
        }
        return period;
    }

    public int getmPeriod() {
        return period;
    }
}
