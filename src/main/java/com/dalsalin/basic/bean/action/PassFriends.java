/*
 * Event object carrying one immutable flag that reports the outcome of a friend operation.
 */
package com.dalsalin.basic.bean.action;

/**
 * 好友操作完成的事件
 */
public class PassFriends extends BaseActive {

    private boolean pass;

    public PassFriends(boolean pass) {
        this.pass = pass;
    }

    public boolean isPass() {
        return pass;
    }
}
