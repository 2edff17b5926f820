/*
 * First step of changing the bound phone number. The user must enter the number of the logged-in
 * account and an SMS code. tvGetCode requests the code through Api.getVcode on an RxJava io thread
 * and starts a countdown on success. btNext runs the same phone checks plus code and connectivity
 * checks, then opens "/newseditphone/fragment" with the number and code and closes this screen.
 * tvGetnotCode opens NotGetCodeDialog in an XPopup.
 */
package com.dalsalin.guest;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.utils.NetUtils;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.SmsTimeUtils;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.basic.widget.toast.toast.T;
import com.dalsalin.guest.api.Api;
import com.dalsalin.guest.databinding.FragmentEditPhoneBinding;
import com.dalsalin.guest.widget.NotGetCodeDialog;
import com.lxj.xpopup.XPopup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EditPhoneFragment extends BaseNoModelFragment<FragmentEditPhoneBinding> {
    @Override
    protected int onCreate() {
        return R.layout.fragment_edit_phone;
    }

    @Override
    protected void initView() {
        dataBinding.appLeft.setOnClickListener(view -> activity.finish());
        // XPopup builds a popup with a status-bar shadow and shows NotGetCodeDialog as its custom
        // content.
        dataBinding.tvGetnotCode.setOnClickListener(view -> {
            //获取不到验证码
            XPopup.Builder builder = new XPopup.Builder(context)
                    .hasStatusBarShadow(true);
            builder.asCustom(new NotGetCodeDialog(context)).show();
        });
        // Checks run in this order and stop at the first failure: empty number, number format,
        // empty code, connectivity, login state, then a match against the stored login phone.
        dataBinding.btNext.setOnClickListener(view -> {
            String mobile = dataBinding.etMobile.getText().toString().trim();
            String code = dataBinding.etCode.getText().toString().trim();
            if (TextUtils.isEmpty(mobile)) {
                ToastUtil.showShortToast("请输入手机号");
                return;
            }
            if (!isChinaPhoneLegal(mobile)) {
                T.showToast("请输入正确手机号");
                return;
            }
            if (TextUtils.isEmpty(code)) {
                ToastUtil.showShortToast("请输入验证码");
                return;
            }
            if (!NetUtils.isMobileConnected(getContext())) {
                ToastUtil.showShortToast("网络暂不可用，请重新连接网络。");
                return;
            }
            if (!SharePreUtil.isLogin(getActivity())) {
                T.showToast("请登录");
                return;
            }
            String phone = SharePreUtil.getLogin().getPhone();
            // If the stored phone is empty, any well-formed number passes. Otherwise it must equal
            // the input exactly, so a stored 13812345678 rejects an input of 13912345678.
            if (!TextUtils.isEmpty(phone) && !phone.equals(mobile)) {
                T.showToast("请输入正确手机号");
                return;
            }
            // The new screen receives the entered number and code under "phone" and "code". The
            // activity is finished right after navigation is started.
            Bundle bundle = new Bundle();
            bundle.putString("url", "/newseditphone/fragment");
            bundle.putString("phone", mobile);
            bundle.putString("code", code);
            ARouter.getInstance()
                    .build("/native/activity")
                    .with(bundle)
                    .navigation();
            activity.finish();
        });
        // Same phone, login and stored-phone checks as btNext, but without the code and
        // connectivity checks.
        dataBinding.tvGetCode.setOnClickListener(view -> {
            String mobile = dataBinding.etMobile.getText().toString().trim();
            if (TextUtils.isEmpty(mobile)) {
                ToastUtil.showShortToast("请输入手机号");
                return;
            }
            if (!isChinaPhoneLegal(mobile)) {
                T.showToast("请输入正确手机号");
                return;
            }
            if (!SharePreUtil.isLogin(getActivity())) {
                T.showToast("请登录");
                return;
            }
            String phone = SharePreUtil.getLogin().getPhone();
            if (!TextUtils.isEmpty(phone) && !phone.equals(mobile)) {
                T.showToast("请输入正确手机号");
                return;
            }
            // The progress dialog is dismissed in both the success and the error callback, so it
            // stays up until the request completes either way.
            showDialog();
            Api.getInstance().getVcode(mobile)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bean -> {
                        dismissDialog();
                        if (bean.isOk()) {
                            // The countdown on tvGetCode starts only when bean.isOk() is true, but
                            // the returned message is shown in both outcomes.
                            SmsTimeUtils.check(1, false);
                            SmsTimeUtils.startCountdown(dataBinding.tvGetCode);
                        }
                        ToastUtil.showShortToast(bean.getReturnMsg());
                    }, throwable -> {
                        dismissDialog();
                        ToastUtil.showShortToast(throwable.getMessage());
                    });
        });
    }

    //判断手机号是否合法
    private boolean isChinaPhoneLegal(String str) {
        // Accepts 11 digits: 1, then a digit from 3 to 9, then 9 more digits. So 13812345678
        // matches, while 12812345678 and the 10-digit 1381234567 do not.
        String regExp = "^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$";
        Pattern p = Pattern.compile(regExp);
        Matcher m = p.matcher(str);
        return m.matches();
    }

    @Override
    protected void initData() {

    }
}
