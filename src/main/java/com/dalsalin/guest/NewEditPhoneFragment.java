/*
 * Changes the account's phone number after verifying an SMS code, with no password reset. The
 * get-code button checks the phone field and calls getSendCode, which requests a code and, if the
 * request succeeds, lets SmsTimeUtils run the countdown on that button. The next button checks the
 * phone, the code, the network and the stored login, then posts the change. A successful change
 * clears the stored login, finishes every activity and starts the one-key login flow. A separate
 * link opens a dialog for users who did not get a code.
 */
package com.dalsalin.guest;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.ActivityUtil;
import com.dalsalin.basic.utils.GsonUtils;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.NetUtils;
import com.dalsalin.basic.utils.OnekeyUtils;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.SmsTimeUtils;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.guest.api.Api;
import com.dalsalin.guest.databinding.FragmentEditPhoneNewBinding;
import com.dalsalin.guest.widget.NotGetCodeDialog;
import com.lxj.xpopup.XPopup;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.Call;

/**
 * 修改手机号，没有重设密码输入
 */
public class NewEditPhoneFragment extends BaseNoModelFragment<FragmentEditPhoneNewBinding> {
    //60秒倒计时，每隔一秒调用一次onTick
    boolean isRequestVerifyCode = false;
    /**
     * Counts 60 s in 1 s ticks. millisUntilFinished/1000 is integer division, so 59400 becomes 59
     * and shows "59s" while the flag stays true. A tick at zero re-enables the button.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1 * 1000) {
        public void onTick(long millisUntilFinished) {
            int s = Math.round(millisUntilFinished / 1000);
            if (s > 0) {
                dataBinding.tvGetCode.setText(s + "s");
                isRequestVerifyCode = true;
            } else {
                dataBinding.tvGetCode.setEnabled(true);
                dataBinding.tvGetCode.setText("重新获取验证码");
                isRequestVerifyCode = false;
            }
        }

        // Resets the label and clears the request flag when the full minute has elapsed.
        public void onFinish() {
            dataBinding.tvGetCode.setEnabled(true);
            isRequestVerifyCode = false;
            dataBinding.tvGetCode.setText("获取验证码");
        }

        ;
    };

    @Override
    protected int onCreate() {
        return R.layout.fragment_edit_phone_new;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        dataBinding.appLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        dataBinding.btNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: phone, code, network, stored login. A missing login returns
                // without any message.
                String phone = dataBinding.etMobile.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showShortToast("请输入手机号");
                    return;
                }
                String code = dataBinding.etCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showShortToast("请输入验证码");
                    return;
                }


                if (!NetUtils.isMobileConnected(getContext())) {
                    ToastUtil.showShortToast("网络暂不可用，请重新连接网络。");
                    return;
                }

                UserInfo login = SharePreUtil.getLogin();
                if (null == login) {
                    return;
                }
                // Posted as form parameters vcode, newphone, userid and token to the changePhone
                // path under Api.BASE_URL.
                String url = Api.BASE_URL + "/sounds/user/changePhone";
                OkHttpUtils.post().addParams("vcode", code).
                        addParams("newphone", phone).
                        addParams("userid", login.getUserid()).
                        addParams("token", login.getToken()).
                        url(url).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A transport failure shows the exception's message.
                        ToastUtil.showShortToast(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        MyLogger.d("xx" + response);
                        // Success forces a fresh login, because the stored login is cleared before
                        // the activities are finished. Otherwise the server's message is shown.
                        BodyBean bodyBean = GsonUtils.fromLocalJson(response, BodyBean.class);
                        if (bodyBean.isOk()) {
                            SharePreUtil.clearLogin();
                            ActivityUtil.getInstance().finishAllActivity();
                            OnekeyUtils.loginAuth();
                            activity.finish();
                        } else {
                            ToastUtil.showShortToast(bodyBean.getReturnMsg());
                        }
                    }
                });
            }
        });

        dataBinding.tvGetnotCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the NotGetCodeDialog popup with a status bar shadow.
                new XPopup.Builder(context)
                        .hasStatusBarShadow(true)
                        .asCustom(new NotGetCodeDialog(context))
                        .show();
            }
        });
        dataBinding.tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = dataBinding.etMobile.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showShortToast("请输入手机号");
                    return;
                }
                getSendCode(phone);
            }
        });
    }


    /**
     * Shows a loading dialog that both the success and the error branch dismiss.
     */
    public void getSendCode(String phone) {
        showDialog("加载中..");
        Api.getInstance().getVcode(phone).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BodyBean<String>>() {
                    @Override
                    public void accept(BodyBean<String> bodyBean) throws Exception {
                        dismissDialog();
                        if (bodyBean.isOk()) {
                            // The countdown starts only when the code request succeeds, but the
                            // server's message is toasted in either case.
                            SmsTimeUtils.check(1, false);
                            SmsTimeUtils.startCountdown(dataBinding.tvGetCode);
                        }
                        ToastUtil.showShortToast(bodyBean.getReturnMsg());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        dismissDialog();
                        // Errors show a fixed message without the throwable's detail.
                        Toast.makeText(context, "发生错误了", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    //开始倒计时
    private void startCodeCountDown() {
        // Cancelling first makes a restart count from the full 60 s, not from any remaining time.
        countDownTimer.cancel();
        countDownTimer.start();
    }
}
