/*
 * Process-wide access point to a per-user Room database that stores conversation summaries
 * (ChatListEntity) and individual messages (ChatMemberEntity). The singleton opens the database
 * for the logged-in user from SharePreUtil when first created, and openDb switches databases when
 * another user id is given. The save methods share one pattern: stamp rows with the logged-in
 * user's id and the current TimeUtil timestamp, insert or update the conversation row that shows
 * the latest message, then insert the message row itself. Every save goes through getChatListDao
 * or getChatMemberDao, which return null while no database is open.
 */
package com.dao.friend.db;

import android.content.Context;

import androidx.room.Room;

import com.dao.friend.bean.MyFriends;
import com.dao.friend.db.dao.ChatListDao;
import com.dao.friend.db.dao.ChatMemberDao;
import com.dao.friend.db.model.ChatListEntity;
import com.dao.friend.db.model.ChatMemberEntity;
import com.dalsalin.basic.bean.CreateGroupBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.ApplicationController;
import com.dalsalin.basic.utils.GsonUtils;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.TimeUtil;
import com.dalsalin.im.enity.MessageInfo;

import io.rong.imlib.MD5;

//sqlite管理类
public class DbManager {

    /**
     * volatile makes the double-checked creation in getInstance publish a fully constructed
     * manager to other threads.
     */
    private static volatile DbManager instance = null;

    private SealTalkDatabase database;
    private Context context;
    private String currentUserId;
    /**
     * Database file name per user, filled with the MD5.encrypt result of the user id so each
     * account gets its own file.
     */
    private final String DB_NAME_FORMAT = "user4_%s";


    private DbManager(Context context) {

        // Keeps the application context so the singleton does not hold on to an Activity.
        this.context = context.getApplicationContext();

        UserInfo login = SharePreUtil.getLogin();
        // With nobody logged in, the manager is created without a database and stays that way
        // until openDb is called.
        if (login == null) {
            return;
        }

        if (database == null) {
            openDb(login.getUserid());
        }

    }

    /**
     * The context only matters on the first call; later calls return the existing instance and
     * ignore it.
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

    /**
     * Same lazy creation as getInstance(Context), using ApplicationController.getInstance() as the
     * context.
     */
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


    public void openDb(String userId) {
        // Reopening for the current user is a no-op; a different user closes the old database
        // first, so only one is held at a time.
        if (currentUserId != null) {
            if (currentUserId.equals(userId)) {
                return;
            } else {
                closeDb();
            }
        }

        currentUserId = userId;
        String useruid = MD5.encrypt(userId);
        String dbName = String.format(DB_NAME_FORMAT, useruid);
        // allowMainThreadQueries lets every DAO call here run on the calling thread, including the
        // UI thread. fallbackToDestructiveMigration means a schema version change without a
        // migration drops and recreates the tables, deleting stored chats.
        database = Room.databaseBuilder(context, SealTalkDatabase.class, dbName)
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
    }

    public void closeDb() {
        if (database != null) {
            database.close();
        }
        // Resets the remembered user, so a later openDb for any id other than the empty string
        // builds a new database.
        currentUserId = "";
    }

    public ChatListDao getChatListDao() {
        // Returns null while no database has been opened, for example when the manager was built
        // with nobody logged in.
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

    //创建群聊
    public void saveGroup(CreateGroupBean groupBean) {
        // Builds a group conversation row from the group creation bean; the whole bean is kept as
        // JSON in ycontent.
        ChatListEntity chatListEntity = new ChatListEntity();
        UserInfo mUser = SharePreUtil.getLogin();
        chatListEntity.setHeader(groupBean.getHsurl());
        chatListEntity.setData(TimeUtil.yyyyMMddHHmmss());
        chatListEntity.setOthername(groupBean.getGroupname());
        chatListEntity.setUserid(mUser.getUserid());
        chatListEntity.setOtherid(groupBean.getGroupid());
        chatListEntity.setOthername(groupBean.getGroupname());
        chatListEntity.setYcontent(GsonUtils.toJson(groupBean));
        chatListEntity.setTitle(groupBean.getGroupname());
        chatListEntity.setType(ChatListEntity.typegroup);

        //插入数据
        DbManager.getInstance(ApplicationController.getInstance()).getChatListDao().insertChatListEntity(chatListEntity);
    }

    //创建单聊
    public void savePeople(ChatMemberEntity chatMember, int type) {

        // Builds a conversation row for a peer taken from a message: the message text becomes the
        // preview, and the whole message is kept as JSON.
        ChatListEntity chatListEntity = new ChatListEntity();
        UserInfo mUser = SharePreUtil.getLogin();
        chatListEntity.setHeader(chatMember.getUrl());
        chatListEntity.setData(TimeUtil.yyyyMMddHHmmss());
        chatListEntity.setUserid(mUser.getUserid());
        chatListEntity.setOtherid(chatMember.getOtherid());
        chatListEntity.setYcontent(GsonUtils.toJson(chatMember));
        chatListEntity.setMessage(chatMember.getTxt());

        // Only type 1 yields a one-to-one conversation; any other value, such as 0 or 2, is stored
        // as a group.
        if (type == 1) {
            chatListEntity.setType(ChatListEntity.typepeople);
        } else {
            chatListEntity.setType(ChatListEntity.typegroup);
        }

        //插入数据
        DbManager.getInstance(ApplicationController.getInstance()).getChatListDao().insertChatListEntity(chatListEntity);
    }

    /**
     * 聊天友群聊消息
     *
     * @param chatMemberEntity
     * @param listEntity
     */
    public void saveChatMember(ChatMemberEntity chatMemberEntity, ChatListEntity listEntity) {
        // Type 2 is stored here, against 1 in saveAcceptChatMember. The conversation row passed in
        // is read only for its other id and is not updated.
        chatMemberEntity.setType(2);
        UserInfo mUser = SharePreUtil.getLogin();
        chatMemberEntity.setUserid(mUser.getUserid());
        chatMemberEntity.setOtherid(listEntity.getOtherid());
        chatMemberEntity.setData(TimeUtil.yyyyMMddHHmmss());
        getChatMemberDao().insertChatMemberEntity(chatMemberEntity);
    }

    /**
     * 接收消息
     *
     * @param chatMember
     * @param chatType
     */
    public void saveAcceptChatMember(ChatMemberEntity chatMember, int chatType) {
        chatMember.setType(1);
        UserInfo mUser = SharePreUtil.getLogin();
        chatMember.setUserid(mUser.getUserid());
        // Looks the conversation up by the peer or group id from the message; when it is absent,
        // savePeople creates it with the message as the preview.
        ChatListEntity chatListEntity = getChatListDao().getChatListByFid(chatMember.getOtherid());
        if (chatListEntity == null) {
            savePeople(chatMember, chatType);
        } else {
            // An existing conversation takes the latest text, avatar and title from the incoming
            // message; its timestamp is left unchanged.
            chatListEntity.setMessage(chatMember.getTxt());
            chatListEntity.setHeader(chatMember.getUrl());
            chatListEntity.setTitle(chatMember.getTitle());

            getChatListDao().updateChatListEntity(chatListEntity);
        }
        // The message row is inserted in both branches, after the conversation row exists.
        getChatMemberDao().insertChatMemberEntity(chatMember);
    }

    /**
     * 发送消息
     *
     * @param chatMember
     * @param chatType
     */
    public void saveSendChatMember(ChatMemberEntity chatMember, int chatType, MyFriends bean) {
        UserInfo mUser = SharePreUtil.getLogin();
        // Outgoing messages carry the logged-in user's avatar URL.
        chatMember.setUrl(mUser.getHsurl());
        ChatListEntity chatListEntity = getChatListDao().getChatListByFid(chatMember.getOtherid());
        if (chatListEntity == null) {
            // A first message to this peer creates the conversation from the friend bean rather
            // than the message, so header, title and other name all come from bean.
            ChatListEntity chatListEntity2 = new ChatListEntity();
            chatListEntity2.setHeader(bean.getUrl());
            chatListEntity2.setData(TimeUtil.yyyyMMddHHmmss());
            chatListEntity2.setTitle(bean.getName());
            chatListEntity2.setUserid(mUser.getUserid());
            chatListEntity2.setOtherid(bean.getId());
            chatListEntity2.setYcontent(GsonUtils.toJson(bean));
            chatListEntity2.setOthername(bean.getName());
            chatListEntity2.setMessage(chatMember.getTxt());

            if (chatType == 1) {
                chatListEntity2.setType(ChatListEntity.typepeople);
            } else {
                chatListEntity2.setType(ChatListEntity.typegroup);
            }

            //插入数据
            DbManager.getInstance(ApplicationController.getInstance()).getChatListDao().insertChatListEntity(chatListEntity2);
        } else {
            // For an existing conversation, the preview becomes the sent text and the header and
            // names are refreshed from bean; the timestamp is not updated here.
            chatListEntity.setMessage(chatMember.getTxt());
            chatListEntity.setHeader(bean.getUrl());
            chatListEntity.setTitle(bean.getName());
            chatListEntity.setOthername(bean.getName());
            getChatListDao().updateChatListEntity(chatListEntity);
        }
        getChatMemberDao().insertChatMemberEntity(chatMember);
    }

    /**
     * 聊天友消息
     *
     * @param chatMemberEntity
     * @param listEntity
     */
    public void saveMessageChat(ChatMemberEntity chatMemberEntity, ChatListEntity listEntity) {
        // Picks the conversation preview by message type: text and GIF show the message text, and
        // other known types show a fixed bracketed label. An unmatched type leaves the previous
        // preview in place, and a null type throws NullPointerException from the string switch.
        switch (chatMemberEntity.getMessagetype()) {
            case "text":
            case "GIF":
                listEntity.setMessage(chatMemberEntity.getTxt());
                break;
            case "image":
                listEntity.setMessage("[图片]");
                break;
            case "voice":
                listEntity.setMessage("[语音]");
                break;
            case "video":
                listEntity.setMessage("[小视频]");
                break;
            case "file":
                listEntity.setMessage("[文件]");
                break;
            case "LINK":
                listEntity.setMessage("[图文]");
                break;
            case "CARD":
                listEntity.setMessage("[名片]");
                break;
            case "LOCAL":
                listEntity.setMessage("[位置]");
                break;
        }
        // The conversation's timestamp is refreshed before the update, then the message row is
        // inserted.
        listEntity.setData(TimeUtil.yyyyMMddHHmmss());
        getChatListDao().updateChatListEntity(listEntity);
        saveMessageChat(chatMemberEntity);
    }

    /**
     * 聊天友消息
     *
     * @param chatMemberEntity
     * @param listEntity
     */
    public void saveMessageChat(MessageInfo chatMemberEntity, ChatListEntity listEntity) {
        // Same preview rules as the ChatMemberEntity overload, keyed by fileType and using content
        // for text and GIF; the MessageInfo is then converted and stored by
        // saveMessageChat(MessageInfo).
        switch (chatMemberEntity.getFileType()) {
            case "text":
            case "GIF":
                listEntity.setMessage(chatMemberEntity.getContent());
                break;
            case "image":
                listEntity.setMessage("[图片]");
                break;
            case "voice":
                listEntity.setMessage("[语音]");
                break;
            case "video":
                listEntity.setMessage("[小视频]");
                break;
            case "file":
                listEntity.setMessage("[文件]");
                break;
            case "LINK":
                listEntity.setMessage("[图文]");
                break;
            case "CARD":
                listEntity.setMessage("[名片]");
                break;
            case "LOCAL":
                listEntity.setMessage("[位置]");
                break;
        }
        listEntity.setData(TimeUtil.yyyyMMddHHmmss());
        getChatListDao().updateChatListEntity(listEntity);
        saveMessageChat(chatMemberEntity);
    }


    /**
     * Plain insert with no conversation update; the other overloads all end here.
     */
    public void saveMessageChat(ChatMemberEntity chatMemberEntity) {
        getChatMemberDao().insertChatMemberEntity(chatMemberEntity);
    }

    public void saveMessageChat(MessageInfo bean) {
        ChatMemberEntity chatMemberEntity = new ChatMemberEntity();
        // Copies type and fileType across; otherid is filled from the message id, not from a peer
        // id.
        chatMemberEntity.setType(bean.getType());
        chatMemberEntity.setMessagetype(bean.getFileType());
        UserInfo mUser = SharePreUtil.getLogin();
        chatMemberEntity.setUserid(mUser.getUserid());
        chatMemberEntity.setUrl(bean.getHeader());
        chatMemberEntity.setOtherid(bean.getMsgId());
        chatMemberEntity.setData(TimeUtil.yyyyMMddHHmmss());
        // Only text, image, voice and file set txt; any other type, including GIF, leaves txt and
        // the file fields unset. Voice keeps its path in both filepath and video, and voice and
        // file both store getVoiceTime() in vclong.
        switch (bean.getFileType()) {
            case "text":
                chatMemberEntity.setTxt(bean.getContent());
                break;
            case "image":
                chatMemberEntity.setTxt("[图片]");
                chatMemberEntity.setFilepath(bean.getFilepath());
                break;
            case "voice":
                chatMemberEntity.setTxt("[录音]");
                String filepath = bean.getFilepath();
                chatMemberEntity.setFilepath(filepath);
                chatMemberEntity.setVideo(filepath);
                chatMemberEntity.setVclong(bean.getVoiceTime());
                break;
            case "file":
                chatMemberEntity.setTxt("[文件]");
                chatMemberEntity.setFilepath(bean.getFilepath());
                chatMemberEntity.setVclong(bean.getVoiceTime());

                break;
        }

        saveMessageChat(chatMemberEntity);
    }
}
