/*
 * Account and security menu. Each row opens the shared native host activity through ARouter with a
 * "url" extra naming the fragment route to show. The real-name row first checks the stored audit
 * status. The logout button asks for confirmation before tearing down the session and going to the
 * main activity.
 */
package com.dalsalin.user.ui;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.ActivityUtil;
import com.dalsalin.basic.utils.LiveDataBus;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.jpush.utils.ExampleUtil;
import com.dalsalin.user.R;
import com.dalsalin.user.databinding.FragmentAccountSecurityBinding;
import com.lxj.xpopup.XPopup;

import io.rong.imkit.RongIM;

public class AccountSecurityFragment extends BaseNoModelFragment<FragmentAccountSecurityBinding> {
  @Override protected int onCreate() {
    return R.layout.fragment_account_security;
  }

  @Override protected void initView() {
    dataBinding.appLeft.setOnClickListener(view -> activity.finish());

    dataBinding.llInvitedby.setOnClickListener(view -> {
      //邀请人
      ARouter.getInstance().build("/native/activity").withString("url", "/invitedby/fragment").navigation();
    });

    dataBinding.llEditPhone.setOnClickListener(view -> {
      //更换手机号
      ARouter.getInstance().build("/native/activity").withString("url", "/editphone/fragment").navigation();
    });

    dataBinding.llEditPapss.setOnClickListener(view -> {
      //修改密码
      ARouter.getInstance().build("/native/activity").withString("url", "/repass/fragment").navigation();
    });

    dataBinding.llAnquanzhongx.setOnClickListener(view -> {
      //安全中心
      ARouter.getInstance().build("/native/activity").withString("url", "/security/fragment").navigation();

    });

    dataBinding.llWanshang.setOnClickListener(view -> {
      //实名认证
      if ("p".equals(SharePreUtil.getLogin().getAudituser())) {
        ToastUtil.showShortToast("实名已经通过了");
        return;
      }
      ARouter.getInstance().build("/native/activity").withString("url", "/authentication/fragment").navigation();
    });
    dataBinding.llBindZh.setOnClickListener(view -> {
      //绑定账户
      ARouter.getInstance().build("/native/activity").withString("url", "/bindthree/fragment").navigation();
    });
    dataBinding.btOut.setOnClickListener(view -> {
      //退出
      UserInfo userInfo = SharePreUtil.getLogin();
      // With no stored login there is nothing to log out, so the tap does nothing.
      if (userInfo == null) {
        return;
      }
      // The dialog can't be closed with back or by touching outside; only its buttons close it.
      new XPopup.Builder(getActivity()).dismissOnBackPressed(false)
          .dismissOnTouchOutside(false)
          .asConfirm("提示", "确定退出账号吗？", () -> {
            // The IM session is closed and all activities finished before the stored login is
            // cleared. userInfo was read before clearLogin, so quitApp still gets the user id
            // afterwards.
            RongIM.getInstance().logout();
            ActivityUtil.getInstance().finishAllActivity();
            SharePreUtil.clearLogin();
            activity.finish();
            ExampleUtil.quitApp(getActivity(), userInfo.getUserid());
            // Posts 0 on the "switch_position" channel for its observers, then navigates to the
            // main activity route.
            LiveDataBus.get().getChannel("switch_position").setValue(0);
            ARouter.getInstance().build("/main/activity").navigation();
          })
          .show();
    });
  }

  @Override protected void initData() {

  }

}
