/*
 * Wraps a response as a string status code, a message and a typed payload. isOk() treats code
 * "200" as success. For code "501" it has side effects: on the token-expired message it clears the
 * stored login and calls OnekeyUtils.loginAuth(), and on any other message it shows a short toast.
 * Every code other than "200" returns false. The static factories build a success instance or a
 * payload-less error instance.
 */
package com.dalsalin.basic.bean;

import com.dalsalin.basic.utils.OnekeyUtils;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;

public class BodyBean<T> {
    //200 -- 正确返回
    private String returnCode;
    private String returnMsg;
    private T returnData;

    public BodyBean() {
    }

    public BodyBean(String returnCode, String returnMsg) {
        this.returnCode = returnCode;
        this.returnMsg = returnMsg;
    }

    public BodyBean(String returnCode, String returnMsg, T returnData) {
        this.returnCode = returnCode;
        this.returnMsg = returnMsg;
        this.returnData = returnData;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    public T getReturnData() {
        return returnData;
    }

    public void setReturnData(T returnData) {
        this.returnData = returnData;
    }

    /**
     * Needs a non-null returnCode, and a non-null returnMsg when the code is "501", because equals
     * is called on the fields themselves. For example, "404" returns false with no toast.
     */
    public boolean isOk() {
        if (returnCode.equals("200")) {
            return true;
        }
        if (returnCode.equals("501")) {
            if (returnMsg.equals("token失效")) {
                SharePreUtil.clearLogin();
                OnekeyUtils.loginAuth();
            } else {
                ToastUtil.showShortToast(returnMsg);
            }
        }

        return false;
    }

    /**
     * Returns a raw BodyBean whose returnData stays null. isOk() on it shows a toast only when the
     * code is "501".
     */
    public static BodyBean error(String code, String returnMsg) {
        BodyBean bean = new BodyBean();
        bean.setReturnCode(code);
        bean.setReturnMsg(returnMsg);
        return bean;
    }

    /**
     * The code is fixed at "200", so isOk() on the result returns true with no side effects.
     */
    public static <T> BodyBean<T> success(T data) {
        BodyBean<T> bean = new BodyBean<>();
        bean.setReturnCode("200");
        bean.setReturnMsg("获取成功");
        bean.setReturnData(data);
        return bean;
    }
}
