/*
 * Lists the image and short-video messages of one private or group conversation, and opens the
 * tapped one in the /lookmessage/activity viewer. Each message gets one text row showing its kind,
 * the video length and the send time. initView reads targetId, isGroup and messageId from the
 * intent and attaches the adapter. initData fetches history from IMKit and refills the shared
 * messages list, which the adapter reads by position.
 */
package com.dalsalin.appeal.friend.ui.im;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.databinding.ActivityHistoryBinding;
import com.dalsalin.basic.base.BaseNoModelActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;
import io.rong.message.SightMessage;

/**
 * des: 聊天中的图片及视频 (from the video player's history button): the chat's pictures and videos, newest first; one opens full-screen
 */
@Route(path = "/history/activity")
public class HistoryActivity extends BaseNoModelActivity<ActivityHistoryBinding> {

    private final List<Message> messages = new ArrayList<>();
    private String targetId;
    private boolean isGroup;
    /**
     * Defaults to -1 when the extra is absent. It only tags the matching row with (当前); it does
     * not filter the list or scroll to that row.
     */
    private int messageId;

    @Override
    protected int onCreate() {
        return R.layout.activity_history;
    }

    @Override
    protected void initView() {
        targetId = getIntent().getStringExtra("targetId");
        isGroup = getIntent().getBooleanExtra("isGroup", false);
        messageId = getIntent().getIntExtra("messageId", -1);
        dataBinding.appTitle.setText("图片及视频");
        dataBinding.appLeft.setOnClickListener(v -> finish());
        dataBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        Conversation.ConversationType type = isGroup ? Conversation.ConversationType.GROUP : Conversation.ConversationType.PRIVATE;
        // A single request asks for up to 200 messages. Only the images and videos among those 200
        // are listed, so older media does not appear. On error, the list stays as it was.
        RongIM.getInstance().getHistoryMessages(type, targetId, -1, 200, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> list) {
                // The list is cleared before refilling, so a repeated load does not duplicate
                // rows.
                messages.clear();
                for (Message m : list) {
                    if (m.getContent() instanceof SightMessage || m.getContent() instanceof ImageMessage) messages.add(m);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    /**
     * This is a field initializer, so the adapter exists from construction, before initView
     * attaches it. It reads messages directly, so every change to that list must be followed by a
     * notify call.
     */
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView item = new TextView(parent.getContext());
            item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            item.setGravity(Gravity.CENTER_VERTICAL);
            item.setPadding(30, 30, 30, 30);
            return new RecyclerView.ViewHolder(item) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Message m = messages.get(position);
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(m.getSentTime()));
            // For a video, getDuration() is printed as seconds: a value of 15 gives "[视频] 15秒",
            // then two spaces and the formatted time. Images show only [图片].
            String kind = m.getContent() instanceof SightMessage ? "[视频] " + ((SightMessage) m.getContent()).getDuration() + "秒" : "[图片]";
            ((TextView) holder.itemView).setText(kind + "  " + time + (m.getMessageId() == messageId ? "  (当前)" : ""));
            // The click handler captures this row's message m. The viewer therefore receives the
            // Message itself as a Parcelable, along with targetId and isGroup.
            holder.itemView.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("targetId", targetId);
                bundle.putParcelable("message", m);
                bundle.putBoolean("isGroup", isGroup);
                ARouter.getInstance().build("/lookmessage/activity").with(bundle).navigation();
            });
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    };
}
