/*
 * Fragment that edits a group's announcement. The input starts with the text stored in
 * SharePreUtil under "gonggao" plus groupid. A text change enables the button. Tapping the button
 * opens an XPopup confirm that asks whether to notify every member. Both choices post the text
 * through eidtNotice. On success the text is saved locally. If notifying was chosen, the text is
 * also sent to the group as a RongIM message that mentions everyone. Each outcome of the request
 * or the send closes the hosting activity.
 */
package com.dalsalin.appeal.friend.ui.group;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.api.Api;
import com.dalsalin.appeal.friend.databinding.FragmentEditGroupNoticeBinding;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import okhttp3.Call;

public class EditGroupNoticeeFragment extends BaseNoModelFragment<FragmentEditGroupNoticeBinding> {

    @Override
    protected int onCreate() {
        return R.layout.fragment_edit_group_notice;
    }

    private String groupid;

    @Override
    protected void initView() {
        setTitle("修改公告");
        // The group id comes from the host activity's intent. With no extras, groupid stays null
        // and the input stays empty.
        Bundle extras = getActivity().getIntent().getExtras();
        if (extras != null) {
            groupid = extras.getString("groupid");
            // The default of "" leaves the input blank for a group with nothing stored under this
            // key.
            String gonggao = SharePreUtil.getString(getActivity(), "gonggao" + groupid, "");
            dataBinding.etInput.setText(gonggao);
        }

        dataBinding.btNext.setOnClickListener(view -> {
            // Nothing happens until the text watcher has set isEdit since initData last reset it.
            if (!isEdit) {
                return;
            }
            String inputContent = dataBinding.etInput.getText().toString();
            if (TextUtils.isEmpty(inputContent)) {
                ToastUtil.showShortToast("请输入内容");
                return;
            }
            // The confirm lambda calls eidtNotice with notification on and the cancel lambda calls
            // it with notification off, so both buttons publish the text.
            new XPopup.Builder(activity)
                    .asConfirm("提示", "是否将该群公告通知给所有群成员", "取消", "确定", () -> {
                        // 确定
                        showDialog();
                        // The loading dialog opened here is dismissed at the start of both
                        // eidtNotice callbacks.
                        eidtNotice(inputContent, true);
                    }, () -> {
                        showDialog();
                        eidtNotice(inputContent, false);
                    }, false)
                    .show();

        });

        //editing
        dataBinding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isEdit = true;
                dataBinding.btNext.setBackgroundResource(R.drawable.shape_bg_lr_circular_blue);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    boolean isEdit = false;

    @Override
    protected void initData() {
        isEdit = false;
        dataBinding.btNext.setBackgroundResource(R.drawable.shape_bg_lr_circular_grey);
    }


    /**
     * Posts groupid, the new text and the login's userid and token to modifyGroupSign. A bean that
     * is not OK and a network error both close the activity without saving anything.
     */
    public void eidtNotice(final String inputContent, boolean isSendMessage) {
        String url = Api.BASE_URL + "/sounds/im/modifyGroupSign";
        UserInfo info = SharePreUtil.getLogin();
        OkHttpUtils.post()
                .url(url)
                .addParams("groupid", groupid)
                .addParams("groupdesc", inputContent)
                .addParams("userid", info.getUserid())
                .addParams("token", info.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissDialog();
                        // The exception's own message is shown, then the screen closes.
                        ToastUtil.showShortToast(e.getMessage());
                        activity.finish();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissDialog();
                        MyLogger.d("xx" + response);
                        // The parsed bean's isOk decides between the save path and the error path.
                        BodyBean bean = GsonUtilss.fromCommJson(response);
                        if (bean.isOk()) {
                            // saveData runs on every success. The "gonggao" plus groupid key that
                            // initView reads is written only in the no-notify branch below.
                            saveData(inputContent);
                            if (isSendMessage) {
                                // The text gets the group-mention prefix and two spaces, so "hi"
                                // is sent as "@所有人  hi". The activity closes later in the send
                                // callback.
                                sendMessageToFriend("@所有人  " + inputContent, groupid);
                            } else {
                                ToastUtil.showShortToast("发布成功");
                                SharePreUtil.putString(getActivity(), "gonggao" + groupid, inputContent);
                                activity.finish();
                            }
                        } else {
                            // Server rejection shows the server's message and closes the screen.
                            ToastUtil.showShortToast(bean.getReturnMsg());
                            activity.finish();
                        }
                    }
                });
    }

    /**
     * Stores the text through putQunGgData under the current groupid.
     */
    public void saveData(String inputContent) {
        SharePreUtil.putQunGgData(context, groupid, inputContent);
    }

    /**
     * 发送消息
     */
    public void sendMessageToFriend(final String msgStr, final String othid) {
        /**
         * 文本消息
         */
        MentionedInfo mentionedInfo = new MentionedInfo(MentionedInfo.MentionedType.ALL, null, null);
        // 通知接收方谁@了自己
        TextMessage myTextMessage = TextMessage.obtain(msgStr);
        // MentionedType.ALL with null user list and null content marks the message as mentioning
        // every member.
        myTextMessage.setMentionedInfo(mentionedInfo);
        // othid is used as the target id of a GROUP conversation; eidtNotice passes groupid here.
        final Message rongIMMessage = Message.obtain(othid, Conversation.ConversationType.GROUP, myTextMessage);
        // Push content and push data are both passed as null.
        RongIM.getInstance().sendMessage(rongIMMessage, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                MyLogger.d(message.getObjectName());
            }

            @Override
            public void onSuccess(Message message) {
                // The activity closes only after the send reports a result.
                ToastUtil.showShortToast("发布成功");
                activity.finish();
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                // After logging the error code it shows the same toast and closes, just as
                // onSuccess does, so the screen closes whichever way the send ends.
                MyLogger.d(errorCode.getMessage());
                ToastUtil.showShortToast("发布成功");
                activity.finish();
            }
        });
    }
}
