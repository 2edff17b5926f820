/*
 * Generic host screen that reads a router path and a swipe-back flag from the intent. In initView
 * it resolves the path through ARouter and shows the result in the layout's container if it is a
 * Fragment. All intent extras are passed on to the route. An empty path, or a route that yields no
 * Fragment, closes the screen.
 */
package com.dalsalin.basic.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.basic.R;
import com.dalsalin.basic.base.BaseNoModelActivity;
import com.dalsalin.basic.databinding.ActivityNativeBinding;
import com.dalsalin.basic.utils.ToastUtil;

/**
 * 通用容器页：按 Intent 里的 "url"（Fragment 的路由地址）装载对应 Fragment，其余参数原样传给 Fragment
 * isOpenBack 为 1 时关闭侧滑返回
 */
public class NativeActivity extends BaseNoModelActivity<ActivityNativeBinding> {
    public String url;
    public int isOpenBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        url = getIntent().getStringExtra("url");
        isOpenBack = getIntent().getIntExtra("isOpenBack", 0);
        // An isOpenBack of 1 turns swipe-back off; any other value, including a missing extra read
        // as 0, leaves it on.
        setOpen(isOpenBack != 1);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_native;
    }

    @Override
    protected void initView() {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showShortToast("页面不存在");
            finish();
            return;
        }
        Postcard card = ARouter.getInstance().build(url).with(getIntent().getExtras());
        // Passing this activity as context makes NativePretreatmentService let the route through,
        // so a Fragment route returns the instance instead of reopening this screen.
        Object target = card.navigation(this);
        // A null or non-Fragment result means the route was missing or opened a screen itself;
        // either way this empty host closes.
        if (!(target instanceof Fragment)) {
            if (card.getType() != RouteType.ACTIVITY) ToastUtil.showShortToast("页面不存在"); // an activity route opened itself
            finish();
            return;
        }
        View container = dataBinding.container;
        // Fragment transactions need a real view id, so one is generated if the layout gave none.
        if (container.getId() == View.NO_ID) {
            container.setId(View.generateViewId());
        }
        // The state-loss commit lets the replace go through even after state has been saved.
        getSupportFragmentManager().beginTransaction()
                .replace(container.getId(), (Fragment) target)
                .commitAllowingStateLoss();
    }

    @Override
    protected void initData() {
    }
}
