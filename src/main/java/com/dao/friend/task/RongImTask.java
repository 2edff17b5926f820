/*
 * Sends chat messages through the RongIM client from one shared instance, building text, image,
 * location, voice, high-quality voice, file, short-video or contact-card content for a target id.
 * Each send method chooses the GROUP conversation type when its boolean flag is true and PRIVATE
 * otherwise, wraps the content in a message, and passes anonymous callbacks that mostly just log
 * the outcome. Local paths are turned into file URIs before the content is built. No state is kept
 * between calls, and only the card method writes to the local database, after the send succeeds.
 */
package com.dao.friend.task;

import android.net.Uri;

import com.dao.friend.R;
import com.dao.friend.bean.MyFriends;
import com.dao.friend.db.DbManager;
import com.dao.friend.db.model.ChatListEntity;
import com.dao.friend.db.model.ChatMemberEntity;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.Base64Utils;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.TimeUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.im.util.FileUtils;
import com.dalsalin.im.util.Utils;

import io.rong.contactcard.message.ContactMessage;
import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.FileMessage;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.LocationMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.io.File;
import java.util.ArrayList;

public class RongImTask {


    /**
     * Private so that ApiHolder holds the only instance.
     */
    private RongImTask() {
    }

    /**
     * ApiHolder is initialized only the first time this runs, so the instance is created lazily,
     * and the JVM's class initialization guarantees it happens once even with concurrent callers.
     */
    public static RongImTask getInstance() {
        return ApiHolder.imTask;
    }

    /**
     * @param content 消息内容
     * @param id      发送的ID
     * @param isGroup 是否是群组
     */
    public void sendMessageToFriend(String content, String id, boolean isGroup) {
        // The id is read as a group id when isGroup is true and as a user id otherwise; the same
        // rule decides the type in every send method below.
        Conversation.ConversationType conversationType = isGroup ? Conversation.ConversationType.GROUP : Conversation.ConversationType.PRIVATE;
        TextMessage textMessage = TextMessage.obtain(content);
        Message message = Message.obtain(id, conversationType, textMessage);
        // Push content and push data are passed as null, and the callback only logs, so a failed
        // send never reaches the caller.
        RongIMClient.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                MyLogger.d(message.getObjectName());
            }

            @Override
            public void onSuccess(Message message) {
                MyLogger.d(message.getObjectName());
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                MyLogger.d(errorCode.getMessage());
            }
        });
    }

    /**
     * @param url         图片的URL
     * @param local_url   图片的路径
     * @param target_id
     * @param isDiscussio 是否是群聊
     */
    public void sendImageToFriend(String url, String local_url, String target_id, boolean isDiscussio) {
        Uri uri = Uri.fromFile(new File(local_url));
        Conversation.ConversationType conversationType = isDiscussio ? Conversation.ConversationType.GROUP : Conversation.ConversationType.PRIVATE;
        ImageMessage imageMessage = ImageMessage.obtain(uri, uri, true);
        // The local file's contents are encoded by Base64Utils and set on the message, next to the
        // remote url, which is set both as media URI and as extra.
        imageMessage.setBase64(Base64Utils.fileToBase64(local_url));
        imageMessage.setUpLoadExp(true);
        imageMessage.setMediaUrl(Uri.parse(url));
        // The extra holds url serialized by GsonUtilss, so a receiver reads the remote address
        // from extra as a JSON string rather than as a bare URL.
        imageMessage.setExtra(GsonUtilss.toJsons(url));
        RongIMClient.getInstance().sendImageMessage(conversationType, target_id, imageMessage, null, null, new RongIMClient.SendImageMessageCallback() {
            @Override
            public void onAttached(Message message) {
                MyLogger.d(message.getObjectName());
            }

            @Override
            public void onSuccess(Message message) {
                MyLogger.d(message.getObjectName());
            }

            // Upload progress is ignored.
            @Override
            public void onProgress(Message message, int i) {

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                MyLogger.d("xxx" + errorCode.getValue());
                MyLogger.d("xxx" + errorCode.getMessage());
            }
        });
    }


    /**
     * Overload with no remote url: only the local path is sent, with no Base64 data and no extra,
     * and null as the first obtain argument.
     */
    public void sendImageToFriend(String local_url, String target_id, boolean isDiscussio) {
        Uri uri = Uri.parse("file://" + local_url);
        Conversation.ConversationType conversationType = isDiscussio ? Conversation.ConversationType.GROUP : Conversation.ConversationType.PRIVATE;
        ImageMessage imageMessage = ImageMessage.obtain(null, uri);
        RongIMClient.getInstance().sendImageMessage(conversationType, target_id, imageMessage, null, null, new RongIMClient.SendImageMessageCallback() {
            @Override
            public void onAttached(Message message) {
                MyLogger.d(message.getObjectName());
            }

            @Override
            public void onSuccess(Message message) {
                MyLogger.d(message.getObjectName());
            }

            @Override
            public void onProgress(Message message, int i) {

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                MyLogger.d("xxx" + errorCode.getValue());
                MyLogger.d("xxx" + errorCode.getMessage());
            }
        });
    }


    /**
     * 发送位置消息
     *
     * @param latitude
     * @param longitude
     * @param s
     * @param json
     * @param imgurl
     * @param target_id
     * @param isDiscussio
     */
    public void sendLocalFriend(double latitude, double longitude, String s, String json, String imgurl, String target_id, boolean isDiscussio) {
        Conversation.ConversationType conversationType = isDiscussio ? Conversation.ConversationType.GROUP : Conversation.ConversationType.PRIVATE;
        // imgurl is used twice: parsed as the location's image URI here and stored unchanged as
        // the Base64 field on the next line; s becomes the location's text and json goes to the
        // extra.
        LocationMessage locationMessage = LocationMessage.obtain(latitude, longitude, s, Uri.parse(imgurl));
        locationMessage.setBase64(imgurl);
        locationMessage.setExtra(json);
        Message message = Message.obtain(target_id, conversationType, locationMessage);
        // Sent with the dedicated sendLocationMessage call rather than the plain sendMessage used
        // for text.
        RongIMClient.getInstance().sendLocationMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                MyLogger.d(message.getObjectName());
            }

            @Override
            public void onSuccess(Message message) {
                MyLogger.d(message.getObjectName());
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                MyLogger.d("" + errorCode.getValue());
            }
        });
    }


    public void sendMediaFriends(String url, String local_url, long length, String target_id, boolean isDiscussio) {
        Uri uri = Uri.parse("file://" + local_url);
        // length is narrowed to int, so it keeps its value only within int range; a larger long
        // wraps.
        VoiceMessage voiceMessage = VoiceMessage.obtain(uri, (int) length);
        voiceMessage.setBase64(Base64Utils.fileToBase64(local_url));
        voiceMessage.setExtra(GsonUtilss.toJsons(url));
        // This voice message travels through plain sendMessage with its Base64 body and the
        // JSON-serialized url in extra, unlike sendHQVoiceFriends, which sends only a file URI
        // through sendMediaMessage.
        Message message = Message.obtain(target_id, isDiscussio ? Conversation.ConversationType.GROUP : Conversation.ConversationType.PRIVATE, voiceMessage);
        RongIMClient.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                MyLogger.d(message.getObjectName());
            }

            @Override
            public void onSuccess(Message message) {
                MyLogger.d(message.getObjectName());
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                MyLogger.d(message.getObjectName());

            }
        });
    }

    public void sendHQVoiceFriends(String local_url, long length, String targetID, boolean isDiscussio) {
        Uri uri = Uri.parse("file://" + local_url);
        Conversation.ConversationType conversationType = isDiscussio ? Conversation.ConversationType.GROUP : Conversation.ConversationType.PRIVATE;
        // HQVoiceMessage carries just the file URI and the int duration; sendMediaMessage then
        // reports progress and cancellation as well as success and error.
        HQVoiceMessage hqVoiceMessage = HQVoiceMessage.obtain(uri, (int) length);
        Message message = Message.obtain(targetID, conversationType, hqVoiceMessage);
        RongIMClient.getInstance().sendMediaMessage(message, null, null, new IRongCallback.ISendMediaMessageCallback() {
            @Override
            public void onProgress(Message message, int i) {
                // Logs the object name with the progress value appended, so progress 40 shows as
                // the name directly followed by 40.
                MyLogger.d(message.getObjectName() + i);
            }

            @Override
            public void onCanceled(Message message) {

                MyLogger.d(message.getObjectName());
            }

            @Override
            public void onAttached(Message message) {
                MyLogger.d(message.getObjectName());
            }

            @Override
            public void onSuccess(Message message) {
                MyLogger.d(message.getObjectName());

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                MyLogger.d(message.getObjectName());
            }
        });
    }

    public void sendFileToFriend(String path, String type, String target_id, boolean isDiscussio) {
        Uri uri = Uri.parse("file://" + path);
        Conversation.ConversationType conversationType = isDiscussio ? Conversation.ConversationType.GROUP : Conversation.ConversationType.PRIVATE;
        FileMessage fileMessage = FileMessage.obtain(uri);
        // If the size lookup throws, the trace is printed and the message is still sent with its
        // size unset.
        try {
            long localFileSize = FileUtils.getLongFileSize(path);
            fileMessage.setSize(localFileSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The type argument travels in the extra field.
        fileMessage.setExtra(type);
        Message message = Message.obtain(target_id, conversationType, fileMessage);
        RongIMClient.getInstance().sendMediaMessage(message, null, null, new IRongCallback.ISendMediaMessageCallback() {
            @Override
            public void onAttached(Message message) {

                MyLogger.d(message.getObjectName());

            }

            @Override
            public void onSuccess(Message message) {
                MyLogger.d(message.getObjectName());
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                MyLogger.d(message.getObjectName());
            }

            @Override
            public void onProgress(Message message, int i) {
                MyLogger.d(message.getObjectName() + i);
            }

            @Override
            public void onCanceled(Message message) {

                MyLogger.d(message.getObjectName());

            }
        });
    }

    public void sendMediaMessage(String Path, long thumbTime, String max, String target_id, boolean isDiscussio) {
        Uri uri = Uri.parse("file://" + Path);
        // thumbTime is converted by Utils.long2Int and used both as the obtain duration and in
        // setDuration.
        int m_time = Utils.long2Int(thumbTime);
        Conversation.ConversationType conversationType = isDiscussio ? Conversation.ConversationType.GROUP : Conversation.ConversationType.PRIVATE;
        SightMessage sightMessage = SightMessage.obtain(uri, m_time);
        sightMessage.setDuration(m_time);
        Message message = Message.obtain(target_id, conversationType, sightMessage);
        RongIMClient.getInstance().sendMediaMessage(message, null, null, new IRongCallback.ISendMediaMessageCallback() {
            @Override
            public void onAttached(Message message) {
                MyLogger.d(message.getObjectName());
            }

            @Override
            public void onSuccess(Message message) {
                MyLogger.d(message.getObjectName());
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                MyLogger.d(message.getObjectName() + errorCode.getValue());
                // Only error value 405 raises the toast saying the other side has blacklisted the
                // sender; every other error is only logged.
                if (errorCode.getValue() == 405) {


                    ToastUtil.showShortToast("已被对方加入黑名单，消息发送失败");
                }
            }

            @Override
            public void onProgress(Message message, int i) {
                MyLogger.d(message.getObjectName());
            }

            @Override
            public void onCanceled(Message message) {

                MyLogger.d(message.getObjectName());


            }
        });
    }


    public void sendCall(String target_id) {
        Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
        ArrayList<String> mediaTypes = new ArrayList<>();
        mediaTypes.add("002");
        ArrayList<String> userIds = new ArrayList<>();
        userIds.add("003");
    }


    /**
     * 发送名片
     *
     * @param userid
     * @param name
     * @param path
     * @param id
     * @param myname
     * @param isDiscussio
     */
    public void sendCardMessage(final String userid, final String name, final String path, String id, final String myname, String ridId, boolean isDiscussio) {
        Conversation.ConversationType conversationType = isDiscussio ? Conversation.ConversationType.GROUP : Conversation.ConversationType.PRIVATE;
        // The card describes the shared contact (userid, name, path) plus myname and ridId; id is
        // both a card field and the conversation target.
        final ContactMessage card = ContactMessage.obtain(userid, name, path, id, myname, ridId);
        // Push text is the rc_recommend_clause_to_me resource formatted with the sender's name and
        // the card's name. This method sends through RongIM rather than RongIMClient.
        String str = String.format(RongContext.getInstance().getResources().getString(R.string.rc_recommend_clause_to_me), myname, card.getName());
        RongIM.getInstance().sendMessage(Message.obtain(id, conversationType, card), str, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                MyLogger.d(message.toString());
            }

            @Override
            public void onSuccess(Message message) {
                MyLogger.d(message.toString());
                // Built only after the server confirms the send, so a failed card leaves the
                // database untouched.
                ChatMemberEntity chatMemberEntity = new ChatMemberEntity();
                // Reads the logged-in user from SharePreUtil; its id and hsurl become the sender
                // fields of the saved row.
                UserInfo login = SharePreUtil.getLogin();
                chatMemberEntity.setImage(path);
                chatMemberEntity.setTxt(userid);
                chatMemberEntity.setTitle(name);
                // The row is marked type 2 with message type "CARD"; data gets the send time from
                // TimeUtil, and otherid gets the conversation target id.
                chatMemberEntity.setType(2);
                chatMemberEntity.setMessagetype("CARD");
                chatMemberEntity.setData(TimeUtil.yyyyMMddHHmmss());
                chatMemberEntity.setOtherid(id);
                chatMemberEntity.setUserid(login.getUserid());
                chatMemberEntity.setUrl(login.getHsurl());
                // Saved under ChatListEntity.typepeople together with a MyFriends built from the
                // shared contact and the isDiscussio flag.
                DbManager.getInstance().saveSendChatMember(chatMemberEntity, ChatListEntity.typepeople, new MyFriends(userid, path, name, isDiscussio));
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                MyLogger.d(message.toString());
            }
        });
    }

    /**
     * Holder class whose static field is created when the class is first loaded by getInstance.
     */
    private static class ApiHolder {
        private static RongImTask imTask = new RongImTask();

    }
}
