/*
 * A general settings page with one switch that mirrors and updates the stored save-video
 * preference; the back control finishes the host activity.
 */
package com.dalsalin.user.ui;

import android.view.View;

import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.user.R;
import com.dalsalin.user.databinding.FrgSettingTyBinding;

/**
 * 通用的设置页面
 */
@Deprecated
public class SettingTyFragment extends BaseNoModelFragment<FrgSettingTyBinding> {


    @Override
    protected int onCreate() {
        return R.layout.frg_setting_ty;
    }

    @Override
    protected void initView() {
        dataBinding.appLeft.setOnClickListener(view -> {
            activity.finish();
        });
        boolean saveVideo = SharePreUtil.getSaveVideo();
        // The switch starts from the stored value; a CompoundButton toggles itself before its
        // click listener fires, so isChecked() there already reports the new state that gets
        // saved.
        dataBinding.swithSave.setChecked(saveVideo);
        dataBinding.swithSave.setOnClickListener(view -> {
            SharePreUtil.saveVideo(dataBinding.swithSave.isChecked());
        });
    }

    @Override
    protected void initData() {

    }
}
