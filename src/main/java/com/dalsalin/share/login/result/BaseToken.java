/*
 * Mutable holder for an access token and an openid, with plain getters and setters; both stay null
 * until set.
 */
package com.dalsalin.share.login.result;

/**
 * 第三方授权令牌
 */
public class BaseToken {
    private String accessToken;
    private String openid;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
