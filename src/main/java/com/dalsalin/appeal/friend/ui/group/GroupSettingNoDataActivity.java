/*
 * Settings screen whose single action clears the local chat history of one conversation, after a
 * confirm dialog. The conversation is identified by the otherid and isgroup extras.
 */
package com.dalsalin.appeal.friend.ui.group;

import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.databinding.ActivityGroupNodataBinding;
import com.dalsalin.basic.base.BaseNoModelActivity;
import com.dalsalin.basic.utils.ToastUtil;
import com.lxj.xpopup.XPopup;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/**
 * 聊天设置（已不在群内、客服会话）：只能清空聊天记录
 */
public class GroupSettingNoDataActivity extends BaseNoModelActivity<ActivityGroupNodataBinding> {

    @Override
    protected int onCreate() {
        return R.layout.activity_group_nodata;
    }

    @Override
    protected void initView() {
        String otherid = getIntent().getStringExtra("otherid");
        boolean isgroup = getIntent().getBooleanExtra("isgroup", false);
        // Without the isgroup extra, the conversation is treated as private.
        Conversation.ConversationType type = isgroup ? Conversation.ConversationType.GROUP : Conversation.ConversationType.PRIVATE;
        // clearMessages runs only from the 确定 listener. 取消 has no listener and just closes the
        // popup, and the final false keeps that cancel button shown. The result is reported only
        // by a toast, and the screen stays open.
        dataBinding.reClear.setOnClickListener(v -> new XPopup.Builder(this)
                .asConfirm("提示", "确定清空聊天记录吗？", "取消", "确定", () ->
                        RongIM.getInstance().clearMessages(type, otherid, new RongIMClient.ResultCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean aBoolean) {
                                ToastUtil.showShortToast("清空成功");
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {
                                ToastUtil.showShortToast("清空失败");
                            }
                        }), null, false)
                .show());
    }

    @Override
    protected void initData() {
    }
}
