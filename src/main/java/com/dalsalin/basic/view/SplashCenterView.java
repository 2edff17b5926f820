/*
 * Shows a centered popup whose cancel and confirm buttons report to a registered callback, and
 * whose two link buttons open agreement pages by routing to a native activity with a web fragment.
 * The caller learns the choice only through OnclickSpalsh.
 */
package com.dalsalin.basic.view;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.basic.R;
import com.dalsalin.basic.util.DisplayUtil;
import com.lxj.xpopup.core.CenterPopupView;

public class SplashCenterView extends CenterPopupView {
    public SplashCenterView(Context context) {
        // The popup is built from whatever context DisplayUtil.changeActivityfontScale returns for
        // a scale of 1, not from the raw context passed in.
        super(DisplayUtil.changeActivityfontScale(context,1));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_splash_center_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Cancel reports 0 without dismissing, so the listener decides whether the popup stays
        // open.
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            if (onclickSpalsh != null){
                onclickSpalsh.onClick(0);
            }
        });
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            // Confirm dismisses before reporting 1, so the listener runs with the popup already
            // closing.
            dismiss();
            if (onclickSpalsh != null){
                onclickSpalsh.onClick(1);
            }
        });
        findViewById(R.id.tv_server).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Both link buttons build the same bundle layout: a fragment route under "url", a page
            // title, and the page address under "urls". Only the title and address differ between
            // them.
            bundle.putString("url","/web/fragment");
            bundle.putString("title", "用户服务协议");
            bundle.putString("urls", "https://www.legal.example/dl/law.html");
            ARouter.getInstance().build("/native/activity").with(bundle).navigation();
        });

        findViewById(R.id.tv_user_agreement).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("url","/web/fragment");
            bundle.putString("title", "用户隐私协议");
            bundle.putString("urls", "https://www.legal.example/front/privacy.html");
            ARouter.getInstance().build("/native/activity").with(bundle).navigation();
        });
    }

    /**
     * Stays null until setOnclickSpalsh is called; in that case the buttons only dismiss or do
     * nothing.
     */
    OnclickSpalsh onclickSpalsh;

    public void setOnclickSpalsh(OnclickSpalsh onclickSpalsh) {
        this.onclickSpalsh = onclickSpalsh;
    }

    public interface OnclickSpalsh {
        void onClick(int i);
    }
}
