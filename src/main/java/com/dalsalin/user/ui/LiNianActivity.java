/*
 * Activity that inflates activity_linian, loads no data, and closes itself when the app_left back
 * button is tapped.
 */
package com.dalsalin.user.ui;

import com.dalsalin.basic.base.BaseNoModelActivity;
import com.dalsalin.user.R;
import com.dalsalin.user.databinding.ActivityLinianBinding;

public class LiNianActivity extends BaseNoModelActivity<ActivityLinianBinding> {

    @Override
    protected int onCreate() {
        return R.layout.activity_linian;
    }

    @Override
    protected void initView() {
        dataBinding.appLeft.setOnClickListener(view -> finish());

    }

    @Override
    protected void initData() {

    }
}
