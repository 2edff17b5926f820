/*
 * Default SynthesizerListener for the com.iflytek.cloud speech synthesizer that logs when playback
 * starts and when it ends with an error; the progress, pause, resume and event callbacks do
 * nothing.
 */
package com.dalsalin.sound.listener;

import android.os.Bundle;

import com.dalsalin.basic.utils.MyLogger;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SynthesizerListener;

/**
 * 语音合成回调的默认实现，使用处只重写关心的方法
 */
public class SoundSynthesizerListener implements SynthesizerListener {
    @Override
    public void onSpeakBegin() {
        MyLogger.d("tts 开始播放");
    }

    @Override
    public void onSpeakPaused() {
    }

    @Override
    public void onSpeakResumed() {
    }

    @Override
    public void onBufferProgress(int percent, int beginPos, int endPos, String info) {
    }

    @Override
    public void onSpeakProgress(int percent, int beginPos, int endPos) {
    }

    @Override
    public void onCompleted(SpeechError error) {
        // A null error means playback finished normally, so only failures are logged.
        if (error != null) {
            MyLogger.d("tts 播放出错 " + error.getPlainDescription(true));
        }
    }

    @Override
    public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
    }
}
