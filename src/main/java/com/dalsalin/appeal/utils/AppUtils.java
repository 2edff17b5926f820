/*
 * Initialises the app-wide services in one fixed sequence, each one given the application from
 * BaseApp.getApp(). The splash screen calls it just before it opens the guide or main screen.
 */
package com.dalsalin.appeal.utils;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.dalsalin.appeal.friend.utils.IMUtils;
import com.dalsalin.appeal.video.PlayerApplicationUtils;
import com.dalsalin.basic.base.BaseApp;
import com.dalsalin.basic.utils.HttpUtils;
import com.dalsalin.basic.utils.NotifyUtil;
import com.dalsalin.basic.utils.Utils;
import com.dalsalin.jpush.JpushUtils;
import com.dalsalin.jpush.utils.ExampleUtil;
import com.dalsalin.msclib.MscUtils;
import com.dalsalin.share.ShareConfig;
import com.dalsalin.share.ShareManager;
import com.luck.picture.lib.app.PictureAppMaster;
import com.protect.bugly.BuglyUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.cookie.CookieJarImpl;
import com.zhy.http.okhttp.cookie.store.PersistentCookieStore;
import com.zhy.http.okhttp.log.LoggerInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class AppUtils {
    /**
     * Every step reads BaseApp.getApp(), so the application object must already exist when this
     * runs.
     */
    public static void initApp() {
        //创建通知栏
        NotifyUtil.createNotification(BaseApp.getApp());
        //注册生命周期监听者
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleChecker());
        //IM初始化
        IMUtils.initIM(BaseApp.getApp());
        //友盟初始化
        initUMeng();
        //分享初始化
        ShareManager.init(ShareConfig.instance()
                .qqId(Utils.qqLoginID)
                .weiboId(Utils.sinaLoginID)
                .wxId(Utils.weChatLoginID)
                .weiboRedirectUrl(Utils.sinaRedirectUrl)
                .wxSecret(Utils.weChatLoginSecret));
        //视频播放器初始化
        PlayerApplicationUtils.initPlayer();
        //相册(照片选择)
        PictureAppMaster.getInstance().setApp(BaseApp.getApp());
        //极光认证初始化
        JpushUtils.initJVerification(BaseApp.getApp());
        //讯飞语音初始化
        MscUtils.initMscUtils(BaseApp.getApp());
        //极光推送初始化
        ExampleUtil.initPush(BaseApp.getApp());
        //网络获取初始化
        initHttp();
        initSize();
        Utils.initPop();
        //初始化网络请求
        HttpUtils.INSTANCE.init(BaseApp.getApp());

        //初始化大字体
        BaseApp.getApp().initFontSize();
        //初始化BUGLY
        BuglyUtils.initBugly(BaseApp.getApp());

    }

    /**
     * This sets up the shared client of OkHttpUtils. HttpUtils, near the end of initApp, is
     * initialised by its own separate call.
     */
    private static void initHttp() {
        // A persistent store keeps the cookies across process restarts, unlike an in-memory jar.
        CookieJarImpl cookieJar = new CookieJarImpl(new PersistentCookieStore(BaseApp.getApp()));
        // The timeouts are 10000 ms, which is 10 s, to connect, and 100000 ms, which is 100 s, to
        // read. Every request and response is logged under the tag "TAG".
        OkHttpUtils.initClient(new OkHttpClient.Builder()
                .addInterceptor(new LoggerInterceptor("TAG"))
                .connectTimeout(10000L, TimeUnit.MILLISECONDS)
                .readTimeout(100000L, TimeUnit.MILLISECONDS)
                .cookieJar(cookieJar)
                .build());
    }

    private static void initSize() {

    }

    private static void initUMeng(){
    }
}
