package com.dalsalin.sound.ui;

import com.dalsalin.basic.base.BaseNoModelActivity;
import com.dalsalin.sound.R;
import com.dalsalin.sound.databinding.ActivitySoundSearchBinding;

@Deprecated
public class SearchResultActivity extends BaseNoModelActivity<ActivitySoundSearchBinding> {

    @Override
    protected int onCreate() {
        return R.layout.activity_sound_search;
    }

    @Override
    protected void initView() {
        dataBinding.tvCancel.setOnClickListener(view -> finish());
    }

    @Override
    protected void initData() {

    }
}
