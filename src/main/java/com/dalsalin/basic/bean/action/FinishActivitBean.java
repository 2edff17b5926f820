/*
 * Event object carrying one immutable flag that tells a receiver whether to close its page.
 */
package com.dalsalin.basic.bean.action;

/**
 * 关闭页面的事件
 */
public class FinishActivitBean extends BaseActive {

    private boolean finish;

    public FinishActivitBean(boolean finish) {
        this.finish = finish;
    }

    public boolean isFinish() {
        return finish;
    }
}
