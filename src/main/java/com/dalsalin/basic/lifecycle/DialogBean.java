/*
 * Mutable holder for the loading dialog state: whether it is shown and the message to display.
 */
package com.dalsalin.basic.lifecycle;

/**
 * 加载框状态：是否显示 + 提示文字
 */
public class DialogBean {
    private boolean isShow;
    private String msg;

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
