/*
 * Decides which screen follows the splash. On first launch (SharePreUtil.getFirst) a popup is
 * shown whose callback either exits the process or continues, and otherwise the activity continues
 * straight away. startActivity reads a per-version "guis" flag: when it is true it initialises app
 * services and routes to the guide screen. When it is false, after one second it plays the logo
 * animation, prefetching content for a logged-in user, and then initialises services and opens the
 * main screen. The back key does not leave this screen.
 */
package com.dalsalin.appeal.ui;

import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.appeal.R;
import com.dalsalin.appeal.databinding.ActivitySplashBinding;
import com.dalsalin.appeal.utils.AppUtils;
import com.dalsalin.basic.base.BaseNoModelActivity;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.util.DisplayUtil;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.NetUtils;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.basic.view.SplashCenterView;
import com.dalsalin.jpush.JpushUtils;
import com.dalsalin.jpush.utils.ExampleUtil;
import com.dalsalin.sound.api.Api;
import com.lxj.xpopup.XPopup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rong.callkit.util.SPUtils;

public class SplashActivity extends BaseNoModelActivity<ActivitySplashBinding> {

    private ImageView iv_splahs,splash_iv_bg;

    @Override
    protected int onCreate() {
        return R.layout.activity_splash;
    }


    @Override
    protected void initView() {
        iv_splahs = findViewById(R.id.iv_splahs);
        splash_iv_bg = findViewById(R.id.splash_iv_bg);
        isOpen=false;
        iv_splahs.setVisibility(View.GONE);
        if(SharePreUtil.getFirst(this)){
            // The popup cannot be dismissed by touching outside, so the callback below is the way
            // onward.
            SplashCenterView centerView = new SplashCenterView(DisplayUtil.changeFragmentfontScale(this,1.0f));
            new XPopup.Builder(this)
                    .moveUpToKeyboard(false)
                    .hasStatusBarShadow(true)
                    .autoDismiss(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(centerView).show();

            centerView.setOnclickSpalsh((type)->{
                // type 0 declines and quits the app
                if (type==0){
                    finish();
                    centerView.dismiss();
                    System.exit(0);
                }else {
                    startActivity();
                }
            });
        }else {
            startActivity();
        }


    }
    /**
     * Opens the guide page for a new version, otherwise plays the logo animation.
     */
    public void startActivity(){
        // The key joins "guis" with the app version, and the default is true, so a version with no
        // stored flag takes the guide branch.
        Boolean isGuis= (Boolean) SPUtils.get(this,"guis"+ ExampleUtil.GetVersion(this),true);
        if (isGuis){
            AppUtils.initApp();
            // Clearing the first-launch flag keeps the popup from showing on later launches.
            SharePreUtil.saveFirst(SplashActivity.this,false);
            ARouter.getInstance().build("/g_test/activity").navigation();
            finish();
        }else {
            // The no-argument Handler posts to this thread's looper, here the main thread, after
            // 1000 ms.
            new Handler().postDelayed(() -> {
                startLogoAnim();
            },1000);
        }

    }
    private void startLogoAnim() {
        UserInfo userInfo = SharePreUtil.getLogin();
        // Push tagging and the content prefetch run only with a stored login, and they run
        // alongside the animation rather than blocking it.
        if(userInfo!=null){
            JpushUtils.setJpushTeg(getApplicationContext(), userInfo.getUserid());
            getListData();
        }
        // One callback swaps the static background for the animation view, and the other
        // initialises services, clears the first-launch flag and opens the main screen, in the
        // same way the guide branch does.
        MyAnimationDrawable.animateRawManually(R.drawable.anim_splash, iv_splahs, () -> {
            iv_splahs.setVisibility(View.VISIBLE);
            splash_iv_bg.setVisibility(View.GONE);
        }, () -> {
            AppUtils.initApp();
            SharePreUtil.saveFirst(SplashActivity.this,false);
            ARouter.getInstance().build("/main/activity").navigation();
            finish();
        }
        );
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is not passed to the superclass, so the default back handling that begins in
        // onKeyDown never starts.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return false;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    public void getListData(){
        // When NetUtils.isMobileConnected returns false, a short toast is shown and no request is
        // sent.
        if (!NetUtils.isMobileConnected(this)){
            ToastUtil.showShortToast("\u7f51\u7edc\u6682\u4e0d\u53ef\u7528\uff0c\u8bf7\u91cd\u65b0\u8fde\u63a5\u7f51\u7edc\u3002");
            return;
        }
        UserInfo userInfo= SharePreUtil.getLogin(this);
        // An empty string stands in for the user id when no login is stored.
        String uid =userInfo!=null?userInfo.getUserid():"";
        // The request runs on the io scheduler and its result is handled on the main thread. Only
        // an ok response has its list serialised with Gson and saved through saveMainData, and the
        // error callback does nothing.
        Api.getInstance()
                .getContents("1","10","","","1",uid,"","A")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((bean)->{
                    if (bean.isOk()){
                        SharePreUtil.saveMainData(GsonUtilss.toJson(bean.getReturnData().getList()));
                    }
                },(throwable)->{
                });
    }
    @Override
    protected void initData() {

    }
}
