/*
 * Lets the user set a new phone number and a new password in one flow. The code button requests a
 * verification code for the entered phone and starts a countdown on the button. The finish button
 * checks the form, then chains two requests: postChangePhone sends the code and new phone, and
 * only on success postChangePasswordNew sends the new password, after which the activity closes.
 * One loading dialog covers the whole chain and is dismissed by whichever step ends it. Two eye
 * icons switch each password field between masked and plain text.
 */
package com.dalsalin.guest;

import android.text.InputType;
import android.text.TextUtils;
import android.widget.Toast;

import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.SmsTimeUtils;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.guest.api.Api;
import com.dalsalin.guest.databinding.FragmentPerfectPassBinding;
import com.dalsalin.guest.widget.NotGetCodeDialog;
import com.lxj.xpopup.XPopup;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class PerfectPassFragment extends BaseNoModelFragment<FragmentPerfectPassBinding> {


    /**
     * True while the password field shows plain text; false means the next tap on the eye icon
     * switches it to plain text.
     */
    private boolean isshow1 = false;
    /**
     * Same flag as isshow1, for the confirm-password field.
     */
    private boolean isshow2 = false;
    @Override
    protected int onCreate() {
        return R.layout.fragment_perfect_pass;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Requests a verification code for the phone currently typed; an empty phone stops before
        // any request.
        dataBinding.tvGetCode.setOnClickListener(v -> {
            getSendCode();
        });

        dataBinding.tvGetnotCode.setOnClickListener(v -> {
            // Opens a custom popup for users who did not receive the code; it sends no request and
            // changes no state here.
            new XPopup.Builder(context)
                    .hasStatusBarShadow(true)
                    .asCustom(new NotGetCodeDialog(context ))
                    .show();
        });


        dataBinding.ivBack.setOnClickListener(v -> {
            activity.finish();
        });
        // Validates the form and, when every check passes, starts the phone-then-password request
        // chain.
        dataBinding.btFinish.setOnClickListener(v -> {

            editUser();
        });


//        切换登陆密码
        dataBinding.ivShowPassword1.setOnClickListener(view -> {
            //当点击时改变明文还是密文
            if (isshow1) {
                //如果现在是明文的，点击之后改成密文
                dataBinding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                // Changing the input type resets the cursor, so the selection is set again below.
                dataBinding.ivShowPassword1.setImageResource(R.mipmap.hiddenpwd);
            } else {
                //如果现在是密文的，点击之后改成明文
                dataBinding.ivShowPassword1.setImageResource(R.mipmap.showpwd);
                dataBinding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT);
            }
            //焦点要放在文本内容后面
            String pwd = dataBinding.etPassword.getText().toString().trim();
            if (!TextUtils.isEmpty(pwd)) {
                // Puts the cursor at the length of the trimmed text, so an empty field is left
                // alone.
                dataBinding.etPassword.setSelection(pwd.length());
            }
            //最后将标记状态取反
            isshow1 = !isshow1;
        });
//        切换确认密码
        dataBinding.ivShowPassword2.setOnClickListener(view -> {
            //当点击时改变明文还是密文
            if (isshow2) {
                //如果现在是明文的，点击之后改成密文
                dataBinding.etPasswordSure.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                dataBinding.ivShowPassword2.setImageResource(R.mipmap.hiddenpwd);
            } else {
                //如果现在是密文的，点击之后改成明文
                dataBinding.ivShowPassword2.setImageResource(R.mipmap.showpwd);
                dataBinding.etPasswordSure.setInputType(InputType.TYPE_CLASS_TEXT);
            }
            //焦点要放在文本内容后面
            String pwd = dataBinding.etPasswordSure.getText().toString().trim();
            if (!TextUtils.isEmpty(pwd)) {
                dataBinding.etPasswordSure.setSelection(pwd.length());
            }
            //最后将标记状态取反
            isshow2 = !isshow2;
        });
    }


    // 获取验证码
    public void getSendCode() {
        String phone = dataBinding.etPhone.getText().toString().trim();
        // Checked before the dialog is shown, so an empty phone never leaves a loading dialog
        // open.
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(context, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        // Both callbacks dismiss this dialog, so it closes on success, on a server error and on a
        // network failure.
        showDialog("加载中..");
        String URL= Api.BASE_URL + "/sounds/user/getVcode";
        OkHttpUtils.post().url(URL).addParams("phone", phone).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissDialog();
                ToastUtil.showShortToast(e.getMessage());

            }

            @Override
            public void onResponse(String response, int id) {
                dismissDialog();
                BodyBean bodyBean= GsonUtilss.fromCommJson(response);
                // The countdown starts only when the server accepts the request; the server
                // message is shown in both cases.
                if (bodyBean.isOk()){
                    SmsTimeUtils.check(1, false);
                    SmsTimeUtils.startCountdown(dataBinding.tvGetCode);
                }
                ToastUtil.showShortToast(bodyBean.getReturnMsg());
            }
        });

    }

    /**
     * Checks run in order (phone, code, password, confirmation, match) and stop at the first
     * failure, each with its own toast; for example, "abc" and "abd" both pass the empty checks
     * and then fail the match check.
     */
    public void editUser() {
        String phone = dataBinding.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(getActivity(), "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        String code = dataBinding.etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(getActivity(), "请输入验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        String password = dataBinding.etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            Toast.makeText(getActivity(), "请输入密码", Toast.LENGTH_SHORT).show();
            return;
        }
        String passwordSure = dataBinding.etPasswordSure.getText().toString().trim();
        if (TextUtils.isEmpty(passwordSure)) {
            Toast.makeText(getActivity(), "请输入确定密码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!password.equals(passwordSure)) {
            Toast.makeText(getActivity(), "两次密码输入不一致，请重新输入", Toast.LENGTH_SHORT).show();
            return;
        }

        // This dialog stays open across both requests and is dismissed by a failure in
        // postChangePhone or by either callback of postChangePasswordNew.
        showDialog("操作中");
        // The password is not passed on; postChangePasswordNew reads it again from the field.
        postChangePhone(code,phone);


    }

    public void postChangePhone(String code ,String phone) {
        String URL= Api.BASE_URL + "/sounds/user/changePhone";
       UserInfo userInfo= SharePreUtil.getLogin();
        OkHttpUtils.post().url(URL).addParams("userid", userInfo.getUserid() ).addParams("token", userInfo.getToken()).addParams("vcode", code).addParams("newphone", phone).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissDialog();
                ToastUtil.showShortToast(e.getMessage());

            }

            @Override
            public void onResponse(String response, int id) {
                // The dialog is not dismissed on success because the password request that follows
                // still needs it.
                MyLogger.d("xx"+response);
                BodyBean bodyBean= GsonUtilss.fromCommJson(response);
                if (bodyBean.isOk()){
                    // The saved login is updated with the new phone before the password request
                    // runs, so the stored phone changes even if that request later fails.
                    userInfo.setPhone(phone);
                    SharePreUtil.login(getContext(), GsonUtilss.toJsons(userInfo));
                    postChangePasswordNew();
                }else {
                    dismissDialog();
                    ToastUtil.showShortToast(bodyBean.getReturnMsg());
                }
            }
        });



    }
    public void postChangePasswordNew() {
        String URL= Api.BASE_URL + "/sounds/user/changePasswordNew";
        // Reads the login saved a moment ago by postChangePhone, so it already holds the new
        // phone.
        UserInfo userInfo= SharePreUtil.getLogin();
        // The password is taken from the field when this request starts, not when the finish
        // button was tapped.
        String password = dataBinding.etPassword.getText().toString().trim();
        OkHttpUtils.post().url(URL).addParams("userid", userInfo.getUserid() ).addParams("token", userInfo.getToken()).addParams("newpassword", password).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissDialog();
                ToastUtil.showShortToast(e.getMessage());

            }

            @Override
            public void onResponse(String response, int id) {
                dismissDialog();
                MyLogger.d("xx"+response);
                BodyBean bodyBean= GsonUtilss.fromCommJson(response);
                if (bodyBean.isOk()){

                    // The screen closes only when the server accepts the new password; otherwise
                    // the user stays on the form, while the phone change has already gone through.
                    activity.finish();
                }
                ToastUtil.showShortToast(bodyBean.getReturnMsg());
            }
        });



    }

}
