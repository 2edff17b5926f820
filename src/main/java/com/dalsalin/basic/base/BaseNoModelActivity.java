/*
 * Base activity that inflates a subclass layout with data binding and styles the system bars white
 * with dark icons. It applies the app's stored font scale and a pinned display density to its
 * resources. onCreate fixes the order subclasses see: the layout id comes from the abstract
 * onCreate, then binding, ARouter injection and the network receiver are set up, then initView and
 * initData run, and only after them the edge swipe-to-close panel and the messaging kick-out
 * listener. It also offers a reusable loading popup, a standard XRecyclerView setup and a title
 * bar helper, and it undoes its registrations in onDestroy.
 */
package com.dalsalin.basic.base;

import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.swipepanel.SwipePanel;
import com.dalsalin.basic.R;
import com.dalsalin.basic.receiver.NetWorkChangReceiver;
import com.dalsalin.basic.util.DisplayUtil;
import com.dalsalin.basic.util.RomUtils;
import com.dalsalin.basic.utils.ActivityUtil;
import com.dalsalin.basic.utils.LiveDataBus;
import com.dalsalin.basic.utils.SharePreUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.scwang.smart.refresh.layout.util.SmartUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

public abstract class BaseNoModelActivity<DB extends ViewDataBinding> extends AppCompatActivity {
    /**
     * Guards unregisterReceiver in onDestroy so it runs only after initNetReceiver has registered
     * the receiver.
     */
    private boolean isRegistered = false;
    /**
     * Checked after initData, so a subclass can turn off the swipe panel by calling setOpen(false)
     * in initView or initData.
     */
    public boolean isOpen = true;
    protected abstract void initView();

    protected abstract void initData();

    protected abstract int onCreate();

    public NetWorkChangReceiver netWorkChangReceiver;
    public DB dataBinding;

    /**
     * On API 26 and above this is a font-scaled wrapper rather than the activity itself, so
     * anything built from it picks up the stored scale.
     */
    public Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        context = this;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            // Relies on BaseApp.onCreate having set the app instance.
            context=DisplayUtil.changeActivityfontScale(this,BaseApp.getApp().getFontSizeScale());
            DisplayUtil.setDefaultDisplay(context);
        }
        // Added here and removed in onDestroy.
        ActivityUtil.getInstance().addActivity(this);
        int layoutId=onCreate();
        setContentView(layoutId);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(android.R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(android.R.color.white)
                .barColor(android.R.color.white)
                .init();
        // The binding comes from DataBindingUtil.setContentView with the same layout id, which is
        // passed on so subclasses overriding initDataBinding receive it.
        dataBinding = initDataBinding(layoutId);
        ARouter.getInstance().inject(this);
        initNetReceiver();
        // Runs after binding and injection, so subclasses may use dataBinding and injected fields
        // here.
        initView();
        initData();
       if(isOpen){
           initSwipePanel();
       }
        setIMStatusListener();
    }

    protected DB initDataBinding(int layoutId) {
        return DataBindingUtil.setContentView(this, layoutId);
    }

    private LoadingPopupView loadingPopupView;

    /**
     * Reuses one popup: an existing one is dismissed and shown again, and an empty message keeps
     * the previous title, so showDialog("") after showDialog("Saving") still shows "Saving".
     */
    protected void showDialog(String msg) {
        if (loadingPopupView == null) {
            loadingPopupView = new XPopup.Builder(this).asLoading();
        } else {
            loadingPopupView.dismiss();
        }
        if (!TextUtils.isEmpty(msg)) {
            loadingPopupView.setTitle(msg);
        }
        loadingPopupView.show();
    }

    /**
     * Only updates and reshows a popup that showDialog created and dismissDialog has not cleared;
     * otherwise it does nothing.
     */
    protected void showDialogPross(String msg) {
        if (loadingPopupView != null) {
            if (!TextUtils.isEmpty(msg)) {
                loadingPopupView.setTitle(msg);
            }
            if (!loadingPopupView.isShow()) {
                loadingPopupView.show();
            }
        }
    }


    public void dismissDialog() {
        if (loadingPopupView != null) {
            loadingPopupView.dismiss();
            // Clearing the field makes the next showDialog build a fresh popup and turns
            // showDialogPross into a no-op.
            loadingPopupView = null;
        }
    }

    public boolean isShow() {
        if (loadingPopupView != null) {
            return loadingPopupView.isShow();
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dataBinding != null) {
            dataBinding.unbind();
        }
        ActivityUtil.getInstance().removeActivity(this);
        if (isRegistered) {
            unregisterReceiver(netWorkChangReceiver);
        }
    }

    /**
     * Sets up a vertical list built with the context field; the progress style numbers and arrow
     * resource are passed to XRecyclerView as they stand.
     */
    public void initRecyclerView(XRecyclerView xRecyclerView) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerView.setLayoutManager(linearLayoutManager);
        xRecyclerView.setRefreshProgressStyle(22);
        xRecyclerView.setLoadingMoreProgressStyle(7);
        xRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        xRecyclerView.getDefaultFootView().setNoMoreHint("暂无更多~");
        xRecyclerView.getDefaultFootView().setBackgroundColor(ContextCompat.getColor(context, R.color.txt_home_e));
    }

    /**
     * Listens for Wi-Fi on/off, Wi-Fi connection state and general connectivity broadcasts, which
     * are handed to NetWorkChangReceiver.
     */
    public void initNetReceiver() {
        netWorkChangReceiver = new NetWorkChangReceiver();
        IntentFilter mFilter = new IntentFilter();
        //WIFI开关监听
        mFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        //WIFI连接状态监听
        mFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        //网络连接状态监听
        mFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(netWorkChangReceiver, mFilter);
        isRegistered = true;
    }

    /**
     * The layout must contain app_left and app_title views; otherwise findViewById returns null
     * and the call throws.
     */
    public void setTitle(String s) {
        findViewById(R.id.app_left).setOnClickListener(v -> {
            finish();
        });
        ((TextView) findViewById(R.id.app_title)).setText(s);
    }

    public void setOpen(boolean c) {
        isOpen = c;
    }

    public void initSwipePanel() {
        // Skips the panel entirely when RomUtils.isSmartisan reports true.
        if (RomUtils.isSmartisan()) {
            return;
        }
        View root = dataBinding.getRoot();
        if (root == null) return;
        SwipePanel swipePanel = new SwipePanel(this);
        // The left edge gesture area is 100 dp wide, converted to pixels.
        swipePanel.setLeftEdgeSize(SmartUtil.dp2px(100));
        swipePanel.setLeftDrawable(R.drawable.base_back);
        swipePanel.wrapView(root);
        swipePanel.setOnFullSwipeListener(new SwipePanel.OnFullSwipeListener() {
            @Override
            public void onFullSwipe(int direction) {
                // A full swipe finishes the activity and then closes the panel.
                finish();
                swipePanel.close(true);
            }
        });
    }
    /**
     * On being kicked offline by another client, it clears the saved login, opens the login route
     * and posts 0 to the switch_position channel; all other statuses are ignored.
     */
    private RongIMClient.ConnectionStatusListener connectionStatusListener = status -> {
        switch (status) {
            case KICKED_OFFLINE_BY_OTHER_CLIENT:
                //清除登录
                SharePreUtil.clearLogin();
                ARouter.getInstance().build("/login/fragment").navigation();
                LiveDataBus.get().getChannel("switch_position").setValue(0);
                break;
        }
    };

    public void setIMStatusListener() {
        // Called at the end of each onCreate, so every new activity installs its own listener
        // instance.
        RongIM.setConnectionStatusListener(connectionStatusListener);
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // A non-default font scale is replaced with the app's stored scale; a scale of exactly 1
        // is passed through unchanged even if the stored scale differs.
        if(newConfig.fontScale!=1){//非默认值
            newConfig.fontScale=BaseApp.getApp().getFontSizeScale();
        }
        super.onConfigurationChanged(newConfig);
    }


    @Override
    public Resources getResources() {
        // Uses the same density pinning as BaseApp.getResources, but takes the font scale from the
        // app's stored scale instead of 1, and reapplies both on every call.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.fontScale =BaseApp.getApp().getFontSizeScale();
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

    @Override
    protected void attachBaseContext(Context newBase) {
        // Applies the stored scale to the base context before attachment; like onCreate, this
        // needs BaseApp.onCreate to have run.
        super.attachBaseContext(DisplayUtil.changeActivityfontScale(newBase,BaseApp.getApp().getFontSizeScale()));
    }
    protected void onResume() {
        // Bypasses the override through super.getResources and resets the shared resources to a
        // default configuration, which sets font scale to 1, before resuming; the override
        // reapplies the stored scale on its next call.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        super.onResume();
    }
}
