// Stand-in for the QQ open SDK (com.tencent.tauth), not served by any registry: only the members this app calls.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.connect.auth.QQToken;

import java.util.HashMap;
import java.util.Map;

/**
 * QQ sign-in needs the QQ app and Tencent's servers, neither available to this build: login reports an error
 * and never succeeds. Token/openid bookkeeping is kept locally.
 */
public class Tencent {
    /** Error code given to listeners: QQ sign-in is not available. */
    public static final int ERROR_NOT_AVAILABLE = -1;

    private final QQToken token = new QQToken();

    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent();
    }

    public static void setIsPermissionGranted(boolean granted) {
    }

    /** No QQ mini-program launches this app here: there are never any parameters. */
    public static Map<String, String> parseMiniParameters(Intent intent) {
        return new HashMap<>();
    }

    /** No QQ activity is ever started, so there is no result to deliver. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public int login(Activity activity, IUiListener listener, HashMap<String, Object> params) {
        if (listener != null) {
            listener.onError(new UiError(ERROR_NOT_AVAILABLE, "QQ登录不可用", null));
        }
        return ERROR_NOT_AVAILABLE;
    }

    public void setAccessToken(String accessToken, String expiresInSeconds) {
        token.setAccessToken(accessToken, expiresInSeconds);
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public String getOpenId() {
        return token.getOpenId();
    }

    public boolean isSessionValid() {
        return token.isSessionValid();
    }

    public QQToken getQQToken() {
        return token;
    }
}
