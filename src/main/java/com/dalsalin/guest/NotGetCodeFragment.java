/*
 * Shows a help page for users who cannot receive a verification code; its only behavior is the
 * back button, which finishes the host activity.
 */
package com.dalsalin.guest;

import android.view.View;

import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.guest.databinding.FragmentNotGetCodeBinding;

/**
 * 收不到验证码
 */
public class NotGetCodeFragment extends BaseNoModelFragment<FragmentNotGetCodeBinding> {
    @Override
    protected int onCreate() {
        return R.layout.fragment_not_get_code;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        dataBinding.appLeft.setOnClickListener(view1 -> {
            activity.finish();
        });
    }

}
