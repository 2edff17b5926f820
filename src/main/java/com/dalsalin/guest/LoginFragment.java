/*
 * Drives the login screen, which offers three ways in: mobile number plus verification code,
 * account plus password, or a QQ, WeChat or Weibo authorization. Code and password requests go to
 * the activity-scoped LoginViewModel, whose countdown, login and success LiveData the fragment
 * observes to update the code button, close the screen or finish the login. A third-party
 * authorization passes the openid, nickname and avatar URL to TaineLogin, which downloads the
 * avatar on a worker thread and hands it to setLogin for a multipart upload. On a good reply the
 * returned user data is stored and a Handler message leads to thirdLogin, which sets push tags,
 * signals the "uplist" channel and routes onward.
 */
package com.dalsalin.guest;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.basic.base.BaseFragment;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.ActivityUtil;
import com.dalsalin.basic.utils.ButtonUtils;
import com.dalsalin.basic.utils.LiveDataBus;
import com.dalsalin.basic.utils.NetUtils;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.basic.utils.Utils;
import com.dalsalin.guest.api.Api;
import com.dalsalin.guest.databinding.FragmentLoginBinding;
import com.dalsalin.guest.model.LoginViewModel;
import com.dalsalin.jpush.JpushUtils;
import com.dalsalin.share.LoginUtil;
import com.dalsalin.share.ShareConfig;
import com.dalsalin.share.ShareManager;
import com.dalsalin.share.login.LoginListener;
import com.dalsalin.share.login.LoginResult;
import com.dalsalin.share.login.result.QQToken;
import com.dalsalin.share.login.result.QQUser;
import com.dalsalin.share.login.result.WeiboToken;
import com.dalsalin.share.login.result.WeiboUser;
import com.dalsalin.share.login.result.WxToken;
import com.dalsalin.share.login.result.WxUser;
import com.download.library.DownloadImpl;
import com.google.gson.Gson;
import com.hyb.library.PreventKeyboardBlockUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@Route(path = "/login/fragment")
public class LoginFragment extends BaseFragment<LoginViewModel, FragmentLoginBinding> {
    /**
     * Filled from the route argument of the same name by the generated injector. When true and the
     * stored user has a phone, thirdLogin closes every activity and opens the main activity.
     */
    @Autowired
    boolean zhanghao=false;
    private LoginListener mLoginListener;
    /**
     * Mirrors the countdown. It is true while the countdown is above zero, so code login is
     * refused once the countdown runs out until a new code is requested.
     */
    private boolean isRequestVerifyCode = false;//判断是否获取了验证码
    /**
     * Password visibility state, read before it is flipped. While false, the next showPass call
     * reveals plain text.
     */
    boolean ispass=false;
    @Override
    protected int onCreate() {
        return R.layout.fragment_login;
    }

    @Override
    protected void initView() {
        // ShareManager is configured with the app IDs here, before any button can reach
        // LoginUtil.login.
        ShareManager.init(ShareConfig.instance()
                .qqId(Utils.qqLoginID)
                .weiboId(Utils.sinaLoginID)
                .wxId(Utils.weChatLoginID)
                .weiboRedirectUrl(Utils.sinaRedirectUrl)
                .wxSecret(Utils.weChatLoginSecret)
        );


        // One listener is shared by the three third-party buttons. Each button shows a dialog
        // before starting authorization, so every callback dismisses it first.
        mLoginListener = new LoginListener() {
            @Override
            public void loginSuccess(LoginResult result) {
                dismissDialog();
                // 平台编号：1 QQ，3 微信，5 微博
                switch (result.getPlatform()) {
                    case 1:
                        QQUser qqUser = (QQUser) result.getUserInfo();
                        QQToken qqToken = (QQToken) result.getToken();
                        // The "QQ", "WECHAT" and "WEIBO" strings become thirdType in the server
                        // request. The casts rely on the platform number matching the result's
                        // user and token types.
                        TaineLogin("QQ",qqToken.getOpenid(),qqUser.getNickname(),qqUser.getqZoneHeadImage());
                        break;
                    case 3:
                        WxUser wxUser = (WxUser) result.getUserInfo();
                        WxToken wxToken = (WxToken) result.getToken();
                        TaineLogin("WECHAT",wxToken.getOpenid(),wxUser.getNickname(),wxUser.getHeadImageUrl());
                        break;
                    case 5:
                        WeiboUser weiboUser = (WeiboUser) result.getUserInfo();
                        WeiboToken weiboToken = (WeiboToken) result.getToken();
                        TaineLogin("WEIBO",weiboToken.getOpenid(),weiboUser.getNickname(),weiboUser.getHeadimgurl_hd());
                        break;
                    // Any other platform code is ignored after the dialog has been dismissed.
                    default:
                        break;
                }
            }

            /**
             * 登录授权失败
             *
             * @param e
             */
            @Override
            public void loginFailure(Exception e) {
                dismissDialog();
                ToastUtil.showShortToast("登录失败" + e.getMessage());
            }

            /**
             * 登录授权取消
             */
            @Override
            public void loginCancel() {
                dismissDialog();
                ToastUtil.showShortToast("登录取消");
            }
        };

        // Opens the security page inside the generic "/native/activity" host, which receives the
        // target path as the "url" extra.
        dataBinding.tvGetError.setOnClickListener(v -> {
            ARouter.getInstance()
                    .build("/native/activity")
                    .withString("url","/security/fragment")
                    .navigation();
        });

    }

    @Override
    protected void initData() {
        // Binding the fragment as the layout's model lets the XML click handlers call the public
        // methods that take a View, such as loginApp and sendCodeData.
        dataBinding.setModel(this);
        // For example, a value of 60 disables the button, shows "60s" and marks the code as
        // requested. A value of 0 re-enables it, restores the label and clears the flag.
        viewModel.getCodeCountDown().observe(this, integer -> {
            if (integer > 0) {
                dataBinding.tvGetCode.setClickable(false);
                dataBinding.tvGetCode.setText(integer + "s");
                isRequestVerifyCode=true;
            } else {
                dataBinding.tvGetCode.setClickable(true);
                dataBinding.tvGetCode.setText("获取验证码");
                isRequestVerifyCode=false;
            }
        });

        // Any value on this LiveData finishes the host activity; the value itself is not read.
        viewModel.getlogin().observe(this, integer -> {
            activity.finish();
        });

        // Code and password logins reach the same post-login steps as third-party logins through
        // this observer.
        viewModel.getSucess().observe(this, o ->{
            thirdLogin();
        });
        dataBinding.ivShow.setOnClickListener(v ->{
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            showPass();


        });

    }

    /**
     * 获取验证码
     * @param view
     */
    public void sendCodeData(View view) {
        String mobile = dataBinding.etMobile.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            showError("请输入手机号");
            return;
        }
        if (!NetUtils.isMobileConnected(getContext())) {
            ToastUtil.showShortToast("网络暂不可用，请重新连接网络。");
            return;
        }
        // The button is not disabled here; only the countdown observer above changes its state.
        viewModel.requestData(mobile);
    }

    //账号密码登录切换
    public void loginPass(View view) {
        // The mode is decided by llPassword's visibility, while loginApp checks llCodeLogin. The
        // two layouts must therefore always be switched together, one visible and one gone.
        if (dataBinding.llPassword.getVisibility() == View.GONE) {
            dataBinding.llPassword.setVisibility(View.VISIBLE);
            dataBinding.llCodeLogin.setVisibility(View.GONE);
            dataBinding.tvPass.setText("切换账号登录");
        } else {
            dataBinding.llPassword.setVisibility(View.GONE);
            dataBinding.llCodeLogin.setVisibility(View.VISIBLE);
            dataBinding.tvPass.setText("切换密码登录");
        }
    }

    /**
     * 注册
     * @param view
     */
    public void regApp(View view) {
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        ARouter.getInstance()
                .build("/native/activity")
                .withString("url", "/reg/fragment")
                .navigation();
    }

    //登录
    public void loginApp(View view) {
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        if (!NetUtils.isMobileConnected(getContext())) {
            ToastUtil.showShortToast("网络暂不可用，请重新连接网络。");
            return;
        }
        if( dataBinding.llCodeLogin.getVisibility() == View.VISIBLE){
            // The requested-code check runs before the inputs are read. A code typed without a
            // running countdown is rejected with a toast.
            if (!isRequestVerifyCode) {
                ToastUtil.showShortToast("请选获取验证码");
                return;
            }
            String mobile = dataBinding.etMobile.getText().toString().trim();
            if (TextUtils.isEmpty(mobile)) {
                showError("请输入手机号");
                return;
            }
            String verify = dataBinding.etCode.getText().toString().trim();
            if (TextUtils.isEmpty(verify)) {
                showError("请输入验证码");
                return;
            }

            // The code path sends the mobile number, the code and "1" with an empty password. The
            // password path below sends the account, an empty code, "2" and the password.
            viewModel.loginData(mobile,verify, "1","");
        }else{

            String name = dataBinding.etZh.getText().toString().trim();
            if (TextUtils.isEmpty(name) ) {
                showError("请输入账号或手机号");
                return;
            }
            String verify = dataBinding.etPassword.getText().toString().trim();
            if (TextUtils.isEmpty(verify)) {
                showError("请输入密码");
                return;
            }

            viewModel.loginData(name, "","2", verify);
        }


    }

    @Override
    protected LoginViewModel initViewModel() {
        // Scoping to getActivity() keeps one LoginViewModel per host activity. Its LiveData
        // outlives this fragment's view and is shared with other fragments that request the same
        // class there.
        return ViewModelProviders.of(getActivity()).get(LoginViewModel.class);
    }


    /**
     * qq登录
     * @param view
     */
    public void qqLogin(View view) {
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        if (!NetUtils.isMobileConnected(getContext())) {
            ToastUtil.showShortToast("网络暂不可用，请重新连接网络。");
            return;
        }
        // QQ and WeChat require their client to be installed; the Weibo path below starts
        // authorization without that check.
        if (LoginUtil.isQQClientAvailable(getContext())) {
            showDialog();
            LoginUtil.login(activity, 1, mLoginListener);
        } else {
            ToastUtil.showShortToast("手机请安装QQ在使用该功能");
        }
    }

    /**
     * 微博登录
     * @param view
     */
    public void weiboLogin(View view) {
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        if (!NetUtils.isMobileConnected(getContext())) {
            ToastUtil.showShortToast("网络暂不可用，请重新连接网络。");
            return;
        }
        showDialog();
        LoginUtil.login(activity, 5, mLoginListener);
    }

    /**
     * 微信登录
     * @param view
     */
    public void weixinLogin(View view) {
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        if (!NetUtils.isMobileConnected(getContext())) {
            ToastUtil.showShortToast("网络暂不可用，请重新连接网络。");
            return;
        }
        if (LoginUtil.isWeixinAvilible(getContext())) {
            showDialog();
            LoginUtil.login(activity, 3, mLoginListener);
        } else {
            ToastUtil.showShortToast("手机请安装微信在使用该功能");
        }

    }

    @Override
    protected void showError(Object threadInfo) {
        // Only String errors are handled. Any other object is ignored and the dialog is left as it
        // is.
        if (threadInfo instanceof String) {
            dismissDialog();
            ToastUtil.showShortToast(threadInfo.toString());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dismisses any progress dialog still showing once the fragment is no longer visible.
        dismissDialog();
    }

    public void showPass(){
        // The first call, with the flag false, switches to plain text and the showpwd icon, then
        // sets the flag. The next call restores password masking.
        if(ispass){
            /*隐藏*/
            dataBinding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            dataBinding.ivShow.setImageResource(R.mipmap.hiddenpwd);
        }else{
            /*显示*/
            dataBinding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT);
            dataBinding.ivShow.setImageResource(R.mipmap.showpwd);
        }
        String pwd=dataBinding.etPassword.getText().toString().trim();
        if (!TextUtils.isEmpty(pwd)) {
            // The cursor is placed at the length of the trimmed text. This is skipped when the
            // trimmed text is empty.
            dataBinding.etPassword.setSelection(pwd.length());
        }
        ispass=!ispass;

    }
    public void back(View view){
        activity.finish();
    }
    @Override
    public void onResume() {
        super.onResume();
        //注册防止键盘遮挡登陆按钮回调
        PreventKeyboardBlockUtil.getInstance(getActivity()).setBtnView(dataBinding.btLogin).register();

    }

    @Override
    public void onPause() {
        super.onPause();
        //解绑防止键盘遮挡登陆按钮回调
        PreventKeyboardBlockUtil.getInstance(getActivity()).unRegister();
    }

    @SuppressLint("CheckResult")
    public void TaineLogin(String thirdType,String thirdId,String nickname,String path){//thirdType 第三方登录类型 QQ，WECHAT，WEIBO
        // DownloadImpl's get() blocks until the avatar is fetched, so it runs on a new thread.
        // setLogin is then called from that thread, and its Rx chain moves the request to the io
        // scheduler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The result may be null; setLogin handles that case separately.
                File file = DownloadImpl.getInstance()
                        .with(getActivity())
                        .url(path)
                        .get();
                setLogin(thirdType, thirdId, nickname,file);
            }
        }).start();

    }

    /*第三方登录*/

    public void setLogin(String thirdType, String thirdId, String nickname, File file) {
        RequestBody requestFile;
        MultipartBody.Part body;
        // When no file was downloaded, the part is still sent. The name "xxx" serves as both its
        // filename and its string body, still typed image/png.
        String name="xxx";
        if(file!=null){
            requestFile =RequestBody.create(MediaType.parse("image/png"),  file);
            name=file.getName();
        }else{
            requestFile =RequestBody.create(MediaType.parse("image/png"),  name);
        }
        // The avatar travels in the multipart form field "hs", alongside thirdType, thirdId and
        // nickname.
        body = MultipartBody.Part.createFormData("hs", name, requestFile);
        Api.getInstance().thirdLogin(thirdType,thirdId,nickname,body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BodyBean<Object>>() {
                    @Override
                    public void accept(BodyBean<Object> bodyBean) throws Exception {
                        // Results are observed on the main thread. On success the downloaded
                        // avatar is deleted and the return data is saved as JSON before
                        // continuing.
                        if (bodyBean.isOk()) {
                            if(file!=null && file.exists())
                                file.delete();
                            SharePreUtil.login(getContext(),new Gson().toJson(bodyBean.getReturnData()));
                            Message message=new Message();
                            message.what=100;
                            // The message reaches the handler below, whose handleMessage calls
                            // thirdLogin without checking what.
                            handler.sendMessage(message);

                        } else {
                            // On a non-ok reply only the server's message is shown, and nothing is
                            // stored.
                            ToastUtil.showShortToast(bodyBean.getReturnMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network or parsing failures dismiss the dialog and show the throwable's
                        // message.
                        dismissDialog();
                        ToastUtil.showShortToast("发生错误了"+throwable.getMessage());
                    }
                });
    }
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the fragment.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            thirdLogin();
        }
    };
    public void thirdLogin() {
        dismissDialog();
        // Reads back the user saved by SharePreUtil.login. When it is null, push tagging is
        // skipped, and the code below neither opens the improve page nor skips the zhanghao
        // branch.
        UserInfo userInfo = SharePreUtil.getLogin();
        if (userInfo != null) {
            JpushUtils.setJpushTeg(getContext(), userInfo.getUserid());
        }
        // Posts true on the "uplist" channel for observers elsewhere in the app.
        LiveDataBus.get().getChannel("uplist").setValue(true);
        ToastUtil.showShortToast("登录成功");
        // Routing order: a stored user with an empty phone opens the improve page even when
        // zhanghao is true. Otherwise zhanghao clears the activity stack and opens the main
        // activity.
        if(userInfo != null && TextUtils.isEmpty(userInfo.getPhone())){
            ARouter.getInstance()
                    .build("/native/activity")
                    .withString("url", "/improves/fragment")
                    .navigation();
        }else if(zhanghao){
            ActivityUtil.getInstance().finishAllActivity();
            ARouter.getInstance()
                    .build("/main/activity")
                    .navigation();
        }
        // Runs on every path, so the login host activity always closes after a successful login.
        activity.finish();

    }

}
