/*
 * Sends text, an image or a link to one of the five platforms. Each public method wraps the
 * caller's listener with onMain and asks getShareInstance to check the platform code,
 * ShareManager.CONFIG and the installed client. It then checks its own content and hands the
 * request, with the enclosing Activity, to the ShareInstance. Each rejected check is reported
 * through the wrapped listener and ends the call.
 */
package com.dalsalin.share;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.dalsalin.share.share.ShareImageObject;
import com.dalsalin.share.share.ShareListener;
import com.dalsalin.share.share.instance.ShareInstance;
import com.dalsalin.share.share.instance.ClientShareInstance;

/**
 * 分享到 QQ、QQ空间、微信好友、微信朋友圈、微博（平台编号见 SharePlatform）。
 * 结果都在主线程回调。
 */
public class ShareUtil {

    public static void shareText(Context context, int platform, String text, ShareListener listener) {
        ShareListener callback = onMain(listener);
        ShareInstance instance = getShareInstance(context, platform, callback);
        if (instance == null) {
            return;
        }
        // Content is checked only after the platform and install checks, so a missing client is
        // reported even when the text is empty.
        if (TextUtils.isEmpty(text)) {
            callback.shareFailure(new Exception("分享内容为空"));
            return;
        }
        instance.shareText(platform, text, activityOf(context), callback);
    }

    public static void shareImage(Context context, int platform, String urlOrPath, ShareListener listener) {
        ShareListener callback = onMain(listener);
        ShareInstance instance = getShareInstance(context, platform, callback);
        if (instance == null) {
            return;
        }
        if (TextUtils.isEmpty(urlOrPath)) {
            callback.shareFailure(new Exception("分享图片为空"));
            return;
        }
        // The string constructor is used, so the image reaches the instance as a path or URL with
        // no bitmap.
        instance.shareImage(platform, new ShareImageObject(urlOrPath), activityOf(context), callback);
    }

    public static void shareMedia(Context context, int platform, String title, String summary, String targetUrl, int thumbRes, ShareListener listener) {
        ShareListener callback = onMain(listener);
        ShareInstance instance = getShareInstance(context, platform, callback);
        if (instance == null) {
            return;
        }
        if (TextUtils.isEmpty(targetUrl)) {
            callback.shareFailure(new Exception("分享链接为空"));
            return;
        }
        ShareImageObject thumb = null;
        // Zero means no thumbnail resource, so decoding is skipped and thumb stays null.
        if (thumbRes != 0) {
            try {
                thumb = new ShareImageObject(BitmapFactory.decodeResource(context.getResources(), thumbRes));
            } catch (RuntimeException ignored) {
                // 缩略图缺失时不带缩略图分享
            }
        }
        // The image path and thumbnail URL slots are always null here; only the decoded bitmap, if
        // any, carries the thumbnail.
        instance.shareMedia(platform, title, summary, targetUrl, null, null, thumb, activityOf(context), callback);
    }

    /**
     * 检查平台、配置与客户端，通过后返回该平台的分享入口；否则回调失败并返回 null
     */
    private static ShareInstance getShareInstance(Context context, int platform, ShareListener callback) {
        // Checks run in a fixed order. For example, platform 6 fails first with
        // "不支持的分享平台：未知平台(6)". With a config set, a null context fails the install check and gives
        // "未安装QQ" for platform 1.
        String packageName = SharePlatform.packageOf(platform);
        String name = SharePlatform.nameOf(platform);
        if (packageName == null) {
            callback.shareFailure(new Exception("不支持的分享平台：" + name));
            return null;
        }
        // Only the presence of a config is checked; its app ids are not read on this path.
        if (ShareManager.CONFIG == null) {
            callback.shareFailure(new Exception("请先调用 ShareManager.init()"));
            return null;
        }
        ShareInstance instance = new ClientShareInstance(packageName, name);
        if (!instance.isInstall(context)) {
            callback.shareFailure(new Exception("未安装" + name));
            return null;
        }
        return instance;
    }

    private static Activity activityOf(Context context) {
        // Walks down getBaseContext until an Activity appears, and Activity is itself a
        // ContextWrapper, so it is caught inside the loop. A chain that ends without one, or a
        // null context, gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Wraps even a null listener, so the returned callback is never null and callers invoke it
     * without checks. Each event is handed to LoginUtil.runOnMain, or dropped when listener is
     * null.
     */
    private static ShareListener onMain(ShareListener listener) {
        return new ShareListener() {
            @Override
            public void shareSuccess() {
                if (listener != null) {
                    LoginUtil.runOnMain(listener::shareSuccess);
                }
            }

            @Override
            public void shareFailure(Exception e) {
                if (listener != null) {
                    LoginUtil.runOnMain(() -> listener.shareFailure(e));
                }
            }

            @Override
            public void shareCancel() {
                if (listener != null) {
                    LoginUtil.runOnMain(listener::shareCancel);
                }
            }
        };
    }
}
