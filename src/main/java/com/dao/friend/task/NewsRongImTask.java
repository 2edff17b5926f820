/*
 * Wraps the Rong IM client and call kit behind one lazily created instance. connect opens the
 * session with a login token; each send method wraps a local path or plain values in a typed
 * message, targets a private or group conversation, hands it to the SDK and only logs the
 * callbacks. Send failures, except in the last location sender, go through sendErrorToast, which
 * turns two known codes into toasts. The call starters read the target's title and header from the
 * local chat-list table and cache them as user or group info before launching an audio or video
 * call.
 */
package com.dao.friend.task;

import android.content.Context;
import android.net.Uri;

import com.dao.friend.R;
import com.dao.friend.db.DbManager;
import com.dao.friend.db.model.ChatListEntity;
import com.dalsalin.basic.utils.ApplicationController;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.im.util.FileUtils;
import com.dalsalin.im.util.Utils;

import io.rong.callkit.RongCallKit;
import io.rong.contactcard.message.ContactMessage;
import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.FileMessage;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.LocationMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.io.File;
import java.util.ArrayList;

public class NewsRongImTask {

    /**
     * Holder idiom: the nested class is initialized only when getInstance first reads it, and
     * class initialization runs once, so every caller shares one instance created on demand.
     */
    private static class ApiHolder{
        private static NewsRongImTask imTask = new NewsRongImTask();
    }

    /**
     * Private so the only instance is the one made by ApiHolder.
     */
    private NewsRongImTask(){

    }

    public static NewsRongImTask getInstance(){
        return ApiHolder.imTask;
    }


    public  void connect(Context context, String token){
        // The token decides which user is logged in. Success and error are only logged, so callers
        // learn nothing of the result and the send methods below do not wait for the connection.
        RongIMClient.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                MyLogger.d("xx--onSuccess"+userId);
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                MyLogger.d("xx--onError"+errorCode.getValue());
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus status) {

            }
        });
    }

    /**
     * 发送文字信息
     */
    public  void sendMessageToFriend(String message, final String targetId, boolean isgroup) {
        // isgroup picks GROUP or PRIVATE, so targetId must be a group id or a user id accordingly;
        // each sender that takes a boolean repeats this choice.
        Message msgs = Message.obtain(targetId, isgroup ? Conversation.ConversationType.GROUP : Conversation.ConversationType.PRIVATE, TextMessage.obtain(message));
        // Sending is asynchronous: this call returns at once and the outcome arrives only in the
        // callback below, where errors are logged and passed to sendErrorToast.
        RongIMClient.getInstance().sendMessage(msgs, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                MyLogger.d(message.getObjectName());
            }

            @Override
            public void onSuccess(Message message) {
                TextMessage richContentMessage = (TextMessage) message.getContent();
                MyLogger.d(message.getObjectName());
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                MyLogger.d(errorCode.getMessage());
                sendErrorToast(errorCode);
            }
        });
    }



    public  void sendImageToFriend(String imageUrl, final String targetId, final boolean isgroup) {
        Uri localUri;
        localUri = Uri.parse("file://" + imageUrl);
        Conversation.ConversationType type = isgroup ? Conversation.ConversationType.GROUP : Conversation.ConversationType.PRIVATE;
        // No thumbnail URI is given, only the local file; the image-specific send below reports
        // progress through onProgress, which is left empty here.
        ImageMessage message = ImageMessage.obtain(null, localUri);
        RongIMClient.getInstance().sendImageMessage(type, targetId, message, null, null, new RongIMClient.SendImageMessageCallback() {
            @Override
            public void onAttached(Message message) {
                MyLogger.d(message.getObjectName());

            }

            @Override
            public void onSuccess(Message message) {
                MyLogger.d(message.getObjectName());
                ImageMessage richContentMessage = (ImageMessage) message.getContent();
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                MyLogger.d("xxx"+errorCode.getValue());
                sendErrorToast(errorCode);
            }

            @Override
            public void onProgress(Message message, int progress) {

            }
        });
    }


    public  void sendLocalFriend(final double lat, final double lng, final String poi, final String extra, final String thumbnail, final String targetId,  boolean isgroup) {
        Conversation.ConversationType type = isgroup ? Conversation.ConversationType.GROUP : Conversation.ConversationType.PRIVATE;
        // thumbnail is used twice, parsed as the image URI and also stored as the base64 field, so
        // one string must serve both; extra is attached unchanged.
        LocationMessage locationMessage = LocationMessage.obtain(lat,
                lng, poi, Uri.parse(thumbnail));
        locationMessage.setBase64(thumbnail);
        locationMessage.setExtra(extra);
        Message loMessage = Message.obtain(targetId,
                type, locationMessage);
        // The location-specific send, with the same log-and-toast handling as text.
        RongIMClient.getInstance().sendLocationMessage(loMessage, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                MyLogger.d(message.getObjectName());
            }

            @Override
            public void onSuccess(Message message) {
                MyLogger.d(message.getObjectName());
                LocationMessage richContentMessage = (LocationMessage) message.getContent();
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                MyLogger.d(""+errorCode.getValue());
                sendErrorToast(errorCode);
            }
        });
    }


    public  void sendMediaFriends(String extra, final String videoPath, long time, final String targetId, final boolean isgroup) {
        Uri localUri;
        localUri = Uri.parse("file://" + videoPath);
        Uri filePath = Uri.fromFile(new File(videoPath));
        // The cast keeps the low 32 bits, so a duration like 60 stays 60 but a value past
        // Integer.MAX_VALUE wraps, e.g. 3000000000 becomes -1294967296.
        int duration = (int) time;
        VoiceMessage mediaMessage = VoiceMessage.obtain(localUri, duration);
        // extra goes through GsonUtilss.toJsons before it is set, so the receiver gets it in that
        // serialized form rather than as the raw string.
        mediaMessage.setExtra(GsonUtilss.toJsons(extra));
        Message message = Message.obtain(targetId, isgroup ? Conversation.ConversationType.GROUP : Conversation.ConversationType.PRIVATE, mediaMessage);
        // The file goes out as a VoiceMessage through plain sendMessage, so unlike the HQ voice
        // sender there are no progress or cancel callbacks.
        RongIMClient.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                MyLogger.d(message.getObjectName());
            }

            @Override
            public void onSuccess(Message message) {
                MyLogger.d(message.getObjectName());
                VoiceMessage richContentMessage = (VoiceMessage) message.getContent();
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                MyLogger.d(message.getObjectName());
                sendErrorToast(errorCode);
            }
        });
    }


    public  void sendHQVoiceFriends(String fileUrl, long time, final String targetId, final boolean isgroup) {
        Uri localUri = Uri.parse("file://" + fileUrl);
        int duration = (int) time;
        // Built from the local file URI and an int duration, cast from long the same way as in
        // sendMediaFriends.
        HQVoiceMessage mediaMessage = HQVoiceMessage.obtain(localUri, duration);

        Message message = Message.obtain(targetId, isgroup ? Conversation.ConversationType.GROUP : Conversation.ConversationType.PRIVATE, mediaMessage);
        // The media send adds onProgress, with progress value i, and onCanceled to the usual
        // callbacks; both only log.
        RongIMClient.getInstance().sendMediaMessage(message, null, null, new IRongCallback.ISendMediaMessageCallback() {
            @Override
            public void onProgress(Message message, int i) {
                MyLogger.d(message.getObjectName()+i);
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
                HQVoiceMessage richContentMessage = (HQVoiceMessage) message.getContent();
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                MyLogger.d(message.getObjectName());
                sendErrorToast(errorCode);
            }
        });
    }



    public  void sendFileToFriend(String fileUrl, String fileName, final String targetId, final boolean isgroup) {
        Uri localUri;
        localUri = Uri.parse("file://" + fileUrl);
        Conversation.ConversationType type = isgroup ? Conversation.ConversationType.GROUP : Conversation.ConversationType.PRIVATE;
        // The file is referenced by local URI only; its size and display name are filled in
        // separately below.
        FileMessage message = FileMessage.obtain(localUri);
        // If the size lookup throws, the trace is printed and the message is still sent without a
        // size set.
        try {
            message.setSize(FileUtils.getLongFileSize(fileUrl));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The display name travels in the extra field.
        message.setExtra(fileName);
        Message loMessage = Message.obtain(targetId,
                type, message);
        // Sent as media, like HQ voice; progress and cancellation are only logged.
        RongIMClient.getInstance().sendMediaMessage(loMessage, null, null, new IRongCallback.ISendMediaMessageCallback() {
            @Override
            public void onAttached(Message message) {
                MyLogger.d(message.getObjectName());
            }

            @Override
            public void onSuccess(Message message) {
                MyLogger.d(message.getObjectName());
                FileMessage richContentMessage = (FileMessage) message.getContent();
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                MyLogger.d(message.getObjectName());
                sendErrorToast(errorCode);
            }

            @Override
            public void onProgress(Message message, int progress) {
                MyLogger.d(message.getObjectName()+progress);
            }

            @Override
            public void onCanceled(Message message) {
                MyLogger.d(message.getObjectName());
            }
        });

    }


    public  void sendMediaMessage(String mediaUrl, final long time, String thumbnail, final String targetId, boolean isgroup) {

        Uri localUri = Uri.parse("file://" + mediaUrl);
        // Utils.long2Int narrows time here, where the other senders cast directly.
        int duration = Utils.long2Int(time);
        Conversation.ConversationType type = isgroup ? Conversation.ConversationType.GROUP : Conversation.ConversationType.PRIVATE;
        // SightMessage carries the clip; error code 26101 is one of the two that sendErrorToast
        // explains to the user.
        SightMessage sightMessage = SightMessage.obtain(localUri, duration);
        sightMessage.setDuration(duration);
        Message loMessage = Message.obtain(targetId,
                type, sightMessage);
        RongIMClient.getInstance().sendMediaMessage(loMessage, null, null, new IRongCallback.ISendMediaMessageCallback() {
            @Override
            public void onAttached(Message message) {
                MyLogger.d(message.getObjectName());
            }

            @Override
            public void onSuccess(Message message) {
                SightMessage richContentMessage = (SightMessage) message.getContent();
                MyLogger.d(message.getObjectName());
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                MyLogger.d(message.getObjectName()+errorCode.getValue());
                sendErrorToast(errorCode);
            }

            @Override
            public void onProgress(Message message, int progress) {
                MyLogger.d(message.getObjectName());

            }

            @Override
            public void onCanceled(Message message) {
                MyLogger.d(message.getObjectName());
            }
        });
    }






    public  void sendCardMessage(String id, String name, String imageUrl, String userId, String nickName, String portrait, boolean isgroup) {

        Conversation.ConversationType type = isgroup ? Conversation.ConversationType.GROUP : Conversation.ConversationType.PRIVATE;
        // All six arguments go into the card as given; userId alone is reused below as the
        // conversation target.
        final ContactMessage contactMessage = ContactMessage.obtain(id, name, imageUrl, userId, nickName, portrait);
        // String.format fills the resource's placeholders in order with nickName and the card's
        // stored name; extra arguments beyond the placeholders are ignored by format.
        String notification = RongContext.getInstance().getResources().getString(R.string.rc_recommend_clause_to_me);
        String text = String.format(notification, nickName, contactMessage.getName());

        // Sent through RongIM rather than RongIMClient, with the formatted text in the slot the
        // other senders leave null.
        RongIM.getInstance().sendMessage(Message.obtain(userId, type, contactMessage), text, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                MyLogger.d(message.toString());
            }

            @Override
            public void onSuccess(Message message) {
                MyLogger.d(message.toString());
                ContactMessage richContentMessage = (ContactMessage) message.getContent();
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                MyLogger.d(message.toString());
                sendErrorToast(errorCode);
            }
        });
    }



    /**
     * 消息发送错误回调警告
     * @param errorCode
     */
    public  void sendErrorToast(RongIMClient.ErrorCode errorCode) {
        // Switches on the numeric code, not the enum; only the two codes below reach the user, and
        // every other code falls to default and shows up only in the caller's log.
        switch (errorCode.getValue()) {
            //黑名单
            case 405:

                ToastUtil.showShortToast("已被对方加入黑名单，消息发送失败");
                break;

            // This code's toast concerns the short-video service that SightMessage in
            // sendMediaMessage relies on.
            case 26101:
                ToastUtil.showShortToast("小视频服务暂时没有开启");
                break;


            default:

                break;
        }
    }


    /**
     * 开启音视频通话
     * @param targetId
     * @param userIds   群聊用户list
     * @param isgroup
     */
    public  void startCallAudio(String targetId, ArrayList<String> userIds,boolean isgroup) {
        // Both branches need a chat-list row for targetId: its title and header are read without a
        // null check, and the header string is parsed as the avatar URI.
        if (isgroup) {
            ChatListEntity list = DbManager.getInstance().getChatListDao().getChatListByFid(targetId);
            Group group = new Group(targetId,list.getTitle(), Uri.parse(list.getHeader()));
            // The group's name and avatar are cached in RongUserInfoManager before the call
            // starts, so the kit already holds them for targetId.
            RongUserInfoManager.getInstance().setGroupInfo(group);
            RongCallKit.CallMediaType mediaType = RongCallKit.CallMediaType.CALL_MEDIA_TYPE_AUDIO;
            // The ids in userIds are invited within group targetId, and the application-wide
            // context from ApplicationController starts the call, so the caller supplies no
            // Activity.
            RongCallKit.startMultiCall(ApplicationController.getInstance(), Conversation.ConversationType.GROUP, targetId, mediaType, userIds);
        } else {
            ChatListEntity list = DbManager.getInstance().getChatListDao().getChatListByFid(targetId);
            // For a private call the same row supplies the peer's user info instead.
            UserInfo info = new UserInfo(targetId, list.getTitle(), Uri.parse(list.getHeader()));
            RongUserInfoManager.getInstance().setUserInfo(info);
            // userIds matters only on the group branch.
            RongCallKit.startSingleCall(ApplicationController.getInstance(), targetId,  RongCallKit.CallMediaType.CALL_MEDIA_TYPE_AUDIO);
        }
    }

    /**
     * 开启音视频通话
     * @param targetId
     * @param userIds
     * @param isgroup
     */
    public  void  startCallVideo(String targetId, ArrayList<String> userIds, boolean isgroup) {
        // Mirrors startCallAudio step for step; only the media type passed to RongCallKit differs.
        if (isgroup) { //群聊
            ChatListEntity list = DbManager.getInstance().getChatListDao().getChatListByFid(targetId);
            Group group = new Group(targetId,list.getTitle(), Uri.parse(list.getHeader()));
            RongUserInfoManager.getInstance().setGroupInfo(group);
            RongCallKit.CallMediaType mediaType = RongCallKit.CallMediaType.CALL_MEDIA_TYPE_VIDEO;

            RongCallKit.startMultiCall(ApplicationController.getInstance(), Conversation.ConversationType.GROUP, targetId, mediaType, userIds);
        } else {//IM
            ChatListEntity list = DbManager.getInstance().getChatListDao().getChatListByFid(targetId);
            UserInfo info = new UserInfo(targetId, list.getTitle(), Uri.parse(list.getHeader()));
            RongUserInfoManager.getInstance().setUserInfo(info);

            RongCallKit.startSingleCall(ApplicationController.getInstance(), targetId, RongCallKit.CallMediaType.CALL_MEDIA_TYPE_VIDEO);
        }
    }


    public  void sendImLocalFriend(final double lat, final double lng, final String poi, final String extra, final String thumbnail, final String targetId,  Conversation.ConversationType isgroup) {
        // Takes the conversation type directly instead of a flag, so any type the SDK defines can
        // be targeted, not just private and group.
        Conversation.ConversationType type = isgroup;
        LocationMessage locationMessage = LocationMessage.obtain(lat,
                lng, poi, Uri.parse(thumbnail));
        // Same double use of thumbnail as in sendLocalFriend.
        locationMessage.setBase64(thumbnail);
        locationMessage.setExtra(extra);
        Message loMessage = Message.obtain(targetId,
                type, locationMessage);
        // Goes through RongIM rather than RongIMClient, and errors are only logged, never passed
        // to sendErrorToast, so the user sees no toast here.
        RongIM.getInstance().sendLocationMessage(loMessage, null, null, new IRongCallback.ISendMessageCallback() {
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
                MyLogger.d(""+errorCode.getValue());
            }
        });
    }
}
