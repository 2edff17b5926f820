/*
 * Shows a bottom popup built from the dialog_login_agreement layout, with two text links that open
 * agreement pages and two buttons that close it. Both links navigate through ARouter to the
 * "/native/activity" route with the same Bundle shape, and differ only in title and web address.
 * Only the cancel button reports back, through an optional listener that can be set at any time
 * before it is tapped.
 */
package com.dalsalin.guest.dialog;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.guest.R;
import com.lxj.xpopup.core.BottomPopupView;

public class LoginAgreementDialog extends BottomPopupView {
    public LoginAgreementDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_login_agreement;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Views are looked up after super.onCreate(), once the implementation layout is in place.
        // The bundle carries an inner route path under "url", the page title under "title" and the
        // web address under "urls".
        findViewById(R.id.tv_server).setOnClickListener(v->{
            Bundle bundle = new Bundle();
            bundle.putString("url", "/web/fragment");
            bundle.putString("title", "用户服务协议");
            bundle.putString("urls", "https://www.site.example/dl/law.html");
            ARouter.getInstance().build("/native/activity").with(bundle).navigation();
        });
        findViewById(R.id.tv_user_agreement).setOnClickListener(v->{
            Bundle bundle = new Bundle();
            bundle.putString("url", "/web/fragment");
            bundle.putString("title", "用户隐私协议");
            bundle.putString("urls", "https://www.site.example/front/privacy.html");
            ARouter.getInstance().build("/native/activity").with(bundle).navigation();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v->{
            // The listener may be null, in which case cancel behaves like the confirm button and
            // only dismisses.
            if (cancelClickLinerner!=null)
                cancelClickLinerner.onCancelClick();
            dismiss();
        });
        findViewById(R.id.tv_sure).setOnClickListener(v->{
            dismiss();
        });
    }

    public interface  CancelClickLinerner{
        void onCancelClick();
    }
    public CancelClickLinerner cancelClickLinerner;
    public void setCancelClickLinerner(CancelClickLinerner cancelClickLinerner) {
        this.cancelClickLinerner = cancelClickLinerner;
    }
}
