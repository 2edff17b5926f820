// Stand-in for iFlytek MSC (com.iflytek.cloud), not served by any registry: only the members this app calls.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Text-to-speech engine stand-in: it speaks nothing, but answers as the SDK does: init succeeds, and a started text
 * reports onSpeakBegin, then onCompleted once the time to say it (a quarter second a character) has passed.
 */
public class SpeechSynthesizer {
    private static SpeechSynthesizer synthesizer;
    private final Map<String, String> parameters = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private Runnable completion;

    private SpeechSynthesizer() {
    }

    public static synchronized SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        if (synthesizer == null) {
            synthesizer = new SpeechSynthesizer();
        }
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInit(ErrorCode.SUCCESS));
        }
        return synthesizer;
    }

    public static synchronized SpeechSynthesizer getSynthesizer() {
        return synthesizer;
    }

    public boolean setParameter(String key, String value) {
        if (value == null) {
            parameters.remove(key);
        } else {
            parameters.put(key, value);
        }
        return true;
    }

    public synchronized int startSpeaking(String text, SynthesizerListener listener) {
        stopSpeaking();
        Runnable done = new Runnable() {
            @Override
            public void run() {
                synchronized (SpeechSynthesizer.this) {
                    if (completion != this) return;
                    completion = null;
                }
                listener.onCompleted(null);
            }
        };
        completion = done;
        long millis = 250L * (text == null ? 0 : text.length());
        main.post(listener::onSpeakBegin);
        Thread speaking = new Thread(() -> {
            try {
                Thread.sleep(millis);
            } catch (InterruptedException ignored) {
                // ends early, as when stopped
            }
            main.post(done);
        });
        speaking.setDaemon(true);
        speaking.start();
        return ErrorCode.SUCCESS;
    }

    public synchronized void stopSpeaking() {
        completion = null;
    }

    public boolean destroy() {
        synchronized (SpeechSynthesizer.class) {
            if (synthesizer == this) {
                synthesizer = null;
            }
        }
        return true;
    }
}
