/*
 * Shows a confirmation dialog for sending a friend's personal card into a chat, with an optional
 * text note. A Builder collects the card owner, the target chat and a group flag, and build()
 * hands the Builder itself to the fragment through its constructor. When the dialog is created,
 * initView reads that Builder to fill in the avatar, chat title and card label, and wires the two
 * buttons. Pressing send closes the dialog, sends the trimmed note as a plain message if one was
 * typed, then sends the card message to the same chat.
 */
package com.dao.friend.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dao.friend.R;
import com.dao.friend.bean.MyFriends;
import com.dao.friend.db.model.ChatListEntity;
import com.dao.friend.task.ImTask;
import com.dao.friend.task.RongImTask;
import com.dalsalin.basic.util.GlideUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class SendCartDialog extends DialogFragment {

    private EditText mEtContent;
    private TextView mTvCancel;
    private TextView mTvSend;
    private TextView mTvName;
    private TextView mTvContent;
    private CircleImageView mCircleimage;

    private static SendCartDialog newIntance(Builder builder) {
        SendCartDialog sendCartDialog = new SendCartDialog(builder);
        return sendCartDialog;
    }
    /**
     * Set only by the Builder constructor; it stays null when the fragment comes from the
     * no-argument constructor, which initView treats as nothing to show.
     */
    SendCartDialog.Builder builder;
    public SendCartDialog() {
    }

    public SendCartDialog(Builder builder){
        this.builder = builder;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This changes the host activity's window, not the dialog's, so the keyboard stays hidden
        // when the dialog opens.
        Window window = getActivity().getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sizing happens here because the dialog's window exists only after onCreateDialog has
        // run; the width fills the screen and the height comes from a dimension resource.
        int buttom_dialog_height = getResources().getDimensionPixelSize(R.dimen.buttom_dialog_height);
        Window window = getDialog().getWindow();
        //设置dialog大小
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, buttom_dialog_height);
        //设置窗口居中
        window.setGravity(Gravity.CENTER);

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), com.dalsalin.basic.R.style.Dialog_NoTitle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A back press or a touch outside the dialog closes it without sending anything.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        View show = initView();
        dialog.setContentView(show);
        return dialog;
    }

    protected View initView() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_select_send_cart_item, null);
        // Without a Builder there is no friend or chat to read, so the dialog closes itself and
        // returns the unfilled layout.
        if (builder == null) {
            dismiss();
            return inflate;
        }
        mCircleimage = inflate.findViewById(R.id.circleimage);
        mTvName = inflate.findViewById(R.id.tv_name);
        mTvContent = inflate.findViewById(R.id.tv_content);
        mEtContent = inflate.findViewById(R.id.et_content);
        mTvCancel = inflate.findViewById(R.id.tv_cancel);
        mTvSend = inflate.findViewById(R.id.tv_send);
        // Loads the chat's header image as a circle and falls back to the default mipmap image.
        GlideUtils.showCirireImage(getContext(),builder.chatListEntity.getHeader(),mCircleimage,100,R.mipmap.touxiang);
        mTvName.setText(builder.chatListEntity.getTitle());
        mTvContent.setText("[个人名片]  "+builder.myFriends.getName());
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mTvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The note and the card are sent after dismiss, still reading the Builder and the
                // text field held by this fragment.
                dismiss();
                String content = mEtContent.getText().toString().trim();
                // A note of only spaces trims to empty and is skipped, but the card is sent either
                // way.
                if (!TextUtils.isEmpty(content)){
                    ImTask.getInstance().sendMessageToFriend(content,builder.chatListEntity.getOtherid());
                }
                // The card carries the friend's id, name and url; it goes to the chat's other id
                // with the chat header, an empty string and the group flag.
                RongImTask.getInstance().sendCardMessage(builder.myFriends.getId(),builder.myFriends.getName(),builder.myFriends.getUrl(),
                        builder.chatListEntity.getOtherid(),builder.chatListEntity.getHeader(),"",builder.isGroup);


            }
        });

        return inflate;
    }

    public static class Builder {
        /**
         * This defaults to false, so a builder without a setGroup call sends with the group flag
         * off.
         */
        private boolean isGroup;
        private MyFriends myFriends;
        private ChatListEntity chatListEntity;

        public Builder setMyFriends(MyFriends myFriends) {
            this.myFriends = myFriends;
            return this;
        }

        public Builder setChatListEntity(ChatListEntity chatListEntity) {
            this.chatListEntity = chatListEntity;
            return this;
        }

        public Builder setGroup(boolean group) {
            this.isGroup = group;
            return this;
        }

        /**
         * The new dialog keeps this Builder instance itself, so setters called after build still
         * change what the dialog reads.
         */
        public SendCartDialog build() {
            return SendCartDialog.newIntance(this);
        }
    }
}
