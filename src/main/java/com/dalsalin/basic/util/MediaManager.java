/*
 * Plays one audio file at a time through a single shared MediaPlayer. playSound creates the player
 * lazily or resets it for reuse. pause and resume use the isPause flag so that only a paused
 * player is restarted. release frees the player and nulls it, so the next playSound creates a
 * fresh one.
 */
package com.dalsalin.basic.util;

import android.media.AudioManager;
import android.media.MediaPlayer;

public class MediaManager {

    private static MediaPlayer mMediaPlayer;
    private static boolean isPause;

    //播放音频
    public static void playSound(String filePath, MediaPlayer.OnCompletionListener onCompletionListener) {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            // On an error the player is reset to idle. Returning false means the completion
            // listener is then called.
            mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
                mMediaPlayer.reset();
                return false;
            });

        } else {
            // Reset returns the reused player to the idle state, which setDataSource requires.
            mMediaPlayer.reset();
        }
        // Any exception in this sequence is swallowed, so nothing plays and no callback follows.
        // prepare blocks until the source is ready.
        try {
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setOnCompletionListener(onCompletionListener);
            mMediaPlayer.setDataSource(filePath);
            mMediaPlayer.prepare();
            mMediaPlayer.start();
        } catch (Exception e) {

        }
    }

    //暂停播放
    public static void pause() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            isPause = true;
        }
    }

    //继续播放
    public static void resume() {
        // Only a player paused through pause is restarted; resume has no effect otherwise.
        if (mMediaPlayer != null && isPause) {
            mMediaPlayer.start();
            isPause = false;
        }
    }

    //释放资源
    public static void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
