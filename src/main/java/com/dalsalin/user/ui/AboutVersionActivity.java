/*
 * Shows the installed app version and two agreement links. Each link opens the shared native host
 * activity through ARouter with a bundle holding a web fragment route, a title and a page address.
 * The version name comes from the package manager through getAppVersionName.
 */
package com.dalsalin.user.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.basic.base.BaseNoModelActivity;
import com.dalsalin.user.R;
import com.dalsalin.user.databinding.ActivityAboutVersionBinding;

public class AboutVersionActivity extends BaseNoModelActivity<ActivityAboutVersionBinding> {

  @Override protected int onCreate() {
    return R.layout.activity_about_version;
  }

  @Override protected void initView() {
    dataBinding.appLeft.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        finish();
      }
    });
  }

  @Override protected void initData() {
    // Prefixed with "v", so a version name of 2.3 shows as v2.3; if the lookup fails, only the "v"
    // remains.
    dataBinding.tvVersion.setText("v" + getAppVersionName(getApplicationContext()));
    dataBinding.tvUserAgreement.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("url", "/web/fragment");
        bundle.putString("title", "用户服务协议");
        bundle.putString("urls", "https://www.app.example/dl/law.html");
        ARouter.getInstance().build("/native/activity").with(bundle).navigation();
      }
    });
    // Builds the same three bundle keys as the first link and differs only in title and page
    // address.
    dataBinding.tvServerAgreement.setOnClickListener(v -> {
      Bundle bundle = new Bundle();
      bundle.putString("url", "/web/fragment");
      bundle.putString("title", "用户隐私协议");
      bundle.putString("urls", "https://www.app.example/front/privacy.html");
      ARouter.getInstance().build("/native/activity").with(bundle).navigation();
    });
  }

  /**
   * Asks the package manager for this package's info with no flags and returns its versionName. If
   * the package is not found, the error is logged with an empty tag and the initial empty value is
   * returned.
   */
  public static String getAppVersionName(Context mContext) {
    String versionName = "";
    try {
      PackageManager pm = mContext.getApplicationContext().getPackageManager();
      PackageInfo pi = pm.getPackageInfo(mContext.getPackageName(), 0);
      versionName = pi.versionName;
    } catch (PackageManager.NameNotFoundException e) {
      Log.e("", e.getMessage());
    }
    return versionName;
  }
}
