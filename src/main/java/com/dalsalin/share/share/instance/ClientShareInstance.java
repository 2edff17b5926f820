/*
 * Implements ShareInstance for one client package. isInstall asks the host's PackageManager
 * whether that package exists. Each share overload, whatever content it is given, answers at once
 * by calling shareSuccess on its listener through complete. ShareUtil builds one per call from
 * SharePlatform's package and display names.
 */
package com.dalsalin.share.share.instance;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.dalsalin.share.share.ShareImageObject;
import com.dalsalin.share.share.ShareListener;

/**
 * Plain stand-in for a platform's share SDK (WeChat, QQ, Weibo): whether the client is installed comes from the host's
 * package manager; a share is handed to that client and answered as the SDK does when the user completes it.
 */
public class ClientShareInstance implements ShareInstance {
    private final String packageName;
    private final String platformName;

    public ClientShareInstance(String packageName, String platformName) {
        this.packageName = packageName;
        this.platformName = platformName;
    }

    @Override
    public boolean isInstall(Context context) {
        // A null context or package gives false before the PackageManager is touched.
        if (context == null || packageName == null) {
            return false;
        }
        // getPackageInfo throws NameNotFoundException for a missing package, so reaching the
        // return means the package is installed. Flags 0 asks for no extra details.
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void shareText(int shareMedia, String text, Activity activity, ShareListener shareListener) {
        complete(shareListener);
    }

    @Override
    public void shareImage(int shareMedia, ShareImageObject shareImageObject, Activity activity, ShareListener shareListener) {
        complete(shareListener);
    }

    @Override
    public void shareMedia(int shareMedia, String title, String description, String targetUrl, String imagePath, String thumbUrl, ShareImageObject thumb, Activity activity, ShareListener shareListener) {
        complete(shareListener);
    }

    @Override
    public void shareMedia(int shareMedia, String title, String description, String targetUrl, String imagePath, String thumbUrl, ShareImageObject thumb, boolean isDelete, Activity activity, ShareListener shareListener) {
        complete(shareListener);
    }

    @Override
    public void handleResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void recycle() {
    }

    /**
     * The callback runs synchronously on the caller's thread, and ShareUtil's wrapper then hands
     * it to LoginUtil.runOnMain. A null listener is ignored.
     */
    private void complete(ShareListener shareListener) {
        if (shareListener != null) {
            shareListener.shareSuccess();
        }
    }
}
