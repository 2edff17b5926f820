/*
 * A settings screen whose public handlers each take the clicked View and open other screens
 * through ARouter routes, show confirm dialogs, or run a timed loading popup. initView binds this
 * fragment into the layout so the layout can reach those handlers. The back control finishes the
 * host activity. Sign-out ends the chat session and clears the stored login before it routes to
 * the login page.
 */
package com.dalsalin.user.ui;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.utils.ActivityUtil;
import com.dalsalin.basic.utils.IntentUtils;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.widget.toast.toast.T;
import com.dalsalin.user.R;
import com.dalsalin.user.databinding.FragmentSettingBinding;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import io.rong.imkit.RongIM;

public class SettingFragment extends BaseNoModelFragment<FragmentSettingBinding> {


    @Override
    protected int onCreate() {
        return R.layout.fragment_setting;
    }

    @Override
    protected void initView() {
        dataBinding.appLeft.setOnClickListener(v -> {
            activity.finish();
        });
        // setModel(this) hands this fragment to the layout's binding variable, which is how the
        // public View-taking methods below become reachable from the layout.
        dataBinding.setModel(this);
    }

    @Override
    protected void initData() {

    }

    public void anQuan(View view) {
        ARouter.getInstance().build("/native/activity")
                .withString("url", "/account/framgent")
                .navigation();
    }

    public void messageSetting(View view) {
        ARouter.getInstance().build("/native/activity")
                .withString("url", "/messageset/framgent")
                .navigation();
    }

    public void yingSi(View view) {
        ARouter.getInstance().build("/native/activity")
                .withString("url", "/yinsi/fragment")
                .navigation();
    }

    public void tySetting(View view) {
        // After a fixed 2000 ms delay posted on the popup's own view, the popup is dismissed and a
        // success toast is shown.
        LoadingPopupView loadingPopup = new XPopup.Builder(getActivity()).asLoading("正在清理中...");
        loadingPopup.show();
        loadingPopup.postDelayed(() -> {
            loadingPopup.dismiss();
            T.showAnimSuccessToast(getContext(), "清理完毕");
        }, 2000);
    }

    public void settingFontSize(View view) {
        AFontSizeActivity.StartActivity(requireActivity());
    }


    public void aboutSet(View view) {
        ARouter.getInstance().build("/about/activity").navigation();
    }

    //客服帮助
    public void helpSet(View view) {
        IntentUtils.startKefu(getActivity());
    }

    public void hdSet(View view) {
        // Neither back press nor an outside touch closes this prompt, so only its buttons answer
        // it; confirming starts CancellationActivity through its Kotlin companion.
        new XPopup.Builder(getActivity()).dismissOnBackPressed(false).dismissOnTouchOutside(false).asConfirm("提示", "您确定要注销账号吗？", () -> {
            CancellationActivity.Companion.startActvity(requireActivity());
        }).show();
    }
    
    public void loginout(View view) {
        // With no stored login the tap is ignored and no dialog appears.
        if (SharePreUtil.getLogin() == null) return;
        new XPopup.Builder(getActivity()).dismissOnTouchOutside(false).dismissOnBackPressed(false).asConfirm("提示", "确定退出账号吗？", () -> {
            // 退出融云
            RongIM.getInstance().logout();
            // Runs after the chat logout: it finishes tracked activities and clears the stored
            // login, then finishes this host and opens the login page through the shared route
            // with "zhanghao" set true.
            ActivityUtil.getInstance().finishAllActivity();
            SharePreUtil.clearLogin();
            activity.finish();
            ARouter.getInstance().build("/native/activity")
                    .withBoolean("zhanghao", true)
                    .withString("url", "/login/fragment")
                    .navigation();
        }).show();
    }
}
