/*
 * Registers the app id with the iFlytek speech SDK by building a key=value parameter from
 * SpeechConstant.APPID and APPID.
 */
package com.dalsalin.msclib;

import android.content.Context;

import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechUtility;

/**
 * 讯飞语音初始化
 */
public class MscUtils {
    /**
     * 讯飞开放平台的 appid（占位，发布时替换）
     */
    public static final String APPID = "YOUR_IFLYTEK_APPID";

    public static void initMscUtils(Context context) {
        SpeechUtility.createUtility(context, SpeechConstant.APPID + "=" + APPID);
    }
}
