/*
 * Declares Room data access for `chatlist_member` rows. It supports insert and update that replace
 * on conflict, and delete by chatmemberid. Reads by otherid come as LiveData, as a plain list, or
 * ten per page by chatmemberid.
 */
package com.dao.friend.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dao.friend.db.model.ChatMemberEntity;

import java.util.List;

@Dao
public interface ChatMemberDao {
    /**
     * 插入聊天成员
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertChatMemberEntity(ChatMemberEntity chatMemberEntity);


    /**
     * 更新聊天室成员
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateChatMemberEntity(ChatMemberEntity chatMemberEntity);

    /**
     * 删除聊天室成员
     */
    @Query("DELETE FROM chatlist_member WHERE chatmemberid=:chatmemberid")
    void deleteChatMember(int chatmemberid);

    /**
     * 获取聊天室成员
     */
    @Query("select * from chatlist_member where otherid=:otherid")
    LiveData<List<ChatMemberEntity>> getChatMember(String otherid);

    /**
     * Same query as getChatMember, but it returns a plain list once instead of LiveData, so later
     * table changes do not reach the caller.
     */
    @Query("select * from chatlist_member where otherid=:otherid")
    List<ChatMemberEntity> getChatMemberList(String otherid);

    /**
     * 分页获取聊天室成员，每页10条
     */
    @Query("select * from chatlist_member where otherid=:otherid order by chatmemberid LIMIT :page*10,10 ")
    LiveData<List<ChatMemberEntity>> getChatMemberByNum(String otherid,int page);

}
