/*
 * Shows an incoming friend request: the requester's profile, the messages exchanged so far, a
 * reply action and a pass action. initView starts two independent GET requests: findUserById loads
 * the profile by friendid, and getInfo loads the message list and status by requestid. Their
 * callbacks fill the layout and the shared adapter. replyRequest appends accepted replies to that
 * same adapter. The pass button hands the ids and the first message to another screen through
 * ARouter, and a PassFriends event posted back on the bus closes the hosting activity.
 */
package com.dalsalin.appeal.friend.ui.friends;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.adapter.VerificationAdapter;
import com.dalsalin.appeal.friend.api.Api;
import com.dalsalin.appeal.friend.databinding.FragmentVerificationBinding;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.RequestPeoBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.bean.action.PassFriends;
import com.dalsalin.basic.util.GlideUtils;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.rong.imkit.RongIM;

import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VerificationFragment extends BaseNoModelFragment<FragmentVerificationBinding> {
    // Filled from the fragment arguments by the ARouter autowired injector
    String requestid;
    String friendid;
    String toid;
    /**
     * Shared by getInfo, replyRequest and the pass button. It is created in initView before either
     * request starts, so the callbacks find it set.
     */
    private VerificationAdapter adapter;

    @Override
    protected int onCreate() {
        return R.layout.fragment_verification;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitle("新朋友");
        adapter =new VerificationAdapter();
        // Neither request waits for the other, so the header and the list can fill in either
        // order.
        findUserById(friendid);
        getInfo(requestid);
        dataBinding.recyclerView.setAdapter(adapter);

        dataBinding.tvRepare.setOnClickListener(view -> {

            // The confirm callback passes the typed text straight to replyRequest; empty text is
            // not filtered here.
            new XPopup.Builder(getActivity())
                    .asInputConfirm("回复", "", "", "请输入内容",
                            text -> replyRequest(requestid,text),
                            null,
                            0)
                    .show();
        });
        dataBinding.tvPass.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("requestid",requestid);
            bundle.putString("toid",toid);
            bundle.putString("friendid",friendid);
            List<RequestPeoBean.RequestContentsBean> data = adapter.getData();
            // Only the first message is forwarded. With three messages, data.get(0) is sent; with
            // none, the message key is left out of the bundle.
            if(!data.isEmpty()){
                bundle.putString("message",data.get(0).getContent());
            }
            // The target page path travels as a plain extra alongside the ids.
            bundle.putString("url","/edit_beizhu/fragment");
            ARouter.getInstance().build("/native/activity").with(bundle).navigation();


        });
    }


    /**
     * On success, replaces the adapter's data with the request's message list. While status is
     * "0", it shows the pass button only if toid equals the logged-in user id, and hides it
     * otherwise. Any other status leaves the button as it was.
     */
    public void getInfo(String requestid) {
        String url = Api.BASE_URL + "/sounds/im/getRequestInfo";

        OkHttpUtils.get().url(url).addParams("requestid", requestid)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.showShortToast(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                MyLogger.d("xx" + response);
                BodyBean bodyBean = GsonUtilss.fromCommJson(response);
                if (bodyBean.isOk()) {
                    // returnData is turned back into a string with toString and parsed a second
                    // time as a RequestPeoBean.
                    RequestPeoBean requestPeoBean = GsonUtilss.fromJson(bodyBean.getReturnData().toString(), RequestPeoBean.class);
                    adapter.setNewData(requestPeoBean.getRequestContents());
                    if("0".equals(requestPeoBean.getStatus())) {
                        if(SharePreUtil.getLogin().getUserid().equals(requestPeoBean.getToid())){

                            dataBinding.tvPass.setVisibility(View.VISIBLE);
                        }else{
                            dataBinding.tvPass.setVisibility(View.GONE);
                        }
                    }
                } else {
                    ToastUtil.showShortToast(bodyBean.getReturnMsg());
                }
            }
        });
    }


    /**
     * Adds the logged-in user's id as a second query parameter only when one is stored. On
     * success, the nickname and avatar are put into the RongIM user cache and shown in the header.
     * Network errors are ignored silently.
     */
    public void findUserById(String userid) {

        String url = Api.BASE_URL + "/sounds/im/findUser?frienduserid=" + userid;
        UserInfo loginau = SharePreUtil.getLogin();
        String userids = "";
        if (loginau != null) {
            userids = loginau.getUserid();
        }
        if (!TextUtils.isEmpty(userids)) {
            url = url + "&userid=" + userids;
        }
        OkHttpUtils.get().url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                MyLogger.d("xx" + response);
                BodyBean bodyBean = GsonUtilss.fromCommJson(response);
                if (bodyBean.isOk()) {
                    UserInfo userInfo = GsonUtilss.fromJson(bodyBean.getReturnData().toString(), UserInfo.class);
                    // The cache entry is keyed by the friendid field, not by the userid argument,
                    // so the two must refer to the same user.
                    io.rong.imlib.model.UserInfo userInfo1 = new io.rong.imlib.model.UserInfo(friendid, userInfo.getNickname(), Uri.parse(userInfo.getHsurl()));
                    RongIM.getInstance().refreshUserInfoCache(userInfo1);
                    GlideUtils.showCirireImage(getActivity(), userInfo.getHsurl(), dataBinding.head, 100, R.mipmap.icon_touxiang);
                    dataBinding.tvUsername.setText(userInfo.getNickname());
                    dataBinding.tvUserid.setText("道来号："+userInfo.getUserid());
                    dataBinding.tvArea.setText(userInfo.getAddress());
                } else {
                    ToastUtil.showShortToast(bodyBean.getReturnMsg());
                }
            }
        });
    }


    /**
     * Posts the reply with the login's userid and token. Only after the server reports success is
     * a local entry with nickname "我" (me) appended, so the list shows the reply without
     * reloading. Network failures show nothing.
     */
    public void replyRequest(String requestid,String content) {
        String url = Api.BASE_URL + "/sounds/im/replyRequest";
        UserInfo login = SharePreUtil.getLogin();

        OkHttpUtils.post().url(url).addParams("requestid", requestid)
                .addParams("content",content)
                .addParams("userid", login.getUserid())
                .addParams("token", login.getToken())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                MyLogger.d("xx" + response);
                BodyBean bodyBean = GsonUtilss.fromCommJson(response);
                if (bodyBean.isOk()) {
                    RequestPeoBean.RequestContentsBean requestContentsBean = new RequestPeoBean.RequestContentsBean();
                    requestContentsBean.setContent(content);
                    requestContentsBean.setNickname("我");
                    adapter.addData((requestContentsBean));
                } else {
                    ToastUtil.showShortToast(bodyBean.getReturnMsg());
                }
            }
        });
    }
    /**
     * Delivered on the main thread because it finishes the activity. Events whose isPass is false
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void passMessage(PassFriends passFriends) {
      if(passFriends.isPass()){
          getActivity().finish();
      }
    }
    @Override
    public void onResume() {
        super.onResume();
        // onResume runs every time the fragment returns to the foreground. The isRegistered check
        // avoids a second register call, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().removeStickyEvent(this);
        // Unregistering only in onDestroy keeps the subscription alive while paused. A PassFriends
        // event posted while the pass screen is on top therefore still reaches this fragment.
        EventBus.getDefault().unregister(this);
    }
}
