/*
 * Password reset for users who can't log in. The user enters a phone number, an SMS code and a new
 * password twice. tvGetCode requests the code through Api.getVcode with a double-click guard.
 * btNext validates the form and POSTs it with OkHttpUtils to the forgetPassword endpoint. On a
 * successful BodyBean it closes all activities through ActivityUtil and opens "/login/fragment" in
 * the "/native/activity" host. The fragment itself is bound as the layout's model variable, and
 * nocode and back are public methods taking a View.
 */
package com.dalsalin.guest;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.utils.ActivityUtil;
import com.dalsalin.basic.utils.ButtonUtils;
import com.dalsalin.basic.utils.GsonUtils;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.NetUtils;
import com.dalsalin.basic.utils.SmsTimeUtils;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.guest.api.Api;
import com.dalsalin.guest.databinding.FragmentGetPasswordBinding;
import com.dalsalin.guest.widget.NotGetCodeDialog;
import com.lxj.xpopup.XPopup;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.Call;

public class GetPassWordFragment extends BaseNoModelFragment<FragmentGetPasswordBinding> {

    @Override
    protected int onCreate() {
        return R.layout.fragment_get_password;
    }

    @Override
    protected void initView() {
        // Exposes this fragment to the layout as its model variable, so the layout can reach the
        // fragment's public methods.
        dataBinding.setVariable(BR.model, this);
    }


    @Override
    protected void initData() {
        // Click listeners are attached in initData rather than initView. Connectivity is checked
        // first, before any field is read.
        dataBinding.btNext.setOnClickListener(view -> {
            if (!NetUtils.isMobileConnected(getContext())) {
                ToastUtil.showShortToast("网络暂不可用，请重新连接网络。");
                return;
            }
            String phone = dataBinding.etMobile.getText().toString().trim();
            String code = dataBinding.etCode.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.showShortToast("请输入手机号");
                return;
            }
            if (TextUtils.isEmpty(code)) {
                ToastUtil.showShortToast("请输入验证码");
                return;
            }
            String newp = dataBinding.etPassword.getText().toString().trim();
            String passr = dataBinding.etPasswordR.getText().toString().trim();

            if (TextUtils.isEmpty(newp)) {
                ToastUtil.showShortToast("请输入新密码");
                return;
            }
            if (TextUtils.isEmpty(passr)) {
                ToastUtil.showShortToast("请输入确定密码");
                return;
            }
            // Compared after trimming, so "abc1 " and "abc1" count as equal; the comparison is
            // case-sensitive.
            if (!newp.equals(passr)) {
                ToastUtil.showShortToast("两次密码不一致，请重新输入");
                return;
            }
            // The form is sent as POST parameters phone, vcode and newpassword, built on
            // Api.BASE_URL.
            String url = Api.BASE_URL + "/sounds/user/forgetPassword";
            OkHttpUtils
                    .post()
                    .url(url)
                    .addParams("phone", phone)
                    .addParams("vcode", code)
                    .addParams("newpassword", newp)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            ToastUtil.showShortToast(e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            MyLogger.d("xx" + response);
                            // Parsed with GsonUtils.fromLocalJson, and only isOk decides the
                            // branch; a failure shows a fixed error message rather than the
                            // server's.
                            BodyBean bodyBean = GsonUtils.fromLocalJson(response, BodyBean.class);
                            if (bodyBean.isOk()) {
                                // Every activity tracked by ActivityUtil is finished before the
                                // login screen is opened, and this activity is finished after
                                // that.
                                ActivityUtil.getInstance().finishAllActivity();
                                ARouter.getInstance()
                                        .build("/native/activity")
                                        .withBoolean("zhanghao", true)
                                        .withString("url", "/login/fragment")
                                        .navigation();
                                activity.finish();
                            } else {
                                ToastUtil.showError("操作失败");
                            }
                        }
                    });

        });
        dataBinding.tvGetCode.setOnClickListener(view -> {
            if (!NetUtils.isMobileConnected(getContext())) {
                ToastUtil.showShortToast("网络暂不可用，请重新连接网络。");
                return;
            }
            // ButtonUtils.isFastDoubleClick drops a repeated tap before validation, so rapid taps
            // do not send several code requests.
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            String phone = dataBinding.etMobile.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                // Uses the platform Toast directly here, while the other messages go through
                // ToastUtil.
                Toast.makeText(context, "请输入手机号", Toast.LENGTH_SHORT).show();
                return;
            }
            showDialog();
            Api.getInstance().getVcode(phone)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(vcodeBean -> {
                        dismissDialog();
                        if (vcodeBean.isOk()) {
                            SmsTimeUtils.check(1, false);
                            SmsTimeUtils.startCountdown(dataBinding.tvGetCode);
                        }
                        // Countdown only on success; the returned message is shown in both cases,
                        // and on error the exception message gets a fixed prefix.
                        ToastUtil.showShortToast(vcodeBean.getReturnMsg());
                    }, throwable -> {
                        dismissDialog();
                        ToastUtil.showShortToast("发生错误了" + throwable.getMessage());
                    });
        });
    }


    /**
     * Opens NotGetCodeDialog in an XPopup with a status-bar shadow, the same way EditPhoneFragment
     * does.
     */
    public void nocode(View view) {
        //获取不到验证码
        XPopup.Builder builder = new XPopup.Builder(context)
                .hasStatusBarShadow(true);
        builder.asCustom(new NotGetCodeDialog(context)).show();
    }


    public void back(View view) {
        activity.finish();
    }
}
