/*
 * Lets the user pick a text size on a stepped selector. initData turns the stored app scale into a
 * starting step. Each change on the selector turns the step into a scale and resizes the title and
 * the three sample texts. When the step differs from the starting one, it also saves the scale and
 * asks the app to reapply it.
 */
package com.dalsalin.user.ui;

import android.app.Activity;
import android.content.Intent;

import com.dalsalin.basic.base.BaseApp;
import com.dalsalin.basic.base.BaseNoModelActivity;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.widget.titlebar.utils.ScreenUtils;
import com.dalsalin.user.R;
import com.dalsalin.user.databinding.ActivityFontSizeBinding;

public class AFontSizeActivity extends BaseNoModelActivity<ActivityFontSizeBinding> {

    /**
     * Opens this screen from the given activity and passes no extras.
     */
    public static void StartActivity(Activity activity) {
        Intent intent = new Intent(activity, AFontSizeActivity.class);
        activity.startActivity(intent);
    }


    @Override
    protected int onCreate() {
        return R.layout.activity_font_size;
    }

    @Override
    protected void initView() {
        dataBinding.appLeft.setOnClickListener(v -> finish());
        dataBinding.fsvFontSize.setChangeCallbackListener(position -> {
            int fontSize = getResources().getDimensionPixelSize(R.dimen.sp_stander);
            // each step adds 0.125 to the base scale of 0.875
            fontSizeScale = (float) (0.875 + 0.125 * position);
            // The standard dimension is read in pixels, passed through ScreenUtils.px2sp and
            // multiplied by the scale; for example, step 2 gives 0.875 + 0.25 = 1.125.
            fontSize = (int) (fontSizeScale * ScreenUtils.px2sp(AFontSizeActivity.this, fontSize));
            changeTextSize(fontSize);
            // defaultPos is set only in initData, so moving back to the starting step resizes the
            // preview but saves nothing.
            if (position != defaultPos) {
                SharePreUtil.saveFontSize(fontSizeScale);
                BaseApp.getApp().initFontSize();
            }
        });
    }

    private void changeTextSize(int value) {
        dataBinding.appTitle.setTextSize(value);
        dataBinding.tvFontSize1.setTextSize(value);
        dataBinding.tvFontSize2.setTextSize(value);
        dataBinding.tvFontSize3.setTextSize(value);
    }

    private float fontSizeScale;
    private int defaultPos;

    @Override
    protected void initData() {
        double value = BaseApp.getApp().getFontSizeScale();
        if (value > 0.5) {
            // Inverts the step formula with truncation: a scale of 1.125 gives (1.125 - 0.875) /
            // 0.125 = 2. A scale of 0.5 or less falls back to step 1.
            defaultPos = (int) ((value - 0.875) / 0.125);
        } else {
            defaultPos = 1;
        }
        dataBinding.fsvFontSize.setDefaultPosition(defaultPos);
    }

}
