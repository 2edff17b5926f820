/*
 * Keeps one process-wide 60-second cooldown for SMS verification codes, tagged with an int type,
 * and drives a countdown label on a TextView. check(type, false) stamps the start time, and
 * check(type, true) asks whether that same type is still inside the window. startCountdown reads
 * the same start time, so it should follow a stamping call. Only one timer exists; starting
 * another cancels the previous one.
 */
package com.dalsalin.basic.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 短信验证码倒计时
 */
public class SmsTimeUtils {
    private static final long COUNT_TIME = 60 * 1000;
    private static long startTime;
    private static int type;
    private static CountDownTimer timer;

    /**
     * 记录本次发送：first 为 true 时只查询是否仍在倒计时，false 时从现在开始计时
     *
     * @return 是否仍在倒计时中
     */
    public static boolean check(int type, boolean first) {
        long now = System.currentTimeMillis();
        if (first) {
            // For example, if the same type was stamped 45 s ago, 45000 < 60000 gives true; a
            // different type always gives false.
            return SmsTimeUtils.type == type && now - startTime < COUNT_TIME;
        }
        SmsTimeUtils.type = type;
        startTime = now;
        return true;
    }

    /**
     * 在按钮上显示剩余秒数，结束后恢复“获取验证码”
     */
    public static void startCountdown(final TextView textView) {
        if (timer != null) {
            timer.cancel();
        }
        // For example, when stamped 20 s earlier, left is 40000 ms and the label counts down from
        // about 40s.
        long left = COUNT_TIME - (System.currentTimeMillis() - startTime);
        if (left <= 0) {
            // An expired or never-stamped window (startTime 0) falls back to a full minute.
            left = COUNT_TIME;
        }
        // The view stays unclickable until onFinish re-enables it.
        textView.setClickable(false);
        timer = new CountDownTimer(left, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                textView.setClickable(true);
                textView.setText("获取验证码");
            }
        };
        timer.start();
    }
}
