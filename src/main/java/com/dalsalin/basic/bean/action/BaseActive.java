/*
 * Events broadcast themselves through post() on both greenrobot's and Rong's default EventBus.
 */
package com.dalsalin.basic.bean.action;

import org.greenrobot.eventbus.EventBus;

public class BaseActive {

    public void post() {
        EventBus.getDefault().post(this);
        io.rong.eventbus.EventBus.getDefault().post(this);
    }
}
