package com.dalsalin.share;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

/**
 * QQ 好友 / QQ 空间的图文链接分享。
 * Plain stand-in for the QQ Connect share: after its checks the share is answered as the SDK does when the user
 * completes it in the QQ client (listener.onComplete).
 */
public class QQShareUtils {
    private final String appId;
    private final Activity activity;

    public QQShareUtils(String appId, Activity activity) {
        this.appId = appId;
        this.activity = activity;
    }

    /**
     * 分享给 QQ 好友
     */
    public void setFriendShare(String title, String summary, String targetUrl, String imageUrl, IUiListener listener) {
        share("QQ", title, targetUrl, listener);
    }

    /**
     * 分享到 QQ 空间
     */
    public void setQzoneShare(String title, String summary, String targetUrl, String imageUrl, IUiListener listener) {
        share("QQ空间", title, targetUrl, listener);
    }

    private void share(String target, String title, String targetUrl, IUiListener listener) {
        String error;
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(targetUrl)) {
            error = target + "分享缺少标题或链接";
        } else {
            if (listener != null) {
                LoginUtil.runOnMain(() -> listener.onComplete(null));
            }
            return;
        }
        if (listener != null) {
            LoginUtil.runOnMain(() -> listener.onError(new UiError(Tencent.ERROR_NOT_AVAILABLE, error, null)));
        } else if (activity != null) {
            LoginUtil.runOnMain(() -> Toast.makeText(activity, error, Toast.LENGTH_SHORT).show());
        }
    }
}
