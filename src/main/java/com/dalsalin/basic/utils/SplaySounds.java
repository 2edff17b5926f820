/*
 * Wraps one TextToSpeech engine in an eagerly created singleton. initPlay must run before play,
 * because play uses tts without a null check, and calling initPlay again creates a new engine.
 * When initialization succeeds, the listener sets the language to Chinese and ignores the result.
 */
package com.dalsalin.basic.utils;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

public class SplaySounds {

    private TextToSpeech tts;
    private static SplaySounds instance = new SplaySounds();

    private SplaySounds() {
    }

    public static SplaySounds getInstance() {
        return instance;
    }

    public void initPlay(Context mContext) {
        tts = new TextToSpeech(mContext, new listener());
    }

    public void play(String txt) {
        // QUEUE_ADD queues the text after any utterances still pending instead of interrupting
        // them.
        tts.speak(txt, TextToSpeech.QUEUE_ADD, null);
    }

    public void stopTTS() {
        if (tts != null) {
            if (tts.isSpeaking()) {
                // Acts only while speaking, and the shut-down engine stays in tts, so initPlay
                // must run again before play.
                tts.shutdown();
                tts.stop();
            }
        }
    }

    private class listener implements TextToSpeech.OnInitListener {
        @Override
        public void onInit(int status) {
            if (status == TextToSpeech.SUCCESS) {
                int result = tts.setLanguage(Locale.CHINESE);
                if (result == TextToSpeech.LANG_MISSING_DATA) {
                    //语言数据丢失
                } else {
                }
            } else {
                //初始化失败
            }
        }
    }
}
