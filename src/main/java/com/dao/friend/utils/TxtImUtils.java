/*
 * Saves an incoming chat message to the local database and creates or updates the conversation row
 * for the other party, first filling in that party's name and avatar. setLocalPeople looks for the
 * other id among the cached friends and groups of the logged-in user. If nothing matches, or there
 * is no cache, findUserAndGroup asks the server for the list, stores it, fills the fields and
 * saves. Every path that reaches the database ends in saveTxtMessage, which writes the message
 * before it touches the conversation row.
 */
package com.dao.friend.utils;

import com.dao.friend.api.Api;
import com.dao.friend.db.DbManager;
import com.dao.friend.db.model.ChatListEntity;
import com.dao.friend.db.model.ChatMemberEntity;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.CreateGroupBean;
import com.dalsalin.basic.bean.MyFriendsOrGroup;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.ApplicationController;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.TimeUtil;
import com.dalsalin.basic.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 聊天消息手动更新本地Db
 */

public class TxtImUtils {
    /**
     * 保存本地数据库
     */
    public static void saveTxtMessage(ChatMemberEntity chatMsg, ChatListEntity chat) {
        // The message is stored first. The conversation row is then looked up by the other party's
        // id, so each friend or group has at most the one row this code reads.
        DbManager.getInstance().saveMessageChat(chatMsg);
        ChatListEntity chatListEntity = DbManager.getInstance().getChatListDao().getChatListByFid(chatMsg.getOtherid());
        // A new conversation starts with one unread message, the one just saved.
        if (chatListEntity == null) {
            chat.setUnreadCount(1);
            DbManager.getInstance().getChatListDao().insertChatListEntity(chat);
        } else {
            // An existing count grows by one, e.g. 3 becomes 4. The stored chatid and type are
            // copied into the incoming object so the update hits the existing row and keeps its
            // type.
            int unReadSize = chatListEntity.getUnreadCount() + 1;
            chat.setUnreadCount(unReadSize);
            chat.setChatid(chatListEntity.getChatid());
            chat.setType(chatListEntity.getType());
            DbManager.getInstance().getChatListDao().updateChatListEntity(chat);
        }
    }

    /**
     * Fills the message and conversation from cached friends and groups, then saves them. Friends
     * are checked before groups, and a save happens for every entry whose id equals the other id.
     */
    public static void setLocalPeople(ChatMemberEntity chatMsg, ChatListEntity chat) {
        MyFriendsOrGroup localInfo = SharePreUtil.getMyFriendsOrGroup(SharePreUtil.getLogin());
        if (localInfo != null) {
            boolean isSave = false;
            for (UserInfo friend : localInfo.getFriends()) {
                if (friend.getFriendid().equals(chatMsg.getOtherid())) {
                    chatMsg.setUrl(friend.getHsurl());
                    chatMsg.setTitle(friend.getNickname());
                    chatMsg.setOtherid(chatMsg.getOtherid());
                    // Both matching branches stamp the message with the current time.
                    chatMsg.setData(TimeUtil.yyyyMMddHHmmss());

                    chat.setOthername(friend.getNickname());
                    chat.setTitle(friend.getNickname());
                    chat.setOtherid(chatMsg.getOtherid());
                    chat.setHeader(friend.getHsurl());
                    saveTxtMessage(chatMsg, chat);
                    isSave = true;
                }
            }

            for (CreateGroupBean group : localInfo.getGroups()) {
                if (group.getGroupid().equals(chatMsg.getOtherid())) {
                    chatMsg.setUrl(group.getHsurl());
                    chatMsg.setTitle(group.getGroupname());
                    chatMsg.setOtherid(group.getGroupid());
                    chatMsg.setData(TimeUtil.yyyyMMddHHmmss());
                    chat.setOthername(group.getGroupname());
                    chat.setTitle(group.getGroupname());
                    chat.setOtherid(chatMsg.getOtherid());
                    chat.setHeader(group.getHsurl());
                    saveTxtMessage(chatMsg, chat);
                    isSave = true;
                }
            }

            // The server is asked only when no cached friend or group matched.
            if (!isSave) {
                findUserAndGroup(chatMsg, chat);
            }
        } else {
            findUserAndGroup(chatMsg, chat);
        }
    }

    /**
     * Fetches the user's friends and groups from the server, caches the raw result, fills in the
     * matching names and avatars, then saves. The save runs on the callback, after this method has
     * returned.
     */
    public static void findUserAndGroup(final ChatMemberEntity chatMsg, final ChatListEntity chat) {
        String url = Api.BASE_URL + "/sounds/user/findUserAndGroup";
        final UserInfo userInfo = SharePreUtil.getLogin();
        // With no logged-in user, no request is sent and the message is not saved.
        if (userInfo == null) return;
        OkHttpUtils
                .get()
                .url(url)
                .addParams("userid", userInfo.getUserid())
                .addParams("token", userInfo.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network failure the message is still saved, with only the fields it
                        // already had.
                        saveTxtMessage(chatMsg, chat);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        MyLogger.d("xx" + response);
                        BodyBean baseBean = GsonUtilss.fromCommJson(response);
                        if (baseBean.isOk()) {
                            // The returned data is stored as a string under a key made from the
                            // list prefix and the user id.
                            String saveKey = Utils.MYFRENDSLIST + userInfo.getUserid();
                            SharePreUtil.putString(ApplicationController.getInstance(), saveKey, baseBean.getReturnData().toString());
                            MyFriendsOrGroup fromJson = GsonUtilss.fromJson(baseBean.getReturnData().toString(), MyFriendsOrGroup.class);
                            if (fromJson != null) {
                                // Unlike the cached path, a match here only fills fields. A single
                                // save follows both loops, so a message whose id matches nothing
                                // is still saved unchanged.
                                for (UserInfo friend : fromJson.getFriends()) {
                                    if (friend.getFriendid().equals(chatMsg.getOtherid())) {
                                        chatMsg.setUrl(friend.getHsurl());
                                        chatMsg.setTitle(friend.getNickname());
                                        chatMsg.setOtherid(chatMsg.getOtherid());
                                        chatMsg.setData(TimeUtil.yyyyMMddHHmmss());

                                        chat.setOthername(friend.getNickname());
                                        chat.setHeader(friend.getHsurl());
                                        chat.setTitle(friend.getNickname());
                                        chat.setOtherid(chatMsg.getOtherid());
                                    }
                                }

                                for (CreateGroupBean group : fromJson.getGroups()) {
                                    if (group.getGroupid().equals(chatMsg.getOtherid())) {
                                        chatMsg.setUrl(group.getHsurl());
                                        chatMsg.setTitle(group.getGroupname());
                                        chatMsg.setOtherid(group.getGroupid());
                                        chatMsg.setData(TimeUtil.yyyyMMddHHmmss());
                                        chat.setOthername(group.getGroupname());
                                        chat.setHeader(group.getHsurl());
                                        chat.setTitle(group.getGroupname());
                                        chat.setOtherid(chatMsg.getOtherid());

                                    }
                                }
                            }
                            saveTxtMessage(chatMsg, chat);
                        } else {
                            // A response that is not ok still saves the message without new names
                            // or avatars.
                            saveTxtMessage(chatMsg, chat);
                        }
                    }
                });

    }

}
