/*
 * Builds the About screen and checks for updates. initView gives each row a target: ARouter pages,
 * IntentUtils.startKefu, LiNianActivity, the version page, and a web page for the user agreement.
 * The update row calls checkVersion. checkVersion fetches the Android version record on an IO
 * thread and compares its version part with the installed version name on the main thread. It
 * reports the result, or any error, in a toast.
 */
package com.dalsalin.user.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.basic.base.BaseNoModelActivity;
import com.dalsalin.basic.bean.VersionBean;
import com.dalsalin.basic.utils.IntentUtils;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.user.R;
import com.dalsalin.user.api.Api;
import com.dalsalin.user.databinding.ActivityAboutBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 关于：功能介绍、帮助、理念、检查更新、版本信息、用户协议
 */
@Route(path = "/about/activity")
public class AboutActivity extends BaseNoModelActivity<ActivityAboutBinding> {

    @Override
    protected int onCreate() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        dataBinding.appTitle.setText("关于");
        dataBinding.appLeft.setOnClickListener(v -> finish());
        dataBinding.llGongnengJs.setOnClickListener(v -> ARouter.getInstance().build("/native/activity")
                .withString("url", "/abloutlist/fragment").navigation());
        dataBinding.llHelp.setOnClickListener(v -> IntentUtils.startKefu(this));
        dataBinding.llLinian.setOnClickListener(v -> startActivity(new Intent(this, LiNianActivity.class)));
        dataBinding.llVersion.setOnClickListener(v -> ARouter.getInstance().build("/abloutversion/activity").navigation());
        // Two keys are sent: url holds a fragment route and urls a web address, both for the page
        // at /native/activity to read, with title as its heading text.
        dataBinding.llXieyi.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", "/web/fragment");
            bundle.putString("title", "用户服务协议");
            bundle.putString("urls", "https://www.app.example/dl/law.html");
            ARouter.getInstance().build("/native/activity").with(bundle).navigation();
        });
        dataBinding.llUpdata.setOnClickListener(v -> checkVersion());
    }

    /**
     * Empty because nothing loads until the user taps the update row.
     */
    @Override
    protected void initData() {

    }

    /** 检查更新：服务器版本号（"版本+构建号"）与本机版本比较 */
    private void checkVersion() {
        // The request runs on Schedulers.io, and the result is handled on the main thread, where
        // the toasts are shown.
        Api.getInstance().getVersion("android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (!bean.isOk()) {
                        ToastUtil.showShortToast(bean.getReturnMsg());
                        return;
                    }
                    VersionBean version = bean.getReturnData();
                    String current = AboutVersionActivity.getAppVersionName(getApplicationContext());
                    // Only the part before the first plus is compared: a server value "1.2.3+45"
                    // gives "1.2.3". A null record or empty code gives "", and so does a code
                    // starting with "+", such as "+45".
                    String latest = version == null || TextUtils.isEmpty(version.getVersioncode()) ? "" : version.getVersioncode().split("\\+")[0];
                    // Comparison is exact string equality, e.g. "1.2.3" against an installed
                    // "1.2.3" gives 已是最新版本. An empty latest value gives the same toast.
                    if (TextUtils.isEmpty(latest) || latest.equals(current)) {
                        ToastUtil.showShortToast("已是最新版本");
                    } else {
                        ToastUtil.showShortToast("发现新版本 v" + latest);
                    }
                }, throwable -> ToastUtil.showShortToast("发生错误了" + throwable.getMessage()));
    }
}
