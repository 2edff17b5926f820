/*
 * Shows the fragment_not_get_code layout as an XPopup centered popup that closes when its app_left
 * view is tapped.
 */
package com.dalsalin.guest.widget;

import android.content.Context;

import com.dalsalin.guest.R;
import com.lxj.xpopup.core.CenterPopupView;

/** The "收不到验证码?" help shown from the code-login, register and phone screens. */
public class NotGetCodeDialog extends CenterPopupView {
    public NotGetCodeDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.fragment_not_get_code;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Tapping app_left only dismisses the popup; nothing else in the layout is wired here.
        findViewById(R.id.app_left).setOnClickListener(v -> dismiss());
    }
}
