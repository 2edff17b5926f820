/*
 * Keeps one lazily created shared instance that builds iFlytek speech synthesizers for reading
 * text aloud, and offers a static helper that turns the device's music-stream volume into a 0–100
 * value. Each initPlayer call creates and configures a new synthesizer and returns it to the
 * caller without keeping a reference.
 */
package com.dalsalin.sound.utils;

import android.content.Context;
import android.media.AudioManager;

import com.dalsalin.basic.utils.MyLogger;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechSynthesizer;

/**
 * 详情页朗读：创建讯飞语音合成器，读取系统媒体音量
 */
public class SoundHelper {
    private static SoundHelper instance;

    private SoundHelper() {
    }

    /**
     * Synchronized so that two threads calling this at once for the first time cannot each create
     * an instance.
     */
    public static synchronized SoundHelper getInstance() {
        if (instance == null) {
            instance = new SoundHelper();
        }
        return instance;
    }

    public SpeechSynthesizer initPlayer(Context context) {
        // An init code other than SUCCESS is only logged; the synthesizer is returned either way,
        // so a failed init shows up only in the log.
        SpeechSynthesizer tts = SpeechSynthesizer.createSynthesizer(context, code -> {
            if (code != ErrorCode.SUCCESS) {
                MyLogger.d("语音合成初始化失败，错误码：" + code);
            }
        });
        if (tts == null) {
            return null;
        }
        // Clears any earlier parameters first, so only the values set below apply.
        tts.setParameter(SpeechConstant.PARAMS, null);
        tts.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD);
        tts.setParameter(SpeechConstant.VOICE_NAME, "xiaoyan");
        tts.setParameter(SpeechConstant.SPEED, "50");
        tts.setParameter(SpeechConstant.PITCH, "50");
        tts.setParameter(SpeechConstant.VOLUME, "50");
        // Speech plays on STREAM_MUSIC, the same stream that getSystemAudio measures.
        tts.setParameter(SpeechConstant.STREAM_TYPE, String.valueOf(AudioManager.STREAM_MUSIC));
        return tts;
    }

    /**
     * 系统媒体音量，按 0-100 计
     */
    public static int getSystemAudio(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return 0;
        }
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Guards the division below against a zero maximum.
        if (max <= 0) {
            return 0;
        }
        // Integer division truncates: volume 7 of max 15 gives 700 / 15 = 46.
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / max;
    }
}
