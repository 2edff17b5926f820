/*
 * Declares the three outcomes a login reports: success with a LoginResult, failure with an
 * exception, or cancellation.
 */
package com.dalsalin.share.login;

/**
 * 第三方登录回调
 */
public abstract class LoginListener {

    public abstract void loginSuccess(LoginResult result);

    public abstract void loginFailure(Exception e);

    public abstract void loginCancel();
}
