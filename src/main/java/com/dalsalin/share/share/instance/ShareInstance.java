/*
 * Declares what each share target provides: a check that its app is installed, sharing of text, an
 * image, or a titled link with thumbnail, a handleResult taking the same arguments as
 * Activity.onActivityResult, and recycle to release resources. Every share call takes a media
 * code, the host Activity and a ShareListener.
 */
package com.dalsalin.share.share.instance;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dalsalin.share.share.ShareImageObject;
import com.dalsalin.share.share.ShareListener;

public interface ShareInstance {
    /**
     * 应用是否安装
     */
    boolean isInstall(Context context);

    /**
     * 分享文本
     */
    void shareText(int shareMedia, String text, Activity activity, ShareListener shareListener);

    /**
     * 分享图片
     */
    void shareImage(int shareMedia, ShareImageObject shareImageObject, Activity activity, ShareListener shareListener);

    /**
     * 分享多媒体
     */
    void shareMedia(int shareMedia, String title, String description, String targetUrl, String imagePath, String thumbUrl, ShareImageObject thumb, Activity activity, ShareListener shareListener);
    /**
     * Same as the overload above plus a boolean isDelete, whose effect each implementation
     * decides.
     */
    void shareMedia(int shareMedia, String title, String description, String targetUrl, String imagePath, String thumbUrl, ShareImageObject thumb, boolean isDelete, Activity activity, ShareListener shareListener);


    /**
     * 回调接收
     */
    void handleResult(int requestCode, int resultCode, Intent data);


    /**
     * 释放资源操作
     */
    void recycle();
}
