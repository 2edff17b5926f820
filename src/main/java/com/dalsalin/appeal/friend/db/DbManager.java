/*
 * Keeps one process-wide Room database per logged-in user and writes chat data into it. A lazily
 * created singleton opens the database for the stored login, or later through openDb, and hands
 * out the two DAOs. The save methods create or refresh a chat-list row per conversation and insert
 * a chat-member row per message. Most of them read the login from SharePreUtil, stamp the current
 * time with TimeUtil, and need an open database.
 */
package com.dalsalin.appeal.friend.db;

import android.content.Context;

import androidx.room.Room;

import com.dalsalin.appeal.friend.bean.MyFriends;
import com.dalsalin.appeal.friend.db.dao.ChatListDao;
import com.dalsalin.appeal.friend.db.dao.ChatMemberDao;
import com.dalsalin.appeal.friend.db.model.ChatListEntity;
import com.dalsalin.appeal.friend.db.model.ChatMemberEntity;
import com.dalsalin.basic.bean.CreateGroupBean;
import com.dalsalin.basic.bean.MessageInfo;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.ApplicationController;
import com.dalsalin.basic.utils.GsonUtils;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.TimeUtil;

import io.rong.imlib.MD5;

public class DbManager {
    /**
     * Volatile is what makes the double-checked locking below work: another thread never sees a
     * reference to a half-constructed manager.
     */
    private static volatile DbManager instance;
    /**
     * For a hashed user id h this yields the file name "user4_h", so each user's chats live in a
     * separate database file.
     */
    private final String DB_NAME_FORMAT = "user4_%s";
    private SealTalkDatabase database;
    private Context context;
    /**
     * Records whose database is open; openDb compares against it to decide between doing nothing
     * and switching.
     */
    private String currentUserId;

    private DbManager(Context context) {
        // The application context is kept instead of the caller's, so the long-lived singleton
        // holds no Activity.
        this.context = context.getApplicationContext();
        UserInfo userInfo = SharePreUtil.getLogin();
        // With no saved login the database stays null until openDb is called explicitly, and the
        // DAO getters return null until then.
        if (userInfo == null) {
            return;
        }
        if (database == null) {
            openDb(userInfo.getUserid());
        }
    }


    /**
     * Only the context of the very first call is used; once the instance exists, later arguments
     * are ignored.
     */
    public static DbManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DbManager.class) {
                if (instance == null) {
                    instance = new DbManager(context);
                }
            }
        }
        return instance;
    }

    public static DbManager getInstance() {
        if (instance == null) {
            synchronized (DbManager.class) {
                if (instance == null) {
                    instance = new DbManager(ApplicationController.getInstance());
                }
            }
        }
        return instance;
    }

    /**
     * open database via userId
     */
    public void openDb(String userId) {
        // Asking for the user already open is a no-op, while a different user first closes the old
        // database before building the new one.
        if (currentUserId != null) {
            if (currentUserId.equals(userId)) {
                return;
            } else {
                closeDb();
            }
        }
        currentUserId = userId;
        // The raw user id is hashed before it goes into the file name, e.g. id "42" becomes
        // "user4_" followed by the MD5 text of "42".
        String md5NameId = MD5.encrypt(currentUserId);
        // allowMainThreadQueries lets every DAO call in this class run on the caller's thread, UI
        // included. fallbackToDestructiveMigration makes Room drop and recreate the tables when
        // the schema version changes without a migration, losing stored chats.
        database = Room
                .databaseBuilder(context, SealTalkDatabase.class, String.format(DB_NAME_FORMAT, md5NameId))
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
    }

    /**
     * close database and reset the current user
     */
    public void closeDb() {
        if (database != null)
            database.close();
        // Resetting the id means a later openDb for the previous user no longer matches it and
        // rebuilds the database.
        currentUserId = "";
    }

    /**
     * get dao for query
     */
    public ChatListDao getChatListDao() {
        // Returns null and only logs when nothing is open, so each save method below requires
        // openDb to have run first.
        if (database == null) {
            MyLogger.d("xxGet Dao need openDb first.");
            return null;
        }
        return database.getChatListDao();
    }

    public ChatMemberDao getChatMemberDao() {
        if (database == null) {
            MyLogger.d("xxGet Dao need openDb first.");
            return null;
        }
        return database.getChatMemberDao();
    }

    /**
     * Builds a group-type conversation row: the group's avatar, name and id, the current time, and
     * the whole bean serialized to JSON in ycontent.
     */
    public void saveGroup(CreateGroupBean bean) {
        ChatListEntity chatList = new ChatListEntity();
        UserInfo userInfo = SharePreUtil.getLogin();
        chatList.setHeader(bean.getHsurl());
        chatList.setData(TimeUtil.yyyyMMddHHmmss());
        chatList.setOthername(bean.getGroupname());
        chatList.setUserid(userInfo.getUserid());
        chatList.setOtherid(bean.getGroupid());
        chatList.setOthername(bean.getGroupname());
        chatList.setYcontent(GsonUtils.toJson(bean));
        chatList.setTitle(bean.getGroupname());
        chatList.setType(ChatListEntity.typegroup);
        DbManager.getInstance(ApplicationController.getInstance()).getChatListDao().insertChatListEntity(chatList);
    }

    /**
     * Creates a conversation row from a single message entity, using its avatar, other id and text
     * as the preview; title and othername are not set here.
     */
    public void savePeople(ChatMemberEntity communityInfoBeans, int isFriend) {
        ChatListEntity chatList = new ChatListEntity();
        UserInfo userInfo = SharePreUtil.getLogin();
        chatList.setHeader(communityInfoBeans.getUrl());
        chatList.setData(TimeUtil.yyyyMMddHHmmss());
        chatList.setUserid(userInfo.getUserid());
        chatList.setOtherid(communityInfoBeans.getOtherid());
        chatList.setYcontent(GsonUtils.toJson(communityInfoBeans));
        chatList.setMessage(communityInfoBeans.getTxt());
        // Only isFriend == 1 gives a people row; 0 or any other value stores the conversation as a
        // group.
        if (isFriend == 1) {
            chatList.setType(ChatListEntity.typepeople);
        } else {
            chatList.setType(ChatListEntity.typegroup);
        }
        DbManager.getInstance(ApplicationController.getInstance()).getChatListDao().insertChatListEntity(chatList);
    }

    /**
     * Writes an outgoing member row tied to the given conversation's otherid, with type 2, where
     * saveAcceptChatMember uses 1; the chat-list row itself is left unchanged.
     */
    public void saveChatMember(ChatMemberEntity enter, ChatListEntity chatListEntity) {
        enter.setType(2);
        UserInfo userInfo = SharePreUtil.getLogin();
        enter.setUserid(userInfo.getUserid());
        enter.setOtherid(chatListEntity.getOtherid());
        enter.setData(TimeUtil.yyyyMMddHHmmss());
        getChatMemberDao().insertChatMemberEntity(enter);
    }

    public void saveAcceptChatMember(ChatMemberEntity enter, int isFriend) {
        enter.setType(1);
        UserInfo userInfo = SharePreUtil.getLogin();
        enter.setUserid(userInfo.getUserid());
        // Looks up the conversation by the sender's id: a missing row is created through
        // savePeople, and an existing one gets the new text, avatar and title.
        ChatListEntity chatList = getChatListDao().getChatListByFid(enter.getOtherid());
        if (chatList == null) {
            savePeople(enter, isFriend);
        } else {
            chatList.setMessage(enter.getTxt());
            chatList.setHeader(enter.getUrl());
            chatList.setTitle(enter.getTitle());
            getChatListDao().updateChatListEntity(chatList);
        }
        // The member row is inserted in both branches, always after the conversation row exists or
        // has been refreshed.
        getChatMemberDao().insertChatMemberEntity(enter);
    }

    /**
     * For a message sent to a friend, the member row carries the current user's avatar, and the
     * conversation row is created or refreshed from the friend's info rather than from the
     * message.
     */
    public void saveSendChatMember(ChatMemberEntity enter, int isFriend, MyFriends myFriendInfos) {
        UserInfo userInfo = SharePreUtil.getLogin();
        enter.setUrl(userInfo.getHsurl());

        ChatListEntity chatListItem = getChatListDao().getChatListByFid(enter.getOtherid());
        if (chatListItem == null) {
            ChatListEntity chatList = new ChatListEntity();

            chatList.setHeader(myFriendInfos.getUrl());
            chatList.setData(TimeUtil.yyyyMMddHHmmss());
            chatList.setTitle(myFriendInfos.getName());
            chatList.setUserid(userInfo.getUserid());
            chatList.setOtherid(myFriendInfos.getId());
            chatList.setYcontent(GsonUtils.toJson(myFriendInfos));
            chatList.setOthername(myFriendInfos.getName());
            chatList.setMessage(enter.getTxt());
            if (isFriend == 1) {
                chatList.setType(ChatListEntity.typepeople);
            } else {
                chatList.setType(ChatListEntity.typegroup);
            }
            DbManager.getInstance(ApplicationController.getInstance()).getChatListDao().insertChatListEntity(chatList);
        } else {
            chatListItem.setMessage(enter.getTxt());
            chatListItem.setHeader(myFriendInfos.getUrl());
            chatListItem.setTitle(myFriendInfos.getName());
            chatListItem.setOthername(myFriendInfos.getName());
            getChatListDao().updateChatListEntity(chatListItem);
        }
        getChatMemberDao().insertChatMemberEntity(enter);
    }

    public void saveMessageChat(ChatMemberEntity encryptMessageInfoBean, ChatListEntity chatList) {
        // Text and GIF show their actual text as the preview, and the other listed types show a
        // fixed bracketed label. An unlisted type keeps the previous preview, though the time
        // below is still refreshed. A null type throws NullPointerException, since Java switches
        // on String.
        switch (encryptMessageInfoBean.getMessagetype()) {
            case "text":
            case "GIF":
                chatList.setMessage(encryptMessageInfoBean.getTxt());
                break;
            case "image":
                chatList.setMessage("[图片]");
                break;
            case "file":
                chatList.setMessage("[文件]");
                break;
            case "LOCAL":
                chatList.setMessage("[位置]");
                break;
            case "video":
                chatList.setMessage("[小视频]");
                break;
            case "voice":
                chatList.setMessage("[语音]");
                break;
            case "LINK":
                chatList.setMessage("[图文]");
                break;
            case "CARD":
                chatList.setMessage("[名片]");
                break;
            default:
                break;
        }
        chatList.setData(TimeUtil.yyyyMMddHHmmss());
        getChatListDao().updateChatListEntity(chatList);
        // The member row is inserted as given, after the conversation row has been updated.
        saveMessageChat(encryptMessageInfoBean);
    }

    /**
     * Applies the same preview mapping to a MessageInfo, reading getFileType and getContent, then
     * converts and stores the message through the single-argument overload.
     */
    public void saveMessageChat(MessageInfo messageInfo, ChatListEntity chatList) {
        switch (messageInfo.getFileType()) {
            case "text":
            case "GIF":
                chatList.setMessage(messageInfo.getContent());
                break;
            case "image":
                chatList.setMessage("[图片]");
                break;
            case "file":
                chatList.setMessage("[文件]");
                break;
            case "LOCAL":
                chatList.setMessage("[位置]");
                break;
            case "video":
                chatList.setMessage("[小视频]");
                break;
            case "voice":
                chatList.setMessage("[语音]");
                break;
            case "LINK":
                chatList.setMessage("[图文]");
                break;
            case "CARD":
                chatList.setMessage("[名片]");
                break;
            default:
                break;
        }
        chatList.setData(TimeUtil.yyyyMMddHHmmss());
        getChatListDao().updateChatListEntity(chatList);
        saveMessageChat(messageInfo);
    }

    public void saveMessageChat(ChatMemberEntity encryptMessageInfoBean) {
        getChatMemberDao().insertChatMemberEntity(encryptMessageInfoBean);
    }

    /**
     * Converts a MessageInfo into a member row: the message id goes into otherid and the timestamp
     * is the time of saving, not of the message.
     */
    public void saveMessageChat(MessageInfo messageInfo) {
        ChatMemberEntity entity = new ChatMemberEntity();
        entity.setType(messageInfo.getType());
        entity.setMessagetype(messageInfo.getFileType());
        UserInfo userInfo = SharePreUtil.getLogin();
        entity.setUserid(userInfo.getUserid());

        entity.setUrl(messageInfo.getHeader());
        entity.setOtherid(messageInfo.getMsgId());
        entity.setData(TimeUtil.yyyyMMddHHmmss());
        // Only text, image, file and voice fill txt; any other type, GIF included, leaves txt and
        // the file path unset. Voice copies the file path into both filepath and video and, like
        // file, stores getVoiceTime in vclong.
        switch (messageInfo.getFileType()) {
            case "text":
                entity.setTxt(messageInfo.getContent());
                break;
            case "image":
                entity.setTxt("[图片]");
                entity.setFilepath(messageInfo.getFilepath());
                break;
            case "file":
                entity.setTxt("[文件]");
                entity.setFilepath(messageInfo.getFilepath());
                entity.setVclong(messageInfo.getVoiceTime());
                break;
            case "voice":
                entity.setTxt("[录音]");
                entity.setFilepath(messageInfo.getFilepath());
                entity.setVideo(messageInfo.getFilepath());
                entity.setVclong(messageInfo.getVoiceTime());
                break;
            default:
                break;
        }
        saveMessageChat(entity);

    }

}
