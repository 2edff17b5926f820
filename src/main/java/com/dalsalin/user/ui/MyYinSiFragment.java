/*
 * Privacy screen: the blacklist row opens "/blacklist/fragment" through ARouter. The allow-message
 * switch is shown only when getUserInfo returns a user, and it reads and writes the flag kept by
 * IMsUtils.
 */
package com.dalsalin.user.ui;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.utils.IMsUtils;
import com.dalsalin.user.R;
import com.dalsalin.user.databinding.FragmentMyYisiBinding;

public class MyYinSiFragment extends BaseNoModelFragment<FragmentMyYisiBinding> {

    @Override
    protected int onCreate() {
        return R.layout.fragment_my_yisi;
    }

    @Override
    protected void initView() {
        dataBinding.appLeft.setOnClickListener(view -> activity.finish());

        dataBinding.llHei.setOnClickListener(view -> ARouter.getInstance().build("/native/activity").withString("url", "/blacklist/fragment").navigation());
        // Hidden first so the label and switch appear only when getUserInfo returns non-null.
        dataBinding.message.setVisibility(View.GONE);
        dataBinding.switchAllowMessage.setVisibility(View.GONE);
        if (getUserInfo() != null) {
            dataBinding.message.setVisibility(View.VISIBLE);
            dataBinding.switchAllowMessage.setVisibility(View.VISIBLE);
        }
        dataBinding.switchAllowMessage.setChecked(IMsUtils.getImAddYanz());
        // A switch toggles before its click listener runs, so isChecked here is the new state that
        // gets saved.
        dataBinding.switchAllowMessage.setOnClickListener(view -> IMsUtils.setImAddYanz(dataBinding.switchAllowMessage.isChecked()));
    }

    @Override
    protected void initData() {

    }
}
