/*
 * Keeps one process-wide ShareConfig that ShareUtil checks before every share.
 */
package com.dalsalin.share;

/**
 * 保存登录/分享配置，LoginUtil 与 ShareUtil 从这里读取
 */
public class ShareManager {
    /**
     * Null until init runs; a later init replaces the earlier config.
     */
    public static ShareConfig CONFIG;

    public static void init(ShareConfig config) {
        CONFIG = config;
    }
}
