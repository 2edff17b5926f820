/*
 * Shows an incoming friend request and lets the user accept it with a remark. The router fills
 * requestid, friendid, toid and message from the fragment arguments. initView then loads the
 * requester's profile by friendid, shows the verification message, and wires the accept button to
 * passFriend with the typed remark. Both server calls go through OkHttpUtils and handle their
 * replies in the callback. Each reply is parsed into a common BodyBean envelope, and its isOk
 * decides between using returnData and showing returnMsg as a toast.
 */
package com.dalsalin.appeal.friend.ui.friends;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.api.Api;
import com.dalsalin.appeal.friend.databinding.FragmentVerificationEditBzBinding;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.bean.action.PassFriends;
import com.dalsalin.basic.util.GlideUtils;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.rong.imkit.RongIM;

import okhttp3.Call;

public class EditBeizhuFragment extends BaseNoModelFragment<FragmentVerificationEditBzBinding> {

    /**
     * Id of the friend request itself; it is sent back as requestid when accepting.
     */
    String requestid;

    /**
     * User id of the person who sent the request; it is used both to fetch the profile and as
     * frienduserid when accepting.
     */
    String friendid;

    String toid;

    /**
     * Verification text the requester sent; it is shown in the indicator line and can be copied
     * into the remark box.
     */
    String message;

    @Override
    protected int onCreate() {
        return R.layout.fragment_verification_edit_bz;
    }

    @Override
    protected void initView() {
        setTitle("新朋友");
        // The request is asynchronous, so the profile views fill in after initView returns.
        findUserById(friendid);
        dataBinding.tvPass.setOnClickListener(v -> {
            String str = dataBinding.etContent.getText().toString();
            // The remark is sent exactly as typed, including an empty string.
            passFriend(requestid, friendid, str);
        });
        dataBinding.tvIndicatorMessage.setText("对方发来的验证消息为'" + message + "'");
        // Tapping the indicator copies the requester's message into the remark box as a starting
        // remark.
        dataBinding.tvIndicator.setOnClickListener(v -> {
            dataBinding.etContent.setText(message);
        });
    }

    @Override
    protected void initData() {

    }

    public void findUserById(String frienduserid) {
        // The friend id is always in the query. The viewer's userid is added only when a login is
        // stored and its id is non-empty, e.g. ...?frienduserid=42&userid=7.
        String url = Api.BASE_URL + "/sounds/im/findUser?frienduserid=" + frienduserid;
        UserInfo userInfo = SharePreUtil.getLogin();
        if (userInfo != null) {
            String userid = userInfo.getUserid();
            if (!TextUtils.isEmpty(userid)) {
                url = url + "&userid=" + userid;
            }
        }
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    // Network failures are ignored, leaving the profile views blank.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        MyLogger.d("xx" + response);
                        BodyBean bodyBean = GsonUtilss.fromCommJson(response);
                        if (bodyBean.isOk()) {
                            UserInfo returnData = GsonUtilss.fromJson(bodyBean.getReturnData().toString(), UserInfo.class);
                            // Pushes the fetched nickname and avatar into the RongIM user cache
                            // under friendid, so chat screens show the same profile as this page.
                            io.rong.imlib.model.UserInfo user = new io.rong.imlib.model.UserInfo(friendid, returnData.getNickname(), Uri.parse(returnData.getHsurl()));
                            RongIM.getInstance().refreshUserInfoCache(user);
                            GlideUtils.showCirireImage(getActivity(), returnData.getHsurl(), dataBinding.head, 100, R.mipmap.icon_touxiang);
                            dataBinding.tvUsername.setText(returnData.getNickname());
                            dataBinding.tvUserid.setText("道来号：" + returnData.getUserid());
                            dataBinding.tvArea.setText(returnData.getAddress());
                        } else {
                            ToastUtil.showShortToast(bodyBean.getReturnMsg());
                        }
                    }
                });
    }

    public void passFriend(String requestid, String frienduserid, final String friendremark) {
        String url = Api.BASE_URL + "/sounds/im/passFriend";
        // Accepting needs a stored login with a phone number. Otherwise the user is routed to
        // login, or to the profile-completion page hosted by the native activity, and no request
        // is made.
        UserInfo userInfo = SharePreUtil.getLogin();
        if (userInfo == null) {
            ARouter.getInstance().build("/login/fragment").navigation();
            return;
        } else {
            if (TextUtils.isEmpty(userInfo.getPhone())) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "/perfect/fragment");
                ARouter.getInstance().build("/native/activity").with(bundle).navigation();
                return;
            }
        }
        OkHttpUtils
                .post()
                .url(url)
                .addParams("requestid", requestid)
                .addParams("frienduserid", frienduserid)
                .addParams("friendremark", friendremark)
                .addParams("userid", userInfo.getUserid())
                .addParams("token", userInfo.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.showShortToast("操作失败");
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        MyLogger.d("xx" + response);
                        BodyBean bodyBean = GsonUtilss.fromCommJson(response);
                        if (bodyBean.isOk()) {
                            ToastUtil.showShortToast("添加成功了");
                            // Sends a PassFriends(true) event, then closes the host activity only
                            // if the fragment is still attached, since getActivity returns null
                            // after detach.
                            new PassFriends(true).post();
                            Activity activity = getActivity();
                            if (activity != null) {
                                activity.finish();
                            }
                        } else {
                            ToastUtil.showShortToast(bodyBean.getReturnMsg());
                        }
                    }
                });
    }
}
