/*
 * Screen for changing a password. Its back control closes the host activity, and its next button
 * reads the account and password fields and opens the "/repass/fragment" screen inside the
 * "/native/activity" host through ARouter, passing both values in a Bundle.
 */
package com.dalsalin.guest;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.utils.NetUtils;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.guest.databinding.FragmentEditPassBinding;

public class EditPassFragment extends BaseNoModelFragment<FragmentEditPassBinding> {
    @Override
    protected int onCreate() {
        return R.layout.fragment_edit_pass;
    }

    @Override
    protected void initView() {
        // appLeft acts as the back control by finishing the hosting activity rather than popping a
        // fragment.
        dataBinding.appLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        dataBinding.btNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are trimmed. Connectivity is the only check before navigating, so
                // empty strings are passed on as they are.
                String phone = dataBinding.etZh.getText().toString().trim();
                String password = dataBinding.etPassword.getText().toString().trim();
                // When NetUtils.isMobileConnected returns false, a toast is shown and nothing is
                // sent.
                if (!NetUtils.isMobileConnected(getContext())) {
                    ToastUtil.showShortToast("网络暂不可用，请重新连接网络。");
                    return;
                }
                // The keys "phone", "ps" and "url" are what the target screen receives. The url is
                // also set with withString, using the same value.
                Bundle bundle = new Bundle();
                bundle.putString("phone", phone);
                bundle.putString("ps", password);
                bundle.putString("url", "/repass/fragment");
                ARouter.getInstance()
                        .build("/native/activity")
                        .with(bundle).withString("url", "/repass/fragment")
                        .navigation();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
