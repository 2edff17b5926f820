/*
 * Shows the user's friend list. A row tap opens either a dedicated service screen or a friend's
 * profile, and each row's delete button removes that friend. Deleting runs in this order: confirm
 * dialog, loading popup, a delFriend POST, then on success clearing local and remote RongIM
 * history for that friend and dropping the row. The loading popup is kept in a field so the
 * network callbacks started by delPeoInfo can dismiss it.
 */
package com.dalsalin.appeal.friend.adapter;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.appeal.friend.BR;
import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.api.Api;
import com.dalsalin.appeal.friend.databinding.ItemMyContactesBinding;
import com.dalsalin.basic.adapter.BaseDBRVAdapter;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.IMsUtils;
import com.dalsalin.basic.utils.IntentUtils;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.OnekeyUtils;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import okhttp3.Call;

public class MyContactesAdapter extends BaseDBRVAdapter<UserInfo, ItemMyContactesBinding> {
    public MyContactesAdapter() {
        super(R.layout.item_my_contactes, BR.bean);
    }
    /**
     * Created in the confirm callback just before delPeoInfo is called, and dismissed by both
     * request callbacks.
     */
    LoadingPopupView loadingPopupView;
    @Override
    protected void onBindViewHolder(final UserInfo userInfo, ItemMyContactesBinding binding, final int position) {
        loadHeaderImg(binding.hsurl,userInfo.getHsurl());
        // Asks for confirmation first; only the confirm action shows the loading popup and sends
        // the request. The cancel action is null, so cancelling just closes the dialog.
        binding.itemContactDelete.setOnClickListener(view -> new XPopup.Builder(context).asConfirm("提示", "确定是否删除该好友", () -> {
            loadingPopupView = new XPopup.Builder(context).asLoading();
            loadingPopupView.show();
            delPeoInfo(userInfo.getFriendid(),position);
        }, null).show());
        binding.item.setOnClickListener(view -> {
            // Friend ids are checked in order against the IMsUtils.Constants values, and the first
            // match opens that entry's own screen through IntentUtils. Any other id opens the
            // standard profile route.
            if(IMsUtils.Constants.shopkefu.equals(userInfo.getFriendid())){
                IntentUtils.startShopKefu(context);
            }else if(IMsUtils.Constants.dalsalin.equals(userInfo.getFriendid())){
                IntentUtils.startKefu1(context);
            }else if(IMsUtils.Constants.keefu.equals(userInfo.getFriendid())){
                IntentUtils.startKefu(context);
            }else if(IMsUtils.Constants.helpKefu.equals(userInfo.getFriendid())){
                IntentUtils.startHelpKefu(context);
            }else if(IMsUtils.Constants.renKefu.equals(userInfo.getFriendid())){
                IntentUtils.startKefuRen(context);
            }else if(IMsUtils.Constants.Kefudaolai.equals(userInfo.getFriendid())){
                IntentUtils.startTuanKefu(context);
            }else {
                Bundle bundle=new Bundle();
                bundle.putString("userid",userInfo.getFriendid());
                bundle.putString("url","/userge/fragment");
                ARouter.getInstance().build("/native/activity").with(bundle).navigation();
            }
        });
    }
    /**
     * 删除联系人
     *
     * @param frienduserid
     */
    public void delPeoInfo(final String frienduserid,final int postion) {
        String url = Api.BASE_URL + "/sounds/im/delFriend";
        // Needs a stored login; without one it starts the login flow and returns without sending
        // anything.
        final UserInfo userInfo = SharePreUtil.getLogin(context);
        if (userInfo == null) {
            OnekeyUtils.loginAuth();
            return;
        }
        // Posts the friend's id along with the logged-in user's id and token.
        OkHttpUtils.post().url(url).addParams("frienduserid", frienduserid)
                .addParams("userid", userInfo.getUserid())
                .addParams("token", userInfo.getToken())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Closes the loading popup, then shows the exception message as a toast.
                loadingPopupView.dismiss();
                ToastUtil.showShortToast(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                loadingPopupView.dismiss();
                MyLogger.d("xx" + response);
                // The reply is parsed into BodyBean, and its return message is toasted whether or
                // not the delete succeeded.
                BodyBean result = GsonUtilss.fromCommJson(response);
                if (result.isOk()) {
                    // On success the chat history is cleared first, then the row at the position
                    // captured at bind time is removed and the whole list is redrawn.
                    delHistoryMessage(frienduserid);
                    getData().remove(postion);
                    notifyDataSetChanged();
                }
                ToastUtil.showShortToast(result.getReturnMsg());

            }
        });
    }
    /**
     * Clears the private conversation with targetId in three ways: local messages, remote history
     * up to now, and finally the conversation entry through clearConversationAndMessage. The
     * callbacks are empty, so failures are silently ignored.
     */
    public void delHistoryMessage(String targetId) {
        RongIM.getInstance().clearMessages(Conversation.ConversationType.PRIVATE, targetId, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
        // The current time is the cutoff, so server-side messages before this call are removed; no
        // callback is passed.
        RongIMClient.getInstance().cleanRemoteHistoryMessages(Conversation.ConversationType.PRIVATE, targetId, System.currentTimeMillis(), null);
        clearConversationAndMessage(targetId, Conversation.ConversationType.PRIVATE);
    }
    /**
     * Chained steps: fetch the conversation, clear its messages, and remove the conversation only
     * after clearing reports success. An error at either step stops the chain without notice.
     */
    public void clearConversationAndMessage(final String targetId, final Conversation.ConversationType conversationType) {
        RongIM.getInstance().getConversation(conversationType, targetId, new RongIMClient.ResultCallback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {

                RongIM.getInstance().clearMessages(conversationType, targetId, new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean success) {
                        RongIM.getInstance().removeConversation(conversationType, targetId, null);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

}
