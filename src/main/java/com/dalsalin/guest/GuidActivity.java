/*
 * First-run guide screen. It goes fullscreen with transparent bars, marks the guide as seen for
 * the current version in SPUtils, and shows pages from GuidAdapter; the adapter's callback opens
 * the main activity and closes the guide.
 */
package com.dalsalin.guest;

import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.basic.base.BaseNoModelActivity;
import com.dalsalin.guest.adapter.GuidAdapter;
import com.dalsalin.guest.databinding.ActivityGuidBinding;
import com.dalsalin.jpush.utils.ExampleUtil;
import com.gyf.immersionbar.ImmersionBar;

import io.rong.callkit.util.SPUtils;

public class GuidActivity extends BaseNoModelActivity<ActivityGuidBinding> {
    @Override
    protected int onCreate() {
        return R.layout.activity_guid;
    }
    @Override
    protected void initView() {
        // The fullscreen window flag is set before ImmersionBar sets transparent, light-font bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.fitsSystemWindows(false)
                .statusBarColor(android.R.color.transparent)
                .statusBarDarkFont(false)
                .navigationBarColor(android.R.color.transparent)
                .barColor(android.R.color.transparent)
                .init();
        // The key joins "guis" with the value of ExampleUtil.GetVersion, so each version stores
        // its own flag, and false is written as soon as the guide opens.
        SPUtils.put(getApplicationContext(), "guis"+ExampleUtil.GetVersion(this), false);
        ViewPager vp = findViewById(R.id.view_pager);
        // The lambda passed to GuidAdapter navigates to "/main/activity" and then calls finish, so
        // the guide is not left on the back stack.
        vp.setAdapter(new GuidAdapter(() -> {
            ARouter.getInstance()
                    .build("/main/activity")
                    .navigation();
            finish();
        }));
    }

    @Override
    protected void initData() {
    }
}
