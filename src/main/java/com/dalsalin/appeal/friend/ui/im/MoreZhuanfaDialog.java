/*
 * Dialog offering single or multiple forwarding of selected IM messages. A Builder supplies the
 * messages and the fragment that receives the result. initView turns the messages into their ids.
 * Once the user is logged in, each forward option starts SelectListConversationActivity from that
 * fragment with request code 104, and the two options differ only in the "index" extra.
 */
package com.dalsalin.appeal.friend.ui.im;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dalsalin.appeal.friend.R;
import com.dalsalin.basic.dialog.BaseDialogFragment;
import com.dalsalin.basic.utils.OnekeyUtils;
import com.dalsalin.basic.utils.SharePreUtil;

import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

public class MoreZhuanfaDialog extends BaseDialogFragment
{

    /**
     * Null when the dialog is created through the no-argument constructor, which the framework
     * uses when it recreates a fragment; initView then dismisses at once.
     */
    private Builder builder;

    private static MoreZhuanfaDialog newIntance(Builder builder)
    {
        return new MoreZhuanfaDialog(builder);
    }

    public MoreZhuanfaDialog()
    {
    }

    public MoreZhuanfaDialog(Builder builder)
    {
        this.builder = builder;
    }

    @Override
    public View initView()
    {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_more_zhuanfa, null);
        if (builder == null)
        {
            dismiss();
            return inflate;
        }
        ArrayList<Integer> integers = new ArrayList<>();
        // The ids are collected once here, so later changes to the builder's list are not seen by
        // the click handlers.
        for (Message messages : builder.messages)
        {
            integers.add(messages.getMessageId());
        }
        inflate.findViewById(R.id.tv_one_zhuanfa).setOnClickListener(v -> {

            // When the user is not logged in, the login flow starts instead and no activity is
            // launched; the dialog is dismissed in both cases.
            if (!SharePreUtil.isLogin(getContext()))
            {
                OnekeyUtils.loginAuth();

            } else
            {
                //单个转发
                Intent intent = new Intent(builder.fragment.getContext(), SelectListConversationActivity.class);
                intent.putExtra("index", 0);
                intent.putIntegerArrayListExtra("messageIds", integers);
                // Started from the builder's fragment rather than from this dialog, so the result
                // with code 104 reaches that fragment's onActivityResult.
                builder.fragment.startActivityForResult(intent, 104);
            }
            dismiss();
        });

        inflate.findViewById(R.id.tv_more_zhuanfa).setOnClickListener(v -> {

            if (!SharePreUtil.isLogin(getContext()))
            {
                OnekeyUtils.loginAuth();

            } else
            {//多个转发
                Intent intent = new Intent(builder.fragment.getContext(), SelectListConversationActivity.class);
                intent.putExtra("index", 1);
                intent.putIntegerArrayListExtra("messageIds", integers);
                builder.fragment.startActivityForResult(intent, 104);
            }
            dismiss();
        });

        inflate.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
        });
        return inflate;
    }

    public static class Builder
    {
        List<io.rong.imlib.model.Message> messages;
        Fragment fragment;

        public Builder setFragment(Fragment fragment)
        {
            this.fragment = fragment;
            return this;
        }

        public Builder setMessageList(List<io.rong.imlib.model.Message> messages)
        {
            this.messages = messages;
            return this;
        }

        /**
         * Creates a dialog that holds this builder; the caller still has to show it.
         */
        public MoreZhuanfaDialog build()
        {
            return newIntance(this);
        }
    }

}
