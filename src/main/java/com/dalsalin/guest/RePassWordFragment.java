/*
 * Lets a user set a new password for an account shown at the top of the screen. When the activity
 * extras hold a non-empty "phone", that value is the account label; otherwise the saved login's
 * user id is used. If there is no saved login at that point, the one-key login flow starts and the
 * activity closes. The save button checks both password fields, checks the connection and the
 * saved login, then posts the new password with the saved user id and token, closing the screen on
 * success. Two eye icons switch each field between masked and plain text.
 */
package com.dalsalin.guest;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.GsonUtils;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.NetUtils;
import com.dalsalin.basic.utils.OnekeyUtils;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.guest.api.Api;
import com.dalsalin.guest.databinding.FragmentRePasswordBinding;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class RePassWordFragment extends BaseNoModelFragment<FragmentRePasswordBinding> {

    @Override
    protected int onCreate() {
        return R.layout.fragment_re_password;
    }

    /**
     * True while the new-password field shows plain text; false means the next tap switches it to
     * plain text.
     */
    boolean ishow=false;
    // 确认密码框的明文状态
    boolean rishow=false;
    /**
     * Filled from the activity extras "phone" and "ps" in initView; both stay null when there are
     * no extras.
     */
    String phone;
    String mima;
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        ARouter.getInstance().inject(this);

        Intent intent = activity.getIntent();

        Bundle bundle = intent.getExtras();

        // Three cases: extras with a phone, extras without one, or no extras at all. The last two
        // fall back to the saved login.
        if(bundle!=null){
            phone = bundle.getString("phone");
            mima = bundle.getString("ps");
            if (!TextUtils.isEmpty(phone)) {
                // The label shows the phone from the extras; the request below still uses the
                // saved login's user id and token.
                dataBinding.tvZhanghu.setText("道来号:" + phone);
            } else {
                UserInfo userInfo = SharePreUtil.getLogin();
                if (userInfo == null) {
                    OnekeyUtils.loginAuth();
                    getActivity().finish();
                    // Returning here skips all listener setup, since the activity is already
                    // closing.
                    return;
                }
                dataBinding.tvZhanghu.setText("道来号:" + userInfo.getUserid());
            }
        }else {

            UserInfo userInfo = SharePreUtil.getLogin();
            if (userInfo == null) {
                OnekeyUtils.loginAuth();
                getActivity().finish();
                return;
            }
            dataBinding.tvZhanghu.setText("道来号:" + userInfo.getUserid());
        }

        dataBinding.appLeft.setOnClickListener(view -> {
            activity.finish();
        });

        dataBinding.btSave.setOnClickListener(view -> {
            String password = dataBinding.etPassword.getText().toString().trim();
            if (TextUtils.isEmpty(password)) {
                ToastUtil.showShortToast("请输入新密码");
                return;
            }
                String resPassword = dataBinding.retPassword.getText().toString().trim();
                if (TextUtils.isEmpty(resPassword)) {
                    ToastUtil.showShortToast("请输入确认密码");
                    return ;
                }

                // The match check runs only after both fields are known to be non-empty.
                if(!password.equals(resPassword)){
                    ToastUtil.showShortToast("两次密码不一致");
                    return ;
                }

            // Checked before the login is read, so an offline user gets the network toast even
            // when not logged in.
            if (!NetUtils.isMobileConnected(getContext())) {
                ToastUtil.showShortToast("网络暂不可用，请重新连接网络。");
                return;
            }
            UserInfo userInfo= SharePreUtil.getLogin();
            // Unlike initView, a missing login here starts the login flow but leaves the screen
            // open.
            if (userInfo == null) {
                OnekeyUtils.loginAuth();
                return;
            }
            String URL= Api.BASE_URL + "/sounds/user/changePasswordNew";
            // No loading dialog is shown for this request, so a failure only shows the exception
            // message.
            OkHttpUtils.post().url(URL).addParams("userid", userInfo.getUserid() ).addParams("token", userInfo.getToken() ).addParams("newpassword",password).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    ToastUtil.showShortToast(e.getMessage());

                }

                @Override
                public void onResponse(String response, int id) {
                    MyLogger.d("xx"+response);
                 BodyBean bean =   GsonUtils.fromLocalJson(response,BodyBean.class);
                    // The server message is shown whether or not the change succeeded; the screen
                    // closes only on success.
                    ToastUtil.showShortToast(bean.getReturnMsg());
                 if (bean.isOk()){
                     activity.finish();
                 }
                }
            });


        });

        // Unlike the toggles in PerfectPassFragment, this one does not move the cursor after
        // changing the input type.
        dataBinding.ivShow.setOnClickListener(view -> {
            //当点击时改变明文还是密文
            if (ishow) {
                //如果现在是明文的，点击之后改成密文
                dataBinding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                dataBinding.ivShow.setImageResource(R.mipmap.hiddenpwd);
            } else {
                //如果现在是密文的，点击之后改成明文
                dataBinding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                dataBinding.ivShow.setImageResource(R.mipmap.showpwd);
            }
            //最后将标记状态取反
            ishow = !ishow;
        });
        // Same toggle as ivShow, driving the confirm field with its own flag, so the two fields
        // switch independently.
        dataBinding.rivShow.setOnClickListener(view -> {
            //当点击时改变明文还是密文
            if (rishow) {
                //如果现在是明文的，点击之后改成密文
                dataBinding.retPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                dataBinding.rivShow.setImageResource(R.mipmap.hiddenpwd);
            } else {
                //如果现在是密文的，点击之后改成明文
                dataBinding.retPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                dataBinding.rivShow.setImageResource(R.mipmap.showpwd);
            }
            //最后将标记状态取反
            rishow = !rishow;
        });

    }
}
