// Stand-in for the QQ open SDK (com.tencent.connect.auth), not served by any registry: only the members this app calls.
package com.tencent.connect.auth;

import android.text.TextUtils;

/** Access token, its expiry and the openid of a QQ session. */
public class QQToken {
    private String accessToken;
    private long expiresAtMillis;
    private String openId;

    public void setAccessToken(String accessToken, String expiresInSeconds) {
        this.accessToken = accessToken;
        long seconds;
        try {
            seconds = Long.parseLong(expiresInSeconds);
        } catch (NumberFormatException e) {
            seconds = 0;
        }
        this.expiresAtMillis = System.currentTimeMillis() + seconds * 1000L;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getOpenId() {
        return openId;
    }

    public boolean isSessionValid() {
        return !TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(openId)
                && System.currentTimeMillis() < expiresAtMillis;
    }
}
