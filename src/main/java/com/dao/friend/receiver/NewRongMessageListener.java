/*
 * Receives each incoming IM message, refreshes cached display info for its sender or group, and
 * mirrors the message into local chat storage. onReceived first starts HTTP lookups:
 * findUserAndGroup on the sender for private chats, or findUserById for the sender plus
 * findUserAndGroup on the group id for group chats. It then stops when no one is logged in or the
 * sender is the logged-in user. Otherwise it fills a ChatMemberEntity with the message details and
 * a ChatListEntity with a short preview, chosen by content type, and passes both to
 * TxtImUtils.setLocalPeople. The lookups finish asynchronously through OkHttpUtils and update
 * RongIM's caches after onReceived has already returned false.
 */
package com.dao.friend.receiver;

import android.net.Uri;
import android.text.TextUtils;

import com.dao.friend.api.Api;
import com.dao.friend.db.model.ChatListEntity;
import com.dao.friend.db.model.ChatMemberEntity;
import com.dao.friend.utils.TxtImUtils;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.CreateGroupBean;
import com.dalsalin.basic.bean.MyFriendsOrGroup;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.ApplicationController;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.TimeUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.basic.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.rong.contactcard.message.ContactMessage;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ContactNotificationMessage;
import io.rong.message.FileMessage;
import io.rong.message.GIFMessage;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.LocationMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.io.UnsupportedEncodingException;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 融云消息接收监听类
 */
public class NewRongMessageListener implements RongIMClient.OnReceiveMessageListener{

    /**
     * Returns false on every path.
     */
    @Override
    public boolean onReceived(Message message, int i) {
        final String targetId = message.getTargetId();
        String senderUserId = message.getSenderUserId();
        Conversation.ConversationType conversationType = message.getConversationType();

        // The cache refresh is requested before the login and self-sender checks, so it runs even
        // for messages that are not stored below. findUserAndGroup itself returns early when no
        // one is logged in.
        if (conversationType.equals(Conversation.ConversationType.PRIVATE)) {
            findUserAndGroup(senderUserId);
        } else if (conversationType.equals(Conversation.ConversationType.GROUP)) {
            // For a group message, the sender's nickname is cached as a group member of targetId,
            // and the group's own name and avatar are refreshed separately.
            findUserById(senderUserId,targetId);
            findUserAndGroup(targetId);
        }

        MyLogger.d("接收到融云的消息---内容：${message?.content.toString()}");

        UserInfo userInfo = SharePreUtil.getLogin();
        if (userInfo == null) {
            return false;
        }

        // Messages whose sender id equals the logged-in user's id are not mirrored locally.
        if (senderUserId.equals(userInfo.getUserid())) {
            return false;
        }

        // The integer value of the conversation type is stored on the list entry, so private and
        // group rows carry different type values.
        int  type = conversationType.getValue();

        ChatListEntity chatListEntity = new ChatListEntity();
        // Each stored message yields two records. The entity holds the message fields, and the
        // list entry's message field holds a preview string set in whichever branch below matches.
        ChatMemberEntity entity = ChatMemberEntity.createLeftEntity();
        entity.setData(TimeUtil.yyyyMMddHHmmss());
        entity.setOtherid(senderUserId);
        entity.setUserid(SharePreUtil.getLogin().getUserid());

        MessageContent messageContent = message.getContent();

        chatListEntity.setData(TimeUtil.yyyyMMddHHmmss());
        chatListEntity.setOtherid(senderUserId);
        chatListEntity.setType(type);

        // The instanceof chain is checked top to bottom and the first match wins, so each message
        // fills exactly one branch.
        if (messageContent instanceof TextMessage) {//我接收到的文字信息
            entity.setMessagetype("text");
            TextMessage textMessage = (TextMessage) messageContent;
            entity.setTxt(textMessage.getContent());

            chatListEntity.setMessage(textMessage.getContent());
        } else if (messageContent instanceof ImageMessage) {//我接收到的图片信息
            entity.setMessagetype("image");
            ImageMessage imageMessage = (ImageMessage) messageContent;
            String url = imageMessage.getMediaUrl().toString();
            String extra = imageMessage.getExtra();
            // Double quotes are stripped from extra before it is stored as the file path; for
            // example an extra of "\"abc\"" becomes abc.
            if (!TextUtils.isEmpty(extra)){
                extra = extra.replaceAll("\"","");
            }


            entity.setImage(url);
            entity.setFilepath(extra);

            chatListEntity.setMessage("图片");
        } else if (messageContent instanceof HQVoiceMessage) {//高品质、长音频
            entity.setMessagetype("voice");
            HQVoiceMessage voiceMessage = (HQVoiceMessage) messageContent;
            // High-quality voice stores its media URL in both the file path and the video field,
            // with the duration in vclong.
            entity.setFilepath(voiceMessage.getMediaUrl().toString());
            entity.setVclong(voiceMessage.getDuration());
            entity.setVideo(voiceMessage.getMediaUrl().toString());

            chatListEntity.setMessage("语音");
        } else if (messageContent instanceof VoiceMessage) {//语音消息
            entity.setMessagetype("voice");
            VoiceMessage voiceMessage = (VoiceMessage) messageContent;
            String extra = voiceMessage.getExtra();
            // For plain voice, the quote-stripped extra fills both the file path and the video
            // field. When extra is empty those stay unset and only the duration is stored.
            if (extra != null && !TextUtils.isEmpty(extra)){
                String replaceAll = extra.replaceAll("\"", "");
                entity.setFilepath(replaceAll);
                entity.setVideo(replaceAll);

            }
            entity.setVclong(voiceMessage.getDuration());

            chatListEntity.setMessage("语音");
        } else if (messageContent instanceof FileMessage) {//文件类型
            entity.setMessagetype("file");
            FileMessage fileMessage = (FileMessage) messageContent;
            entity.setFilesize(fileMessage.getSize());
            // For a file, its size is stored and the message extra is used as the file path.
            entity.setFilepath(fileMessage.getExtra());

            chatListEntity.setMessage("文件");
        } else if (messageContent instanceof LocationMessage) { // 位置信息
            // For a location, the coordinates are copied, the POI becomes adtitle, the
            // quote-stripped extra becomes the address and the base64 thumbnail goes into the
            // image field.
            entity.setMessagetype("LOCAL");
            LocationMessage locationMessage = (LocationMessage) messageContent;
            entity.setLng(locationMessage.getLng());
            entity.setLat(locationMessage.getLat());
            entity.setAdtitle(locationMessage.getPoi());

            String extra = locationMessage.getExtra();
            if (!TextUtils.isEmpty(extra)){
                extra = extra.replaceAll("\"","");
            }

            entity.setAddress(extra);
            entity.setImage(locationMessage.getBase64());

            chatListEntity.setMessage("位置");
        } else if (messageContent instanceof GIFMessage) { // gif 图片

            entity.setMessagetype("GIF");
            GIFMessage gifMessage = (GIFMessage) messageContent;
            // The GIF name serves as both the image field and the list preview.
            entity.setImage(gifMessage.getName());

            chatListEntity.setMessage(gifMessage.getName());
        } else if (messageContent instanceof SightMessage) { //小视频

            entity.setMessagetype("video");
            SightMessage sightMessage = (SightMessage) messageContent;
            // The sight media URL is copied into the video, file path and image fields alike.
            entity.setVideo(sightMessage.getMediaUrl().toString());
            entity.setFilepath(sightMessage.getMediaUrl().toString());
            entity.setImage(sightMessage.getMediaUrl().toString());
            entity.setVclong(sightMessage.getDuration());
            entity.setFilesize(sightMessage.getSize());

            chatListEntity.setMessage("视频");
        } else  if (messageContent instanceof RichContentMessage) { //链接
            entity.setMessagetype("LINK");
            RichContentMessage richContentMessage = (RichContentMessage) messageContent;
            entity.setImage(richContentMessage.getImgUrl());
            entity.setFilepath(richContentMessage.getUrl());
            entity.setTitle(richContentMessage.getTitle());
            entity.setTxt(richContentMessage.getContent());

            chatListEntity.setMessage("连接");
        }else if (messageContent instanceof ContactNotificationMessage){//名片
            entity.setMessagetype("CARD");
            ContactNotificationMessage contactNotificationMessage = (ContactNotificationMessage) messageContent;
            entity.setImage(contactNotificationMessage.getExtra());
            entity.setTxt(contactNotificationMessage.getMessage());

            chatListEntity.setMessage("名片");
        }else if (messageContent instanceof ContactMessage){//名片
            entity.setMessagetype("CARD");
            ContactMessage contactMessage = (ContactMessage) messageContent;

            entity.setImage(contactMessage.getImgUrl());
            entity.setUrl(contactMessage.getImgUrl());
            entity.setTxt(contactMessage.getId());
            entity.setTitle(contactMessage.getName());

            chatListEntity.setMessage("名片");

        }
        else { // 自定义的消息内容

            // Any other content is encoded and read as UTF-8 JSON, and "content" wins over
            // "message"; for example {"content":""} stores "未知消息". If neither key is present, or
            // parsing throws, the entity keeps no message type or text but is still passed on
            // below.
            try {
                byte[] encode = messageContent.encode();
                String dataString = new String(encode, "UTF-8");
                JSONObject jsonObject = new JSONObject(dataString);
                if (!jsonObject.isNull("content")) {
                    String contents = jsonObject.getString("content");

                    if (TextUtils.isEmpty(contents)){
                        contents = "未知消息";
                    }

                    entity.setMessagetype("teg");
                    entity.setTxt(contents);

                    chatListEntity.setMessage(contents);

                } else if (!jsonObject.isNull("message")) {
                    String messageText = jsonObject.getString("message");
                    entity.setMessagetype("teg");
                    entity.setTxt(messageText);

                    chatListEntity.setMessage(messageText);

                }
            } catch (JSONException | UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        // Reached for every message not filtered out above, including unrecognised content.
        TxtImUtils.setLocalPeople(entity,chatListEntity);//接收到的消息保存

        return false;
    }

    /**
     * 拿到好友和群，并刷新对应的融云缓存
     * @param otherId
     */
    public void findUserAndGroup(String otherId){
        // Fetches the logged-in user's full friend and group lists using their userid and token.
        // otherId is used only to pick matching entries from the response.
        String path= Api.BASE_URL+"/sounds/user/findUserAndGroup";
        final UserInfo userInfo = SharePreUtil.getLogin();
        if (userInfo == null) {
            return;
        }

        // A final copy is needed so the anonymous callback can read it.
        final String feriendsOrGroup = otherId;

        OkHttpUtils.get()
                .url(path)

                .addParams("userid",userInfo.getUserid())
                .addParams("token",userInfo.getToken())
                .build()
                .execute(new StringCallback() {
                    // Network errors are ignored, leaving the caches as they were.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        MyLogger.d("xx" + response);
                        final BodyBean body = GsonUtilss.fromCommJson(response);
                        if (body.isOk()) {

                            String feriendKey = Utils.MYFRENDSLIST + userInfo.getUserid();
                            // The raw returnData JSON is stored under Utils.MYFRENDSLIST plus the
                            // userid, replacing the whole saved list on each successful call.
                            SharePreUtil.putString(ApplicationController.getInstance(), feriendKey, body.getReturnData().toString());

                            MyFriendsOrGroup friendsOrGroup = GsonUtilss.fromJson( body.getReturnData().toString(),MyFriendsOrGroup.class);

                            if (friendsOrGroup == null) {
                                return;
                            }
                            //好友列表
                            List<UserInfo> friends = friendsOrGroup.getFriends();

                            // Each friend whose friendid equals otherId refreshes RongIM's user
                            // cache with that friend's nickname and avatar URI.
                            for (UserInfo friend : friends) {
                                if (friend.getFriendid().equals(feriendsOrGroup)) {

                                    io.rong.imlib.model.UserInfo info = new io.rong.imlib.model.UserInfo(feriendsOrGroup,friend.getNickname(), Uri.parse(friend.getHsurl()));
                                    //刷新用户缓存数据
                                    RongIM.getInstance().refreshUserInfoCache(info);
                                }
                            }

                            //群列表
                            List<CreateGroupBean> groups = friendsOrGroup.getGroups();

                            // Each group whose groupid equals otherId updates the group name and
                            // avatar held by RongUserInfoManager.
                            for (CreateGroupBean group : groups) {
                                if (group.getGroupid().equals(feriendsOrGroup)) {
                                    Group info = new Group(feriendsOrGroup, group.getGroupname(), Uri.parse(group.getHsurl()));
                                     //刷新群组缓存数据
                                    RongUserInfoManager.getInstance().setGroupInfo(info);
                                }
                            }

                        }
                    }
                });

    }


    /**
     * 查找某个用户
     * @param userId
     */
    public void findUserById(String userId,String groupsId){
        // The friend's id is appended straight onto the query string, and no login parameters are
        // added.
        String path= Api.BASE_URL+"/sounds/im/findUser"+"?frienduserid="+userId;

        // A final copy is needed so the callbacks, including the provider below, can read it.
        final String userid = userId;

        OkHttpUtils.get()
                .url(path)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        MyLogger.d("xx" + response);
                        final BodyBean body = GsonUtilss.fromCommJson(response);
                        // On success, the user cache and the group-member cache for groupsId are
                        // refreshed with the fetched nickname, and then a user info provider is
                        // installed.
                        if (body.isOk()) {
                            final UserInfo userInfo = GsonUtilss.fromJson(body.getReturnData().toString(), UserInfo.class);
                            //用户数据初始化
                            final io.rong.imlib.model.UserInfo userInfo1 = new io.rong.imlib.model.UserInfo(userid, userInfo.getNickname(), Uri.parse(userInfo.getHsurl()));
                            //刷新用户缓存数据
                            RongIM.getInstance().refreshUserInfoCache(userInfo1);

                            GroupUserInfo groupUserInfo = new GroupUserInfo(groupsId,userid,userInfo.getNickname());

                            //刷新群组缓存数据
                            RongIM.getInstance().refreshGroupUserInfoCache(groupUserInfo);

                            //设置用户信息的提供者，供 RongIM 调用获取用户名称和头像信息。

                            RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
                                @Override
                                public io.rong.imlib.model.UserInfo getUserInfo(String userId) {
                                    return userid.equals(userId) ? userInfo1 : null;
                                }
                            }, true);

                        }else {
                            // A failed response shows the server's return message as a toast, and
                            // no cache is touched.
                            ToastUtil.showShortToast(body.getReturnMsg());
                        }
                    }
                });

    }

}
