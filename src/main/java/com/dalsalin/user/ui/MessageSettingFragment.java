/*
 * Deprecated message-settings screen that binds click listeners to its message rows. Only the back
 * button acts, closing the host activity.
 */
package com.dalsalin.user.ui;

import android.view.View;

import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.user.R;
import com.dalsalin.user.databinding.FragmentMessageSettingBinding;

@Deprecated
public class MessageSettingFragment extends BaseNoModelFragment<FragmentMessageSettingBinding> {


    @Override
    protected int onCreate() {
        return R.layout.fragment_message_setting;
    }

    @Override
    protected void initView() {

        dataBinding.appLeft.setOnClickListener(view -> activity.finish());

        dataBinding.messageYejian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        dataBinding.messageAddTg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // setOnClickListener keeps a single listener per view, so this registration replaces the
        // one set on messageAddTg just above.
        dataBinding.messageAddTg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        dataBinding.messageHudong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    protected void initData() {

    }
}
