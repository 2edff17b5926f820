// Stand-in for the QQ open SDK (com.tencent.connect), not served by any registry: only the members this app calls.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetching the QQ profile needs Tencent's servers, which this build cannot reach: a valid session gets the profile of
 * a user who set no picture, named after the end of the openid; otherwise the listener gets an error.
 */
public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        if (listener == null) {
            return;
        }
        // Both answers reach the listener before getUserInfo returns. The QQ SDK answers later,
        // after its network request.
        if (token == null || !token.isSessionValid()) {
            listener.onError(new UiError(Tencent.ERROR_NOT_AVAILABLE, "QQ用户信息不可用", null));
            return;
        }
        String openId = token.getOpenId();
        try {
            listener.onComplete(new JSONObject().put("ret", 0).put("nickname", "QQ用户" + openId.substring(openId.length() - 4))
                    .put("gender", "男").put("figureurl_qq_2", "").put("figureurl_2", ""));
        } catch (JSONException e) {
            listener.onError(new UiError(Tencent.ERROR_NOT_AVAILABLE, e.toString(), null));
        }
    }
}
