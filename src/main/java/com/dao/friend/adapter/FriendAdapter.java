/*
 * Binds each chat-list entry to a row: loads its avatar, colours pinned rows and wires taps.
 * Deleting a row removes the chat-list record and every member record stored under the other
 * party's id from the local database, then drops the item from the adapter's data and redraws the
 * list. Tapping the row body routes to the chat screen, passing the entry in a bundle.
 */
package com.dao.friend.adapter;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.dao.friend.BR;
import com.dao.friend.R;
import com.dao.friend.databinding.ItemFrgFirendBinding;
import com.dao.friend.db.DbManager;
import com.dao.friend.db.model.ChatListEntity;
import com.dao.friend.db.model.ChatMemberEntity;
import com.dalsalin.basic.adapter.BaseDBRVAdapter;

import java.util.List;

public class FriendAdapter extends BaseDBRVAdapter<ChatListEntity, ItemFrgFirendBinding> {


    public FriendAdapter() {
        super(R.layout.item_frg_firend, BR.bean);
    }

    @Override
   protected void onBindViewHolder(ChatListEntity item, ItemFrgFirendBinding itemFrgCloseBinding, int position) {

        // The avatar is loaded at 200x200 pixels with 10px rounded corners.
        Glide.with(context).load(item.getHeader())
                .override(200, 200)
                        .centerCrop()    //将图片放大到充满ImageView，超出部分进行剪裁;
                        .fitCenter()//整个图片完全显示在ImageView中(自适应)
                        .transform(new RoundedCorners(10))
                        .into(itemFrgCloseBinding.image11);
        itemFrgCloseBinding.itemContactDelete.setOnClickListener(v -> {

            // The chat record is deleted by chat id, but its members are looked up by the other
            // party's id; a null member list skips member cleanup.
            DbManager.getInstance(context).getChatListDao().deleteChatList(item.getChatid());
            List<ChatMemberEntity> membersList = DbManager.getInstance(context).getChatMemberDao().getChatMemberList(item.getOtherid());
            if(membersList!=null) {
                for (ChatMemberEntity chatMemberEntity : membersList) {
                    DbManager.getInstance(context).getChatMemberDao().deleteChatMember(chatMemberEntity.getChatmemberid());
                }
            }
            // The item is removed from the backing list before notifying, so the row count matches
            // the database; the full refresh rebinds every row.
            getData().remove(item);
            notifyDataSetChanged();
        });
        itemFrgCloseBinding.itemOverhead.setOnClickListener(v -> {
        });
        itemFrgCloseBinding.main.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("otherid", item.getOtherid());
            bundle.putSerializable("bean",item);
            bundle.putString("url", "/chat/fragment");
            ARouter.getInstance().build("/chat/fragment")
                    .with(bundle)
                    .navigation();
        });

        // Only a top value of 1 counts as pinned. Both branches set a colour because recycled
        // views would otherwise keep an earlier row's highlight.
        if (item.getTop()==1){
            itemFrgCloseBinding.llItem.setBackgroundColor(ContextCompat.getColor(context,R.color.text_content));
        }else {
            itemFrgCloseBinding.llItem.setBackgroundColor(ContextCompat.getColor(context,R.color.white));
        }
    }
}
