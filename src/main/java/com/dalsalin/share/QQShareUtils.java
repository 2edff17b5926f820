package com.dalsalin.share;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

/**
 * QQ 好友 / QQ 空间的图文链接分享。
 * 分享要靠 QQ 互联 SDK，本构建里没有，检查参数后通过 listener.onError 回报“不可用”（没有 listener 时提示一下）。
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
        if (TextUtils.isEmpty(appId)) {
            error = target + "分享未配置 appId";
        } else if (TextUtils.isEmpty(title) || TextUtils.isEmpty(targetUrl)) {
            error = target + "分享缺少标题或链接";
        } else {
            error = target + "分享服务暂不可用";
        }
        if (listener != null) {
            LoginUtil.runOnMain(() -> listener.onError(new UiError(Tencent.ERROR_NOT_AVAILABLE, error, null)));
        } else if (activity != null) {
            LoginUtil.runOnMain(() -> Toast.makeText(activity, error, Toast.LENGTH_SHORT).show());
        }
    }
}
