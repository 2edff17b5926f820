/*
 * Intercepts routing to the login fragment path when no context is given. It reroutes that call to
 * the /native/activity host with the path as the url extra, copying the extras and transition
 * animations. Returning false stops the original navigation; every other path, and any call with a
 * context, passes unchanged. NativeActivity relies on the context case to get the Fragment
 * instance itself.
 */
package com.dalsalin.basic.activity;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.PretreatmentService;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 路由预处理：代码里直接 build(...).navigation() 打开的 Fragment 页面（登录），
 * 不带 Context 时交给 /native/activity 作为 url 装载；带 Context 的（NativeActivity 自己装载时）照常返回 Fragment
 */
@Route(path = "/basic/pretreatment")
public class NativePretreatmentService implements PretreatmentService {
    private static final String LOGIN = "/login/fragment";

    @Override
    public boolean onPretreatment(Context context, Postcard postcard) {
        if (context != null || !LOGIN.equals(postcard.getPath())) {
            return true;
        }
        ARouter.getInstance().build("/native/activity")
                .with(postcard.getExtras())
                .withString("url", postcard.getPath())
                .withTransition(postcard.getEnterAnim(), postcard.getExitAnim())
                .navigation();
        return false;
    }

    @Override
    public void init(Context context) {
    }
}
