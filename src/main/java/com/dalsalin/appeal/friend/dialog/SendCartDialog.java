/*
 * Shows a confirmation dialog for sending a friend's contact card into a chat, with an optional
 * text note typed beside it. Callers fill a Builder with the friend, the target chat and a group
 * flag, then call build() to get the fragment. onCreateDialog builds the window and calls
 * initView, which fills the views from the builder and wires both buttons. Tapping send closes the
 * dialog, sends the trimmed note through ImTask if it is not blank, and then sends the card
 * through RongImTask. onResume sets the window's width and height each time the dialog becomes
 * visible.
 */
package com.dalsalin.appeal.friend.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.bean.MyFriends;
import com.dalsalin.appeal.friend.db.model.ChatListEntity;
import com.dalsalin.appeal.friend.task.ImTask;
import com.dalsalin.appeal.friend.task.RongImTask;
import com.dalsalin.basic.util.GlideUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class SendCartDialog extends DialogFragment {
    /**
     * Stays null when the framework recreates the fragment through the no-argument constructor,
     * because only the Builder path sets it.
     */
    Builder builder;
    private CircleImageView mCircleimage;
    private TextView mTvName;
    private TextView mTvContent;
    private EditText mEtContent;
    private TextView mTvCancel;
    private TextView mTvSend;


    private static SendCartDialog newIntance(Builder builder) {
        return new SendCartDialog(builder);
    }

    public SendCartDialog() {
    }

    public SendCartDialog(Builder builder) {
        super();
        this.builder = builder;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies to the host activity's window, not the dialog's, so the keyboard stays hidden
        // when the dialog first appears.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onResume() {
        super.onResume();
        //设置view为窗口大小
        int dialogHeight = getResources().getDimensionPixelSize(R.dimen.buttom_dialog_height);
        Window win = getDialog().getWindow();
        win.setLayout(WindowManager.LayoutParams.MATCH_PARENT, dialogHeight);
        win.setGravity(Gravity.CENTER);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), com.dalsalin.basic.R.style.Dialog_NoTitle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog can be closed with back or by touching outside it, which behaves the same as
        // cancel and sends nothing.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        View view = initView();
        dialog.setContentView(view);
        return dialog;
    }

    protected View initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_select_send_cart_item, null);
        // With no builder there is nothing to show, so the dialog closes itself; the bare inflated
        // view is still returned so onCreateDialog has content to set.
        if (builder == null) {
            dismiss();
            return view;
        }
        mCircleimage = (CircleImageView) view.findViewById(R.id.circleimage);
        mTvName = (TextView) view.findViewById(R.id.tv_name);
        mTvContent = (TextView) view.findViewById(R.id.tv_content);
        mEtContent = (EditText) view.findViewById(R.id.et_content);
        mTvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        mTvSend = (TextView) view.findViewById(R.id.tv_send);
        GlideUtils.showCirireImage(getContext(), builder.chatListEntity.getHeader(), mCircleimage, 100, R.mipmap.icon_touxiang);
        mTvName.setText(builder.chatListEntity.getTitle());
        mTvContent.setText("[个人名片]  " + builder.myFriends.getName());
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mTvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing first is harmless because the click handler keeps the builder and the
                // views it reads below.
                dismiss();
                String s = mEtContent.getText().toString().trim();
                // A note that is empty or only spaces is skipped; a real note is sent before the
                // card so it comes first in the chat, and the card is always sent to the chat's
                // other id with the group flag.
                if (!TextUtils.isEmpty(s)) {
                    //第一步  先发送文本信息
                    ImTask.getInstance().sendMessageToFriend(s, builder.chatListEntity.getOtherid());
                }

                //第二步  在发送名片
                RongImTask.getInstance().sendCardMessage(builder.myFriends.getId(), builder.myFriends.getName()
                        , builder.myFriends.getUrl(), builder.chatListEntity.getOtherid(),
                        builder.chatListEntity.getHeader(), "", builder.isGroup);


            }
        });


        return view;
    }


    public static class Builder {
        private MyFriends myFriends;
        private ChatListEntity chatListEntity;

        public Builder setMyFriends(MyFriends friends) {
            this.myFriends = friends;
            return this;
        }

        public Builder setChatListEntity(ChatListEntity chatListEntity) {
            this.chatListEntity = chatListEntity;
            return this;
        }

        /**
         * Defaults to false, so a chat is treated as one-to-one unless setGroup(true) is called.
         */
        private boolean isGroup;

        public Builder setGroup(boolean group) {
            isGroup = group;
            return this;
        }

        /**
         * The new fragment keeps a reference to this same builder, so setters called after build()
         * still change what it shows and sends.
         */
        public SendCartDialog build() {
            return SendCartDialog.newIntance(this);
        }
    }
}
