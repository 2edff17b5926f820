/*
 * Binds friend-request rows and handles their taps and deletion. Each bind compares the logged-in
 * user's id from SharePreUtil with the request's toid to decide whose avatar and nickname to show.
 * It then uses the status string to pick the badge colour, the badge text and the screen a tap
 * opens. Every tap navigates through the "/native/activity" route, with the fragment path in the
 * "url" bundle entry. The delete button creates the shared loading popup and posts to delRequest;
 * the response callback dismisses that popup and, on success, drops the row from the adapter's
 * data.
 */
package com.dalsalin.appeal.friend.adapter;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.appeal.friend.BR;
import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.api.Api;
import com.dalsalin.appeal.friend.databinding.ItemAddAplayBinding;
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

import java.util.List;

import okhttp3.Call;

public class NewFriendsAdapter extends BaseDBRVAdapter<RequestPeoBean, ItemAddAplayBinding> {

    /**
     * A fresh popup is created on every delete tap and dismissed in deleFriends' callbacks, so a
     * callback closes whichever popup the field holds when the response arrives.
     */
    private LoadingPopupView loadingPopupView;

    public NewFriendsAdapter() {
        // Inflates item_add_aplay and hands the layout the row bean through the BR.bean variable.
        super(R.layout.item_add_aplay, BR.bean);
    }

    @Override
    protected void onBindViewHolder(RequestPeoBean requestPeoBean, ItemAddAplayBinding binding, int position) {
        List<RequestPeoBean.RequestContentsBean> requestContents = requestPeoBean.getRequestContents();
        // Shows the last entry of requestContents as the row's message; an empty list skips this
        // step, so get(-1) is never attempted.
        if (!requestContents.isEmpty()) {
            binding.itemRequestTvInfo.setText(requestPeoBean.getRequestContents().get(requestContents.size() - 1).getContent());
        }
        // Read on every bind. When its userid equals the request's toid, the logged-in user
        // received the request, so the row shows the sender's nickname; otherwise it shows the
        // target's tohsid avatar and tonickname.
        UserInfo userInfo = SharePreUtil.getLogin();

        String status = requestPeoBean.getStatus();
        // Status "1" gets a green badge. A tap opens the other party's page at "/userge/fragment"
        // with type "2", using userid when the logged-in user is the receiver and toid otherwise.
        if ("1".equals(status)) {
            binding.itemRequestTvState.setBackgroundResource(R.drawable.shape_bg_lr_circular_green);
            if (userInfo.getUserid().equals(requestPeoBean.getToid())) {
                binding.itemRequestTvState.setText("已添加");
                GlideUtils.showCirireImage(context, Utils.getPicFullUrl(requestPeoBean.getUserid(),"0"), binding.itemRequestIv,4, R.mipmap.icon_touxiang);
                binding.itemRequestTvName.setText(requestPeoBean.getNickname());
            } else {
                binding.itemRequestTvState.setText("已通过");
                GlideUtils.showCirireImage(context, Utils.getPicFullUrl(requestPeoBean.getTohsid(),"0"), binding.itemRequestIv,4, R.mipmap.icon_touxiang);
                binding.itemRequestTvName.setText(requestPeoBean.getTonickname());
            }
            // Every branch installs a new click listener, replacing the one left on this view by
            // an earlier bind.
            binding.itemRequestContent.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                if (userInfo.getUserid().equals(requestPeoBean.getToid())) {
                    bundle.putString("otherid", requestPeoBean.getUserid());
                    bundle.putString("type", "2");
                    bundle.putString("userid", requestPeoBean.getUserid());
                } else {
                    bundle.putString("otherid", requestPeoBean.getToid());
                    bundle.putString("type", "2");
                    bundle.putString("userid", requestPeoBean.getToid());
                }
                bundle.putString("url", "/userge/fragment");
                ARouter.getInstance().build("/native/activity").with(bundle).navigation();
            });
        } else if ("0".equals(status)) {
            binding.itemRequestTvState.setBackgroundResource(R.drawable.shape_bg_lr_circular_blue);
            if (userInfo.getUserid().equals(requestPeoBean.getToid())) {
                binding.itemRequestTvState.setText("验证");
                GlideUtils.showCirireImage(context, Utils.getPicFullUrl(requestPeoBean.getHsid(),"0"), binding.itemRequestIv, 4,R.mipmap.icon_touxiang);
                binding.itemRequestTvName.setText(requestPeoBean.getNickname());
            } else {
                binding.itemRequestTvState.setText("等待验证");
                GlideUtils.showCirireImage(context, Utils.getPicFullUrl(requestPeoBean.getTohsid(),"0"), binding.itemRequestIv, 4,R.mipmap.icon_touxiang);
                binding.itemRequestTvName.setText(requestPeoBean.getTonickname());
            }
            binding.itemRequestContent.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                if (userInfo.getUserid().equals(requestPeoBean.getToid())) {
                    bundle.putString("requestid", requestPeoBean.getRequestid());
                    bundle.putString("toid", requestPeoBean.getUserid());
                    bundle.putString("friendid", requestPeoBean.getUserid());
                } else {
                    bundle.putString("requestid", requestPeoBean.getRequestid());
                    bundle.putString("toid", requestPeoBean.getToid());
                    bundle.putString("friendid", requestPeoBean.getToid());
                }
                bundle.putString("url", "/verification/fragment");
                ARouter.getInstance().build("/native/activity").with(bundle).navigation();
            });

        } else {
            binding.itemRequestTvState.setBackgroundResource(R.drawable.shape_bg_lr_circular_green);
            binding.itemRequestTvState.setText("查看");
            if (userInfo.getUserid().equals(requestPeoBean.getToid())) {
                GlideUtils.showCirireImage(context, Utils.getPicFullUrl(requestPeoBean.getHsid(),"0"), binding.itemRequestIv, 4,R.mipmap.icon_touxiang);
                binding.itemRequestTvName.setText(requestPeoBean.getNickname());
            } else {
                GlideUtils.showCirireImage(context, Utils.getPicFullUrl(requestPeoBean.getTohsid(),"0"), binding.itemRequestIv, 4,R.mipmap.icon_touxiang);
                binding.itemRequestTvName.setText(requestPeoBean.getTonickname());
            }
            binding.itemRequestContent.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                if (userInfo.getUserid().equals(requestPeoBean.getToid())) {
                    bundle.putString("requestid", requestPeoBean.getRequestid());
                    bundle.putString("toid", requestPeoBean.getUserid());
                    bundle.putString("friendid", requestPeoBean.getUserid());
                } else {
                    bundle.putString("requestid", requestPeoBean.getRequestid());
                    bundle.putString("toid", requestPeoBean.getToid());
                    bundle.putString("friendid", requestPeoBean.getToid());
                }
                bundle.putString("url", "/verification/fragment");
                ARouter.getInstance().build("/native/activity").with(bundle).navigation();
            });
        }
        // The position captured at this bind is passed on as the index to remove after a
        // successful delete.
        binding.itemContactDelete.setOnClickListener(view -> {
            loadingPopupView = new XPopup.Builder(context).asLoading();
            loadingPopupView.show();
            deleFriends(requestPeoBean.getRequestid(), position);
        });

    }

    /**
     * Posts requestid plus the logged-in userid and token to BASE_URL + "/sounds/im/delRequest",
     * and OkHttpUtils hands the outcome to the StringCallback below.
     */
    private void deleFriends(String requestid, int position) {
        String url = Api.BASE_URL + "/sounds/im/delRequest";
        UserInfo userInfo = SharePreUtil.getLogin();
        OkHttpUtils
                .post()
                .url(url)
                .addParams("requestid", requestid)
                .addParams("userid", userInfo.getUserid())
                .addParams("token", userInfo.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Both callbacks dismiss first, so the popup shown by the delete tap
                        // closes whether the request fails or succeeds.
                        loadingPopupView.dismiss();
                        ToastUtil.showShortToast(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingPopupView.dismiss();
                        MyLogger.d("xx" + response);
                        // The body is parsed into a BodyBean, and isOk() decides between removing
                        // the row and toasting returnMsg.
                        BodyBean bodyBean = GsonUtils.fromLocalJson(response, BodyBean.class);
                        if (bodyBean.isOk()) {
                            // Removes by index from the backing list, then notifyDataSetChanged
                            // redraws every row, so each remaining row rebinds and receives its
                            // new position.
                            getData().remove(position);
                            notifyDataSetChanged();
                        } else
                            ToastUtil.showShortToast(bodyBean.getReturnMsg());
                    }
                });
    }


}
