/*
 * Shows the dialog_center_cion layout as a centered XPopup and closes it when the iv_image view is
 * tapped.
 */
package com.dalsalin.find.dialog;

import android.content.Context;

import com.dalsalin.find.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 中国文化页进入时弹出的居中图片，点击关闭
 */
public class CenterIconDialog extends CenterPopupView {

    public CenterIconDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_center_cion;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Runs after super.onCreate so the layout is in place when iv_image is looked up.
        findViewById(R.id.iv_image).setOnClickListener(v -> dismiss());
    }
}
