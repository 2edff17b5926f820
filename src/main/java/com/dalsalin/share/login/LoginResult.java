/*
 * Immutable bundle of one login's platform code, token and user info; all three are fixed at
 * construction and only read afterwards.
 */
package com.dalsalin.share.login;

import com.dalsalin.share.login.result.BaseToken;
import com.dalsalin.share.login.result.BaseUser;

/**
 * 登录结果：平台编号（1 QQ，3 微信，5 微博）、令牌与用户信息
 */
public class LoginResult {
    /**
     * Kept as the raw int and not checked against the SharePlatform codes.
     */
    private final int platform;
    private final BaseToken token;
    private final BaseUser userInfo;

    public LoginResult(int platform, BaseToken token, BaseUser userInfo) {
        this.platform = platform;
        this.token = token;
        this.userInfo = userInfo;
    }

    public int getPlatform() {
        return platform;
    }

    public BaseToken getToken() {
        return token;
    }

    public BaseUser getUserInfo() {
        return userInfo;
    }
}
