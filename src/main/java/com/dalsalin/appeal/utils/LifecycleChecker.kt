/*
 * Listens for lifecycle start and stop. On start it reconnects with the saved login's ryToken
 * unless getFirst is true. On stop, while the app is in the background, it sets the launcher badge
 * from BaseApp.count.
 */
package com.dalsalin.appeal.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.dalsalin.basic.base.BaseApp
import com.dalsalin.basic.util.AppUtil
import com.dalsalin.basic.util.BadgerUtil
import com.dalsalin.basic.utils.OnekeyUtils
import com.dalsalin.basic.utils.SharePreUtil

/**
 * 监听前台后台切换
 */
class LifecycleChecker : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForeground(){
        if (!SharePreUtil.getFirst(BaseApp.getApp())){
            //回到前台时用本地保存的登录信息重新连接
            val lo = SharePreUtil.getLogin()
            // A null saved login skips the reconnect.
            if (lo!=null) OnekeyUtils.imAppConnect(lo.ryToken)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackground(){
        if (AppUtil.isBackground(BaseApp.getApp())){
            BadgerUtil.addBadger(BaseApp.getApp(),BaseApp.count)
        }
    }
}
