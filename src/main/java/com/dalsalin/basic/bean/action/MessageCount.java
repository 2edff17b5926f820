/*
 * Event object carrying an unread message count that is fixed at construction and has no setter.
 */
package com.dalsalin.basic.bean.action;

/**
 * 未读消息数的事件
 */
public class MessageCount extends BaseActive {

    private int count;

    public MessageCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
