/*
 * Maps the integer platform codes to client package names, display names and configured app ids,
 * so QQ and Qzone share one client and one id, as do the two WeChat codes.
 */
package com.dalsalin.share;

/**
 * 平台编号：1 QQ，2 QQ空间，3 微信好友，4 微信朋友圈，5 微博（登录只用 1、3、5）
 */
public class SharePlatform {
    public static final int QQ = 1;
    public static final int QZONE = 2;
    public static final int WX = 3;
    public static final int WX_TIMELINE = 4;
    public static final int WEIBO = 5;

    static final String QQ_PACKAGE = "com.tencent.mobileqq";
    static final String WX_PACKAGE = "com.tencent.mm";
    static final String WEIBO_PACKAGE = "com.sina.weibo";

    /**
     * 平台对应的客户端包名
     */
    static String packageOf(int platform) {
        // Codes outside 1 to 5 yield null, which ShareUtil reports as an unsupported platform.
        switch (platform) {
            case QQ:
            case QZONE:
                return QQ_PACKAGE;
            case WX:
            case WX_TIMELINE:
                return WX_PACKAGE;
            case WEIBO:
                return WEIBO_PACKAGE;
            default:
                return null;
        }
    }

    /**
     * Unknown codes still give a readable name, e.g. 7 becomes "未知平台(7)", which ends up in failure
     * messages.
     */
    static String nameOf(int platform) {
        switch (platform) {
            case QQ:
                return "QQ";
            case QZONE:
                return "QQ空间";
            case WX:
                return "微信";
            case WX_TIMELINE:
                return "微信朋友圈";
            case WEIBO:
                return "微博";
            default:
                return "未知平台(" + platform + ")";
        }
    }

    /**
     * 平台在 ShareConfig 里配置的 appId
     */
    static String appIdOf(ShareConfig config, int platform) {
        // A null config yields null rather than throwing, as does any code outside 1 to 5.
        if (config == null) {
            return null;
        }
        switch (platform) {
            case QQ:
            case QZONE:
                return config.getQqId();
            case WX:
            case WX_TIMELINE:
                return config.getWxId();
            case WEIBO:
                return config.getWeiboId();
            default:
                return null;
        }
    }
}
