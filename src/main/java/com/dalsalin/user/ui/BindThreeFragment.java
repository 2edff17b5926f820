/*
 * Lets the signed-in user link their account to QQ, WeChat or Weibo, then records the link on the
 * server. initView configures ShareManager, builds the login listeners and wires the three rows;
 * initData sets each row's label from the stored login. A tap starts a platform login through
 * LoginUtil, and its success callback passes the platform openid and nickname to thirdLock.
 * thirdLock posts them with the stored userid and token, and on an OK reply writes the nickname
 * into that row. A second QQ path runs through the Tencent SDK: onActivityResult feeds
 * loginListener, then initOpenidAndToken, then listener, which also ends in thirdLock.
 */
package com.dalsalin.user.ui;

import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.GsonUtils;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ThreadManager;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.basic.utils.Utils;
import com.dalsalin.basic.widget.toast.toast.T;
import com.dalsalin.share.LoginUtil;
import com.dalsalin.share.ShareConfig;
import com.dalsalin.share.ShareManager;
import com.dalsalin.share.login.LoginListener;
import com.dalsalin.share.login.LoginResult;
import com.dalsalin.share.login.result.BaseUser;
import com.dalsalin.share.login.result.QQUser;
import com.dalsalin.user.R;
import com.dalsalin.user.api.Api;
import com.dalsalin.user.databinding.FragmentBindThreeBinding;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.tencent.tauth.DefaultUiListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Iterator;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class BindThreeFragment extends BaseNoModelFragment<FragmentBindThreeBinding> {

    /**
     * Shared by the WeChat and Weibo rows; it maps the login platform code to the server's
     * thirdtype before calling thirdLock.
     */
    private LoginListener wxListener;
    /**
     * Used only by the QQ row and always reports thirdtype "1".
     */
    private LoginListener qqListener;
    public static String mAppid = "YOUR_QQ_APP_ID";
    /**
     * Static, so it is shared by every instance of this fragment; initQQlogin replaces it on each
     * initView, and the SDK callbacks read it later for the openid and token.
     */
    public static Tencent mTencent;
    public static final String APP_AUTHORITIES = "com.dalsalin.appeal.FileProvider";

    @Override
    protected int onCreate() {
        return R.layout.fragment_bind_three;
    }

    @Override
    protected void initView() {
        activity.findViewById(R.id.app_left).setOnClickListener(v -> activity.finish());
        // The ShareConfig must be passed to ShareManager.init before any LoginUtil.login call, so
        // this runs ahead of wiring the click listeners.
        ShareConfig shareConfig = ShareConfig.instance()
                .qqId(Utils.qqLoginID)
                .weiboId(Utils.sinaLoginID)
                .wxId(Utils.weChatLoginID)
                .weiboRedirectUrl(Utils.sinaRedirectUrl)
                .wxSecret(Utils.weChatLoginSecret);
        ShareManager.init(shareConfig);
        wxListener = new LoginListener() {
            @Override
            public void loginSuccess(LoginResult loginResult) {
                dismissDialog();
                BaseUser userInfo = loginResult.getUserInfo();
                // For example, a Weibo login reports platform 5, so type is "2" and a successful
                // bind writes the nickname into tvWeiboNam; any other platform on this listener
                // (WeChat, code 3) gives "3".
                String type = loginResult.getPlatform() == 5 ? "2" : "3"; // the Weibo row shares this listener
                thirdLock(type, userInfo.getOpenId(), type, userInfo.getNickname());
            }

            @Override
            public void loginFailure(Exception e) {
                dismissDialog();
            }

            @Override
            public void loginCancel() {
                dismissDialog();
            }
        };

        qqListener = new LoginListener() {
            @Override
            public void loginSuccess(LoginResult loginResult) {
                dismissDialog();
                // The cast assumes the QQ login result carries a QQUser; any other user type would
                // throw a ClassCastException.
                QQUser userInfo = (QQUser) loginResult.getUserInfo();
                thirdLock("1", userInfo.getOpenId(), "1", userInfo.getNickname());
            }

            @Override
            public void loginFailure(Exception e) {
                dismissDialog();
            }

            @Override
            public void loginCancel() {
                dismissDialog();
            }
        };
        dataBinding.appLeft.setOnClickListener(v -> activity.finish());
        dataBinding.llWeibo.setOnClickListener(v -> {
            // A row whose label reads the bound text returns here, so no login starts and no
            // loading dialog is shown.
            if (dataBinding.tvWeiboNam.getText().toString().equals("已绑定")) {
                return;
            }
            showDialog();
            LoginUtil.login(activity, 5, wxListener);
        });
        dataBinding.llWeixin.setOnClickListener(v -> {
            if (dataBinding.tvWxName.getText().toString().equals("已绑定"))
                return;
            // The WeChat and QQ rows check that the client app is installed and only toast when it
            // is missing; the Weibo row has no such check.
            if (LoginUtil.isWeixinAvilible(getContext())) {
                showDialog();
                LoginUtil.login(activity, 3, wxListener);
            } else {
                ToastUtil.showShortToast("手机请安装微信再使用该功能");
            }
        });
        dataBinding.llQq.setOnClickListener(v -> {
            if (dataBinding.tvQqName.getText().toString().equals("已绑定"))
                return;
            if (LoginUtil.isQQClientAvailable(getContext())) {
                showDialog();
                LoginUtil.login(activity, 1, qqListener);
            } else {
                ToastUtil.showShortToast("手机请安装QQ再使用该功能");

            }

        });
        initQQlogin();
    }

    @Override
    protected void initData() {
        // Labels come only from the cached UserInfo, with no server call: an empty or null field
        // gives the unbound text, and anything else gives the bound text.
        UserInfo login = SharePreUtil.getLogin();
        String qq = login.getQq();
        String wechat = login.getWechat();
        String weibo = login.getWeibo();
        if (TextUtils.isEmpty(qq)) {
            dataBinding.tvQqName.setText("未绑定");
        } else {
            dataBinding.tvQqName.setText("已绑定");
        }
        if (TextUtils.isEmpty(wechat)) {
            dataBinding.tvWxName.setText("未绑定");
        } else {
            dataBinding.tvWxName.setText("已绑定");
        }
        if (TextUtils.isEmpty(weibo)) {
            dataBinding.tvWeiboNam.setText("未绑定");
        } else {
            dataBinding.tvWeiboNam.setText("已绑定");
        }
    }

    /**
     * The server reply decides success: a failed request or a reply whose BodyBean is not OK both
     * show the same toast. thirdtype goes to the server, while type only picks which row label to
     * update; every caller passes the same value for both.
     */
    public void thirdLock(String thirdtype, String thirdid, final String type, final String name) {
        LoadingPopupView builder = new XPopup.Builder(getActivity()).asLoading();
        builder.show();
        // Both the account being linked and the credentials come from SharePreUtil, so the user
        // must already be logged in before this is called.
        String url = Api.BASE_URL + "/sounds/user/thirdLock";
        final UserInfo login = SharePreUtil.getLogin();
        OkHttpUtils.post()
                .url(url)
                .addParams("thirdtype", thirdtype)
                .addParams("thirdid", thirdid)
                .addParams("userid", login.getUserid())
                .addParams("token", login.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        builder.dismiss();
                        ToastUtil.showLongToast("已经绑定其他账号了");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        builder.dismiss();
                        MyLogger.d("xx" + response);
                        // The reply is parsed with GsonUtils and BodyBean.isOk decides the branch;
                        // only "1", "2" or "3" update a label, so any other type succeeds without
                        // changing the screen.
                        BodyBean bodyBean = GsonUtils.fromLocalJson(response, BodyBean.class);
                        if (bodyBean.isOk()) {
                            if ("1".equals(type)) {
                                dataBinding.tvQqName.setText(name);
                            }
                            if ("2".equals(type)) {
                                dataBinding.tvWeiboNam.setText(name);
                            }
                            if ("3".equals(type)) {
                                dataBinding.tvWxName.setText(name);
                            }
                        } else {
                            ToastUtil.showLongToast("已经绑定其他账号了");
                        }
                    }
                });
    }

    @Override
    public void onStop() {
        super.onStop();
        dismissDialog();
    }


    /**
     * Creates the Tencent SDK instance with mAppid and the FileProvider authority and marks
     * permission as granted. It then reads any parameters the SDK finds in the host activity's
     * launch intent; a non-empty map is joined as "key=value " pairs and shown in a long toast.
     */
    public void initQQlogin() {
        //初始化  你可以在此处处理需要初始化的业务
        mTencent = Tencent.createInstance(mAppid, requireContext(),
                APP_AUTHORITIES);

        //告知SDK已获得用户授权
        Tencent.setIsPermissionGranted(true);

        Map<String, String> stringStringMap = Tencent.parseMiniParameters(requireActivity().getIntent());
        if(!stringStringMap.isEmpty()){
            Iterator<Map.Entry<String, String>> iterator =
                    stringStringMap.entrySet().iterator();
            StringBuffer sb = new StringBuffer();
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                sb.append(entry.getKey() +"="+ entry.getValue());
                sb.append(" ");
            }
            Toast.makeText(requireActivity(), sb.toString(), Toast.LENGTH_LONG).show();
        }
    }

    //qq登录时验证信息回调
    IUiListener loginListener = new BaseUiListener() {
        // Reached through BaseUiListener.onComplete only when the SDK returns a non-empty JSON
        // object; it logs the payload with the elapsed time and hands it to initOpenidAndToken.
        @Override
        protected void doComplete(JSONObject values) {
            Log.d("SDKQQAgentPref", "AuthorSwitch_SDK:"
                    + values.toString() + SystemClock.elapsedRealtime());
            initOpenidAndToken(values);
        }
    };


    /**
     * 处理第三方登录的回调
     * onComplete    onCancel   onError
     * 分别表示第三方登录成功  取消  错误
     */
    private class BaseUiListener extends DefaultUiListener {

        /**
         * Filters SDK results before doComplete: a null response or a JSON object with no keys is
         * logged and dropped, so subclasses never see empty data.
         */
        @Override
        public void onComplete(Object response) {
            if (null == response) {
                Log.d("SDKQQAgentPref", "返回为空:" + SystemClock.elapsedRealtime());
                return;
            }
            JSONObject jsonResponse = (JSONObject) response;
            if (jsonResponse.length() == 0) {
                Log.d("SDKQQAgentPref", "返回为空:" + SystemClock.elapsedRealtime());
                return;
            }
            Log.d("SDKQQAgentPref", "登录成功:" + SystemClock.elapsedRealtime());
            doComplete(jsonResponse);
        }

        /**
         * Empty by default, so a subclass that does not override it ignores successful results.
         */
        protected void doComplete(JSONObject values) {

        }

        @Override
        public void onError(UiError e) {
            Log.d("SDKQQAgentPref", "失败:"
                    + e.errorMessage
                    + SystemClock.elapsedRealtime());
        }

        @Override
        public void onCancel() {
            Log.d("SDKQQAgentPref", "取消:" + SystemClock.elapsedRealtime());
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("SDKQQAgentPref", "-->onActivityResult " + requestCode
                + " resultCode=" + resultCode);
        // Only these two request codes are forwarded to the Tencent SDK with loginListener; every
        // other code goes straight to the superclass.
        if (requestCode == 10102 ||
                requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, loginListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    //获取access_token 和 openId
    public void initOpenidAndToken(JSONObject jsonObject) {
        try {
            // getString throws when any key is missing, which skips the user-info request; the
            // catch below only prints the stack trace.
            String token = jsonObject.getString("access_token");
            String expires = jsonObject.getString("expires_in");
            String openId = jsonObject.getString("openid");
            // The session is updated only when all three values are non-empty; otherwise the
            // validity check below decides from whatever session mTencent already holds.
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires)
                    && !TextUtils.isEmpty(openId)) {
                mTencent.setAccessToken(token, expires);
                mTencent.setOpenId(openId);
            }

            //获取用户信息
            if (mTencent != null && mTencent.isSessionValid()) {
                com.tencent.connect.UserInfo userInfo = new com.tencent.connect.UserInfo(requireActivity(), mTencent.getQQToken());
                userInfo.getUserInfo(listener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the QQ user-info reply. Errors and cancels close the dialog and toast the same
     * cancelled message, while success reads the nickname and binds with the SDK's openid.
     */
    IUiListener listener = new DefaultUiListener() {
        @Override
        public void onError(UiError uiError) {
            dismissDialog();
            T.showToast("登录取消");
        }

        @Override
        public void onCancel() {
            dismissDialog();
            T.showToast("登录取消");
        }

        @Override
        public void onComplete(final Object o) {
            // The nickname defaults to an empty string when the reply has no "nickname" key, so
            // thirdLock still runs with an empty name.
            new Thread(() -> {
                try {
                    JSONObject jsonObject = (JSONObject) o;
                    String nickname = "";
                    if (jsonObject.has("nickname")) {
                        nickname = jsonObject.getString("nickname");
                    }

                    String finalNickname = nickname;
                    // showDialog and thirdLock run as a task on the ThreadManager work thread, not
                    // on this new thread; the openid comes from mTencent as set in
                    // initOpenidAndToken.
                    ThreadManager.getInstance().runOnWorkThread(() -> {
                        showDialog("授权中...");
                        thirdLock("1", mTencent.getOpenId(), "1", finalNickname);
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }).start();
        }
    };
}
