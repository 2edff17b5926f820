/*
 * Activity that shows one fragment supplied by the subclass inside the container of the shared
 * activity_common layout. If getFragment returns null, it shows a toast and finishes. commitNow
 * attaches the fragment before initView returns.
 */
package com.dalsalin.basic.base;

import androidx.fragment.app.Fragment;

import com.dalsalin.basic.R;
import com.dalsalin.basic.databinding.ActivityCommonBinding;
import com.dalsalin.basic.utils.ToastUtil;

public abstract class BeanIndexActivity extends BaseNoModelActivity<ActivityCommonBinding> {

    protected abstract Fragment getFragment();

    public Fragment frament;

    @Override
    protected int onCreate() {
        return R.layout.activity_common;
    }

    @Override
    protected void initView() {
        frament = getFragment();
        if (frament == null) {
            ToastUtil.showShortToast("暂无找到");
            finish();
        } else {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, frament).commitNow();
        }
    }

    @Override
    protected void initData() {

    }
}
