/*
 * Adds a multi-select forward button to the conversation's selection toolbar. It supplies the
 * button icon, and on click takes the checked messages from the hosting ConversationFragment and
 * shows a MoreZhuanfaDialog in that fragment's child fragment manager.
 */
package com.dalsalin.appeal.friend.ui.im;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import com.dalsalin.appeal.friend.R;
import com.dalsalin.basic.widget.toast.toast.T;

import io.rong.common.RLog;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imkit.widget.ForwardClickActions;
import io.rong.imlib.model.Message;

import java.util.List;

public class MoreForwardClickActions extends ForwardClickActions {
    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(R.drawable.rc_selector_multi_forward);
    }

    @Override
    public void onClick(Fragment fragment) {
        Activity activity = fragment.getActivity();
        // Nothing is shown when the fragment has no activity or its activity is closing.
        if (activity == null || activity.isFinishing()) {
            RLog.e("xxx", "onClick activity is null or finishing.");
            return;
        }
        // The cast requires the host to be a ConversationFragment; any other fragment throws
        // ClassCastException here.
        ConversationFragment conversationFragment = (ConversationFragment) fragment;
        List<Message> messageList = conversationFragment.getCheckedMessages();
        // With no message checked, a toast asks the user to pick one and no dialog opens.
        if (messageList.isEmpty()) {
            T.showShort(fragment.getContext(), "请选择一个消息");
            return;
        }
        MoreZhuanfaDialog dialog = new MoreZhuanfaDialog.Builder()
                .setMessageList(messageList)
                .setFragment(fragment).build();
        dialog.show(fragment.getChildFragmentManager(), "more-zhuanfa");
    }
}
