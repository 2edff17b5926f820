/*
 * Application that fixes the app-level font scale at 1 and keeps the app running after main-thread
 * exceptions by restarting the looper. It reports those exceptions, and any other uncaught
 * throwables, to the Pgyer and Bugly crash services. Its static initializer sets the default
 * SmartRefreshLayout header, footer and load-more behavior when the class loads, before any
 * refresh layout exists. The activity and fragment bases read the static app reference set in
 * onCreate and the stored font size scale, so onCreate must run before either base is created.
 */
package com.dalsalin.basic.base;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import androidx.multidex.MultiDex;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.basic.R;
import com.dalsalin.basic.util.DisplayUtil;
import com.dalsalin.basic.util.glide.PictureSelectorEngineImp;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.SharePreUtil;
import com.luck.picture.lib.app.IApp;
import com.luck.picture.lib.engine.PictureSelectorEngine;
import com.pgyer.pgyersdk.PgyerSDKManager;
import com.protect.bugly.BuglyUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BaseApp extends Application implements IApp {
    /**
     * Set in onCreate; getApp returns null before that.
     */
    private static BaseApp app;
    private static boolean isFrist;

    /**
     * Wraps the base context with a font scale of 1 before it is attached, then installs MultiDex
     * with the unwrapped context.
     */
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(DisplayUtil.changeActivityfontScale(base,1));
        MultiDex.install(base);
    }

    public static BaseApp getApp() {
        return app;
    }

    public boolean isIsFrist() {
        return isFrist;
    }

    public void setIsFrist(boolean isFrist) {
        this.isFrist = isFrist;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        isFrist = true;
        isReadCount=true;
        // Reads resources through super so the getResources override below is bypassed, and resets
        // them once at startup to a default configuration with font scale 1.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        // The posted task runs on the main thread once its looper starts, then calls Looper.loop
        // itself, so every later main-thread message is dispatched inside this try block. When one
        // throws an Exception, it is logged and reported, and the while loop re-enters Looper.loop
        // so the app keeps running. Throwables that are not Exceptions escape to the default
        // handler below.
        Handler handler = new Handler(getMainLooper());
        handler.post(() -> {
            while (true) {
                try {
                    //主线程的异常会从这里抛出
                    Looper.loop();
                } catch (Exception e) {
                    //此处可做额外的处理，收集错误信息；发送错误信息等
                   MyLogger.d(e.getMessage());
                    PgyerSDKManager.reportException(e);
                    BuglyUtils.pushCrashReport(e);
                }
            }
        });
        // Catches throwables no other handler took, including those on other threads.
        // Non-Exception throwables such as errors are wrapped so both reporters receive an
        // Exception; the handler only logs and reports.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            MyLogger.d(e.getMessage());
            Exception report = e instanceof Exception ? (Exception) e : new Exception(e);
            PgyerSDKManager.reportException(report);
            BuglyUtils.pushCrashReport(report);
        });
       ARouter.init(this);

    }

    @Override
    public Context getAppContext() {
        return DisplayUtil.changeFragmentfontScale(this, 1.0f);
    }

    @Override
    public PictureSelectorEngine getPictureSelectorEngine() {
        return new PictureSelectorEngineImp();
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Forces any system font scale back to 1 before the configuration reaches the application,
        // so changing the device font size does not resize app-level text.
        if(newConfig.fontScale!=1){//非默认值
            newConfig.fontScale=1;
        }
        super.onConfigurationChanged(newConfig);
    }
    /**
     * Defaults to 1.0 until initFontSize loads the saved value; the activity and fragment bases
     * read it through getFontSizeScale.
     */
    private float fontSizeScale = 1.0f;

    @Override
    public Resources getResources() {
        // Runs on every call: it builds a fresh configuration with font scale 1 and, on API 24 and
        // above, sets densityDpi from the device's stable density, lowered to 92 percent when the
        // current density is below the stable one. For example, with a stable density of 480 dpi
        // (ratio 3.0) and a current density of 2.75, densityDpi becomes (int)(480 × 0.92) = 441;
        // at density 3.0 or above it stays 480. The result is written into the shared Resources
        // object.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.fontScale = 1.0f;
        DisplayMetrics metrics = res.getDisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (metrics.density < DisplayMetrics.DENSITY_DEVICE_STABLE / (float) DisplayMetrics.DENSITY_DEFAULT) {
                    metrics.densityDpi = (int) (DisplayMetrics.DENSITY_DEVICE_STABLE * 0.92);
                } else {
                    metrics.densityDpi = DisplayMetrics.DENSITY_DEVICE_STABLE;
                }
                config.densityDpi = metrics.densityDpi;
            }
            createConfigurationContext(config);
        }
        res.updateConfiguration(config, metrics);
        return res;
    }



    public void initFontSize() {
        // Activities read the scale when they attach and on every getResources call, so only reads
        // after this call see the new value.
        fontSizeScale = SharePreUtil.getFontSize();

    }

    public float getFontSizeScale() {
        return fontSizeScale;
    }

    //设置刷新加载的默认样式，每个界面都可以自己改变
    static {
        // 设置全局的初始化器
        SmartRefreshLayout.setDefaultRefreshInitializer((context, layout) -> {
            // Lets load-more trigger even when the list does not fill the screen, such as a short
            // first page.
            layout.setEnableLoadMore(true);
            layout.setEnableLoadMoreWhenContentNotFull(true);
        });
        // 设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            layout.setPrimaryColorsId(R.color.white_color, android.R.color.white);//全局设置主题颜色
            return new ClassicsHeader(context).setAccentColorId(R.color.black_color).setDrawableSize(20);
        });
        // 设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            //指定为经典Footer
            layout.setEnableFooterFollowWhenNoMoreData(true);
            // The footer stays in place once there is no more data, and the content moves with the
            // footer while loading.
            layout.setEnableFooterTranslationContent(true);
            layout.setFooterHeight(153f);
            layout.setFooterTriggerRate(0.6f);
            return new ClassicsFooter(context).setDrawableSize(20);
        });

    }
    /**
     * Process-wide values shared through the class; the Double fields and city stay null until
     * assigned, and count starts at 0.
     */
    public static Double latitude;
    public static Double longitude;
    public static String city;
    public static int count = 0;
    /**
     * Set to true in onCreate.
     */
    private static boolean isReadCount;

    public static boolean isIsReadCount() {
        return isReadCount;
    }

    public static void setIsReadCount(boolean isReadCount) {
        BaseApp.isReadCount = isReadCount;
    }


}
