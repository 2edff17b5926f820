/*
 * Response of a one-tap login token check: a result code and the phone number the check returned.
 */
package com.dalsalin.basic.bean.jiguan;

/**
 * 极光一键登录 loginTokenVerify 的返回
 */
public class LoginJiguang {

    private int code;
    private String phone;

    public int getCode() {
        return code;
    }

    public String getPhone() {
        return phone;
    }
}
