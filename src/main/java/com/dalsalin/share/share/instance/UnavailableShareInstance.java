package com.dalsalin.share.share.instance;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.dalsalin.share.share.ShareImageObject;
import com.dalsalin.share.share.ShareListener;

/**
 * 某个平台的分享入口：能判断客户端是否安装；真正的分享要靠该平台 SDK，本构建里没有，
 * 所以每次分享都通过 shareFailure 回报“不可用”。
 */
public class UnavailableShareInstance implements ShareInstance {
    private final String packageName;
    private final String platformName;

    public UnavailableShareInstance(String packageName, String platformName) {
        this.packageName = packageName;
        this.platformName = platformName;
    }

    @Override
    public boolean isInstall(Context context) {
        if (context == null || packageName == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void shareText(int shareMedia, String text, Activity activity, ShareListener shareListener) {
        fail(shareListener);
    }

    @Override
    public void shareImage(int shareMedia, ShareImageObject shareImageObject, Activity activity, ShareListener shareListener) {
        fail(shareListener);
    }

    @Override
    public void shareMedia(int shareMedia, String title, String description, String targetUrl, String imagePath, String thumbUrl, ShareImageObject thumb, Activity activity, ShareListener shareListener) {
        fail(shareListener);
    }

    @Override
    public void shareMedia(int shareMedia, String title, String description, String targetUrl, String imagePath, String thumbUrl, ShareImageObject thumb, boolean isDelete, Activity activity, ShareListener shareListener) {
        fail(shareListener);
    }

    @Override
    public void handleResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void recycle() {
    }

    private void fail(ShareListener shareListener) {
        if (shareListener != null) {
            shareListener.shareFailure(new Exception(platformName + "分享服务暂不可用"));
        }
    }
}
