/*
 * Lists friend requests, labelling each one by its status and by whether the logged-in user is the
 * receiver (toid). Status "1" opens the other user's profile, status "0" opens the verification
 * screen, and any other status calls passFriend directly. A separate delete button calls
 * deleFriends. Both network methods dismiss the popup that the click stored in the shared
 * loadingPopupView field, so each click creates and shows that popup before starting its request.
 */
package com.dao.friend.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dao.friend.BR;
import com.dao.friend.R;
import com.dao.friend.api.Api;
import com.dao.friend.databinding.ItemAddAplayBinding;
import com.dalsalin.basic.adapter.BaseDBRVAdapter;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.RequestPeoBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.util.GlideUtils;
import com.dalsalin.basic.utils.GsonUtils;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.basic.utils.Utils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class NewFriendsAdapter extends BaseDBRVAdapter<RequestPeoBean, ItemAddAplayBinding> {
    /**
     * Shared by all rows: each click replaces it, and the callbacks dismiss whichever popup it
     * holds when the response arrives.
     */
    LoadingPopupView loadingPopupView;

    public NewFriendsAdapter() {
        super(R.layout.item_add_aplay, BR.bean);
    }

    @Override
    protected void onBindViewHolder(RequestPeoBean requestPeoBean, ItemAddAplayBinding binding, final int position) {
        // Loads the requester's avatar, with R.mipmap.icon_touxiang as the fallback.
        GlideUtils.showCirireImage(context, Utils.getPicFullUrl(requestPeoBean.getHsid(), "0"), binding.itemRequestIv, 4, R.mipmap.icon_touxiang);
        // A non-empty remark takes priority; a null or "" remark falls back to the nickname.
        binding.itemRequestTvName.setText(TextUtils.isEmpty(requestPeoBean.getFriendremark()) ? requestPeoBean.getNickname() : requestPeoBean.getFriendremark());
        // Only the first request message is shown; an empty requestContents list throws
        // IndexOutOfBoundsException here.
        binding.itemRequestTvInfo.setText(requestPeoBean.getRequestContents().get(0).getContent());
        // The logged-in id is compared with toid below: equal means this user received the
        // request, otherwise this user sent it.
        UserInfo userInfo = SharePreUtil.getLogin();
        String status = requestPeoBean.getStatus();
        // For an accepted request, the receiver sees "已添加" (added) and the sender sees "已通过"
        // (passed), but both open the same profile on tap.
        if ("1".equals(status)) {
            //同意
            if (userInfo.getUserid().equals(requestPeoBean.getToid()))
                binding.itemRequestTvState.setText("已添加");
            else
                binding.itemRequestTvState.setText("已通过");
            binding.itemRequestTvState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    // Opens the requester's profile with type "2", whereas passFriend uses type
                    // "1" after accepting.
                    bundle.putString("otherid", requestPeoBean.getUserid());
                    bundle.putString("type", "2");
                    bundle.putString("url", "/impeopleinfo/fragment");
                    ARouter.getInstance().build("/native/activity").with(bundle).navigation();
                }
            });
        } else if ("0".equals(status)) {
            // For a pending request, the receiver sees "验证" (verify) and the sender sees "等待验证"
            // (awaiting verification); both get the same click target.
            if (userInfo.getUserid().equals(requestPeoBean.getToid()))
                binding.itemRequestTvState.setText("验证");
            else
                binding.itemRequestTvState.setText("等待验证");
            binding.itemRequestTvState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    // Passes the request id, the receiver and the sender so the verification
                    // fragment can act on this exact request.
                    bundle.putString("requestid", requestPeoBean.getRequestid());
                    bundle.putString("toid", requestPeoBean.getToid());
                    bundle.putString("friendid", requestPeoBean.getUserid());
                    bundle.putString("url", "/verification/fragment");
                    ARouter.getInstance().build("/native/activity").with(bundle).navigation();
                }
            });
        } else {
            // Any status other than "0" or "1", including null, lands here, and tapping it passes
            // the request immediately.
            binding.itemRequestTvState.setText("查看");
            binding.itemRequestTvState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadingPopupView = new XPopup.Builder(context).asLoading();
                    loadingPopupView.show();
                    passFriend(requestPeoBean.getUserid(), requestPeoBean.getRequestid(), requestPeoBean.getFriendremark());
                }
            });
        }
        binding.itemContactDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadingPopupView = new XPopup.Builder(context).asLoading();
                loadingPopupView.show();
                // Deletes the request record by its requestid; position is the bound index that is
                // removed on success.
                deleFriends(requestPeoBean.getRequestid(), position);

            }
        });
        binding.itemRequestContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    /**
     * 删除记录
     */
    private void deleFriends(String requestid, final int position) {
        String url = Api.BASE_URL + "/sounds/im/delRequest";
        UserInfo userInfo = SharePreUtil.getLogin();
        OkHttpUtils.post().url(url)
                .addParams("requestid", requestid)
                .addParams("userid", userInfo.getUserid())
                .addParams("token", userInfo.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingPopupView.dismiss();
                        ToastUtil.showShortToast(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingPopupView.dismiss();
                        MyLogger.d("xx" + response);
                        BodyBean bodyBean = GsonUtils.fromLocalJson(response, BodyBean.class);
                        if (bodyBean.isOk()) {
                            // notifyDataSetChanged rebinds every row, so the listeners pick up the
                            // shifted positions after the removal.
                            getData().remove(position);
                            notifyDataSetChanged();
                        } else {
                            // Only a failure shows a toast; a successful delete just removes the
                            // row.
                            ToastUtil.showShortToast(bodyBean.getReturnMsg());
                        }
                    }
                });
    }

    /**
     * 通过好友
     */
    public void passFriend(final String frienduserid, String requestId, String friendRemark) {
        String url = Api.BASE_URL + "/sounds/im/passFriend";
        UserInfo userInfo = SharePreUtil.getLogin();
        OkHttpUtils.post().url(url)
                .addParams("frienduserid", frienduserid)
                .addParams("requestid", requestId)
                .addParams("friendremark", friendRemark == null ? "" : friendRemark)
                .addParams("userid", userInfo.getUserid())
                .addParams("token", userInfo.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingPopupView.dismiss();
                        ToastUtil.showShortToast(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingPopupView.dismiss();
                        MyLogger.d("xx" + response);
                        BodyBean bodyBean = GsonUtils.fromLocalJson(response, BodyBean.class);
                        // On success, the accepted user's profile opens with type "1", the same
                        // route MyContactesAdapter uses for friends.
                        if (bodyBean.isOk()) {
                            Bundle bundle = new Bundle();
                            bundle.putString("otherid", frienduserid);
                            bundle.putString("type", "1");
                            bundle.putString("url", "/impeopleinfo/fragment");
                            ARouter.getInstance().build("/native/activity").with(bundle).navigation();
                        } else {
                            ToastUtil.showShortToast(bodyBean.getReturnMsg());
                        }
                    }
                });
    }
}
