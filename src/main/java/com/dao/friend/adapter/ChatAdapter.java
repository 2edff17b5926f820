/*
 * Shows chat messages in a RecyclerView, choosing a received-message view or a sent-message view
 * from each entity's type. Messages live in messageInfoList; add, addAll and clear change it and
 * then call notifyDataSetChanged. getItemViewType supplies the type that onCreateViewHolder
 * switches on, and onBindViewHolder hands the item to whichever view class the holder wraps. The
 * Handler and click listener are given to each new view, so addItemClickListener must come before
 * views are created for them to receive it.
 */
package com.dao.friend.adapter;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dao.friend.adapter.view.ChatAcceptView;
import com.dao.friend.adapter.view.ChatSendView;
import com.dao.friend.db.model.ChatMemberEntity;
import com.dalsalin.im.adapter.im.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ViewHolder> {

    /**
     * One Handler, bound to the thread that builds the adapter, shared by every message view.
     */
    public  Handler handler = new Handler();

    private OnItemClickListener onItemClickListener;

    public void addItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private List<ChatMemberEntity> messageInfoList = new ArrayList<>();



    @NonNull
    @Override
    public ChatAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ChatAdapter.ViewHolder viewHolder;
        LinearLayout view;
        // 类型1为接收的消息，其余为发送的消息
        switch (viewType) {
            case 1:
                view = new ChatAcceptView(parent, onItemClickListener,handler);
                break;
            default:
                view = new ChatSendView(parent, onItemClickListener,handler);
                break;
        }
        viewHolder = new ChatAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ChatAdapter.ViewHolder holder, int position) {
        View view = holder.itemView;
        // Set on every bind so each row spans the list width and wraps its content height.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The tag is refreshed to the current position on every rebind.
        view.setTag(position);
        ChatMemberEntity item = messageInfoList.get(position);
        // The holder carries no type of its own, so the view's class decides which setData runs.
        if(view instanceof ChatAcceptView){
            ((ChatAcceptView)view).setData(item);
        }else if(view instanceof ChatSendView){
            ((ChatSendView)view).setData(item);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return messageInfoList.get(position).getType();
    }

    @Override
    public int getItemCount() {
        if (messageInfoList == null) {
            return 0;
        }
        return messageInfoList.size();
    }

    public void addAll(List<ChatMemberEntity> strings) {
        // A null list is replaced by the caller's list itself, so later adds change that list;
        // otherwise items are appended.
        if (messageInfoList == null) {
            messageInfoList = strings;
        } else {
            messageInfoList.addAll(strings);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the message at the index, with no bounds check beyond the list's own.
     */
    public ChatMemberEntity getPostion(int position){
       return messageInfoList.get(position);
    }

    public void clear() {
        if(messageInfoList!=null)messageInfoList.clear();
        notifyDataSetChanged();
    }
    public void add(ChatMemberEntity chatMemberEntity) {
        if(messageInfoList==null){
            messageInfoList=new ArrayList<>();
        }
        messageInfoList.add(chatMemberEntity);
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {


        public ViewHolder(View view) {
            super(view);

        }
    }
}
