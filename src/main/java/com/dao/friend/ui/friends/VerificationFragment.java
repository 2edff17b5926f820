/*
 * Shows one friend request, with the requester's profile from findUserById and the exchanged
 * messages from getInfo in the list. A reply popup sends text through replyRequest, which on
 * success appends the text locally as a message from "我" without reloading. friendid, toid and
 * requestid come from route arguments via ARouter injection and are read in initView, so injection
 * has to happen first. passFriend posts an approval with a remark and reports only failures.
 */
package com.dao.friend.ui.friends;

import android.net.Uri;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dao.friend.R;
import com.dao.friend.adapter.VerificationAdapter;
import com.dao.friend.api.Api;
import com.dao.friend.databinding.FragmentVerificationBinding;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.RequestPeoBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.util.GlideUtils;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.rong.imkit.RongIM;

import okhttp3.Call;

@Route(path = "/verification/fragment")
public class VerificationFragment extends BaseNoModelFragment<FragmentVerificationBinding> {
    private VerificationAdapter adapter;
    /**
     * Filled from the "friendid" argument; used for the profile lookup and as the id of the cached
     * RongIM user.
     */
    @Autowired
    String friendid;
    @Autowired
    String toid;
    @Autowired
    String requestid;

    LoadingPopupView loadingPopupView;

    @Override
    protected int onCreate() {
        return R.layout.fragment_verification;
    }

    /**
     * Starts the profile and message requests, whose responses arrive asynchronously and update
     * the binding. getInfo also runs in initData, so the message list is requested twice and the
     * later response wins.
     */
    @Override
    protected void initView() {
        setTitle("新朋友");
        adapter = new VerificationAdapter();
        UserInfo userInfo = SharePreUtil.getLogin();
        findUserById(friendid);
        getInfo(requestid);
        toid.equals(userInfo.getUserid());
        dataBinding.recyclerView.setAdapter(adapter);
        dataBinding.tvRepare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input popup titled "回复" with the hint "请输入内容"; confirming passes the text to
                // replyRequest, and no cancel listener is set.
                new XPopup.Builder(getActivity())
                        .asInputConfirm("回复", "", "", "请输入内容",
                        new OnInputConfirmListener() {
                            @Override
                            public void onConfirm(String text) {
                                replyRequest(requestid,text);
                            }
                        }, null)
                        .show();

            }
        });
    }

    @Override
    protected void initData() {
        getInfo(requestid);
    }

    /**
     * GET with only requestid and no token; on success it replaces the adapter data with the
     * request contents, otherwise it toasts the server message.
     */
    public void getInfo(String requestid) {
        String url = Api.BASE_URL + "/sounds/im/getRequestInfo";
        OkHttpUtils.get()
                .url(url)
                .addParams("requestid", requestid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.showShortToast(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        MyLogger.d("xx"+response);
                        BodyBean bodyBean = GsonUtilss.fromCommJson(response);
                        if (bodyBean.isOk()) {
                            RequestPeoBean requestPeoBean = GsonUtilss.fromJson(bodyBean.getReturnData().toString(), RequestPeoBean.class);
                            adapter.setNewData(requestPeoBean.getRequestContents());

                        } else {
                            ToastUtil.showShortToast(bodyBean.getReturnMsg());
                        }
                    }
                });
    }

    public void findUserById(String id) {
        // The id goes straight into the query string rather than through addParams as in the other
        // requests.
        String url = Api.BASE_URL + "/sounds/im/findUser" + "?" + "frienduserid=" + id;
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        MyLogger.d("xx"+response);
                        BodyBean bodyBean = GsonUtilss.fromCommJson(response);
                        if (bodyBean.isOk()) {
                            UserInfo userInfo = GsonUtilss.fromJson(bodyBean.getReturnData().toString(), UserInfo.class);
                            // The cache entry is keyed by the friendid argument, not by the id in
                            // the response, with the returned nickname and avatar URL.
                            io.rong.imlib.model.UserInfo rongGenerateTalkUser = new io.rong.imlib.model.UserInfo(friendid,
                                    userInfo.getNickname(), Uri.parse(userInfo.getHsurl()));
                            // Refreshing the RongIM cache lets its chat screens show this nickname
                            // and avatar.
                            RongIM.getInstance().refreshUserInfoCache(rongGenerateTalkUser);
                            GlideUtils.showCirireImage(getActivity(), userInfo.getHsurl(),
                                    dataBinding.head, 100,
                                    R.mipmap.icon_touxiang);
                            dataBinding.tvUsername.setText(userInfo.getNickname());
                            // The user id is shown with the prefix "道来".
                            dataBinding.tvUserid.setText("道来" + userInfo.getUserid());
                            dataBinding.tvArea.setText(userInfo.getAddress());
                        } else {
                            ToastUtil.showShortToast(bodyBean.getReturnMsg());
                        }
                    }
                });
    }


    /**
     * Posts a reply with the login's userid and token; on success it appends the reply locally
     * instead of calling getInfo again.
     */
    public void replyRequest(String requestid,String content) {
        String url = Api.BASE_URL + "/sounds/im/replyRequest";
        UserInfo userInfo1 = SharePreUtil.getLogin();
        OkHttpUtils.post()
                .url(url)
                .addParams("requestid", requestid)
                .addParams("content", content)
                .addParams("userid", userInfo1.getUserid())
                .addParams("token", userInfo1.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        MyLogger.d("xx"+response);
                        BodyBean bodyBean = GsonUtilss.fromCommJson(response);
                        if (bodyBean.isOk()) {
                            // The local entry sets only content and nickname, and its other fields
                            // keep their defaults.
                            RequestPeoBean.RequestContentsBean requestContentsBean = new RequestPeoBean.RequestContentsBean();
                            requestContentsBean.setContent(content);
                            requestContentsBean.setNickname("我");
                            adapter.addData(requestContentsBean);
                        } else {
                            ToastUtil.showShortToast(bodyBean.getReturnMsg());
                        }
                    }
                });
    }

    /**
     * Approves the request, adding freindid with the given remark; success changes nothing on
     * screen here, and failure shows the server message.
     */
    public void passFriend(String requestid, String freindid, String remark) {//同意好友

        String url = Api.BASE_URL + "/sounds/im/passFriend";
        UserInfo userInfo1 = SharePreUtil.getLogin();
        OkHttpUtils.post()
                .url(url)
                .addParams("requestid", requestid)
                .addParams("frienduserid", freindid)
                .addParams("friendremark", remark)
                .addParams("userid", userInfo1.getUserid())
                .addParams("token", userInfo1.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        MyLogger.d("xx"+response);
                        BodyBean bodyBean = GsonUtilss.fromCommJson(response);
                        if (!bodyBean.isOk()) {
                            ToastUtil.showShortToast(bodyBean.getReturnMsg());
                        }
                    }
                });
    }

}
