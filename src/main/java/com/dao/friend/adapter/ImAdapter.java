/*
 * Lists chat messages. Each ChatMemberEntity's getType chooses the view: 1 builds a ChatAcceptView
 * and any other value builds a ChatSendView. Both views receive the shared click listener and
 * handler. Binding sets full-width, wrap-content params, tags the view with its position and
 * passes the entity to the view's setData. Each mutation calls notifyDataSetChanged.
 */
package com.dao.friend.adapter;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dao.friend.adapter.view.ChatAcceptView;
import com.dao.friend.adapter.view.ChatSendView;
import com.dao.friend.db.model.ChatMemberEntity;
import com.dalsalin.im.adapter.im.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ImAdapter extends RecyclerView.Adapter<ImAdapter.ViewHolder> {


    private OnItemClickListener onItemClickListener;
    /**
     * new Handler() attaches to the Looper of the thread that builds the adapter, so that thread
     * must already have one; the same handler is given to every message view.
     */
    public Handler handler = new Handler();
    private List<ChatMemberEntity> messageInfoList = new ArrayList<>();


    /**
     * The listener is copied into each view when it is created, so set it before the list first
     * lays out; views that already exist keep the old value.
     */
    public void addItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        // Type 1 is an incoming message; 0, 2 or any other value falls through to the send view.
        if (viewType == 1) {
            view = new ChatAcceptView(parent, onItemClickListener, handler);
        } else {
            view = new ChatSendView(parent, onItemClickListener, handler);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        View view = holder.itemView;
        // The views are built in code, so RecyclerView layout params are set here to fill the
        // width and wrap the height.
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        // The tag records the bound position, so each view can tell which index it shows.
        view.setTag(position);
        ChatMemberEntity messageInfo = messageInfoList.get(position);
        if (view instanceof ChatAcceptView)
            ((ChatAcceptView) view).setData(messageInfo);
        else if (view instanceof ChatSendView)
            ((ChatSendView) view).setData(messageInfo);
    }

    @Override
    public int getItemViewType(int position) {
        return messageInfoList.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return messageInfoList == null ? 0 : messageInfoList.size();
    }


    /**
     * If the list were null, the caller's list would be kept as is, not copied, and later calls
     * would change the caller's list.
     */
    public void addAll(List<ChatMemberEntity> newMessageInfoList) {
        if (messageInfoList == null) {
            messageInfoList = newMessageInfoList;
        } else {
            messageInfoList.addAll(newMessageInfoList);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        if (messageInfoList != null) {
            messageInfoList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Each single add refreshes the whole list, not only the new row.
     */
    public void add(ChatMemberEntity messageInfo) {
        if (messageInfoList == null)
            messageInfoList = new ArrayList<>();
        messageInfoList.add(messageInfo);
        notifyDataSetChanged();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
