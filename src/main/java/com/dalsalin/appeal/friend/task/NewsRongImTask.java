/*
 * Wraps the RongIM chat SDK to send or re-send chat messages to a friend or a group. A single
 * shared instance is held in a lazily loaded holder class and has no fields of its own, so calls
 * share no state beyond what the SDK and the helpers they call keep. The two sendMediaMessage
 * overloads build a sight (short video) message, send it and close an optional loading popup, and
 * sendImLocalFriend sends a location with a static map preview. The two zhuanFaActivty overloads
 * forward content: one reads a coded key-value payload and hands each kind to ImTask or
 * RongImTask, and the other re-sends an existing SDK MessageContent chosen by its runtime type.
 * Most failure callbacks go through sendErrorToast, which turns just two error values into toasts.
 */
package com.dalsalin.appeal.friend.task;

import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.bean.MyFriends;
import com.dalsalin.appeal.friend.utils.Util;
import com.dalsalin.basic.FileProvider;
import com.dalsalin.basic.bean.action.ZhuanfaActive;
import com.dalsalin.basic.bean.menu.ZhuanfaConstant;
import com.dalsalin.basic.utils.ApplicationController;
import com.dalsalin.basic.utils.Luban;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.basic.widget.toast.toast.T;
import com.lxj.xpopup.impl.LoadingPopupView;

import io.rong.common.FileInfo;
import io.rong.contactcard.message.ContactMessage;
import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.FileMessage;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.LocationMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.io.File;
import java.io.Serializable;
import java.util.LinkedHashMap;

public class NewsRongImTask {


    /**
     * Private, so the only instance is the one created in ApiHolder and callers must go through
     * getInstance.
     */
    private NewsRongImTask() {
    }

    /**
     * Holder idiom: the JVM initialises ApiHolder, and so creates imTask, on the first getInstance
     * call, and class initialisation makes that creation happen once even with concurrent callers.
     */
    private static class ApiHolder {
        private static NewsRongImTask imTask = new NewsRongImTask();
    }

    public static NewsRongImTask getInstance() {
        return ApiHolder.imTask;
    }


    /**
     * Sends a sight message for a file Uri of known duration to the target id and conversation
     * type. The optional loading popup is dismissed when the send succeeds, fails or is cancelled,
     * while attach and progress events leave it showing. The two nulls passed to sendMediaMessage
     * are the push content and push data.
     */
    public void sendMediaMessage(Uri fileUri, int duration, String id, Conversation.ConversationType type, LoadingPopupView loadingPopupView) {
        SightMessage mediaMessage = SightMessage.obtain(fileUri, duration);
        mediaMessage.setDuration(duration);
        // Message.obtain binds the content to the target id and the conversation type, so the same
        // id string is read as a user for PRIVATE and a group for GROUP.
        Message message = Message.obtain(id, type, mediaMessage);
        RongIM.getInstance().sendMediaMessage(message, null, null, new IRongCallback.ISendMediaMessageCallback() {
            @Override
            public void onSuccess(Message message) {
                if (loadingPopupView != null) {
                    loadingPopupView.dismiss();
                }
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                // The toast comes before the popup closes, and for any code other than the two
                // handled in sendErrorToast the user only sees the popup disappear.
                sendErrorToast(errorCode);
                if (loadingPopupView != null) {
                    loadingPopupView.dismiss();
                }
            }

            @Override
            public void onCanceled(Message message) {
                if (loadingPopupView != null) {
                    loadingPopupView.dismiss();
                }
            }

            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onProgress(Message message, int i) {

            }
        });
    }

    public void sendMediaMessage(String videoPath, long videoTime, String id, Conversation.ConversationType type, LoadingPopupView loadingPopupView) {
        SightMessage mediaMessage = SightMessage.obtain(Uri.parse("file://" + videoPath), Util.long2Int(videoTime));
        Message message = Message.obtain(id, type, mediaMessage);
        RongIM.getInstance().sendMediaMessage(message, null, null, new IRongCallback.ISendMediaMessageCallback() {
            @Override
            public void onSuccess(Message message) {
                if (loadingPopupView != null) {
                    loadingPopupView.dismiss();
                }
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                sendErrorToast(errorCode);
                if (loadingPopupView != null) {
                    loadingPopupView.dismiss();
                }
            }

            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onProgress(Message message, int i) {
                // Unlike the other overload, the popup closes once upload progress passes 10, for
                // example at 11, while the upload goes on. Success, error or cancel then call
                // dismiss on it again.
                if (i > 10 && loadingPopupView != null) {
                    loadingPopupView.dismiss();
                }
            }

            @Override
            public void onCanceled(Message message) {
                if (loadingPopupView != null) {
                    loadingPopupView.dismiss();
                }
            }
        });
    }

    /**
     * Picks a toast by the error's numeric value, and any value not listed falls through the
     * switch and shows nothing. A null errorCode throws a NullPointerException at getValue.
     */
    public void sendErrorToast(RongIMClient.ErrorCode errorCode) {
        switch (errorCode.getValue()) {
            // Value 405 shows its own fixed message.
            case 405:
                T.showShort(ApplicationController.getInstance(), "已被对方加入黑名单，消息发送失败");
                break;

            // Value 26101 likewise has its own fixed message, and because each case breaks, at
            // most one toast is shown per call.
            case 26101:
                T.showShort(ApplicationController.getInstance(), "小视频服务暂时没有开启");
                break;
        }

    }

    /**
     * Sends a location to the conversation. The preview is a static map image URL built from the
     * coordinates and used both as the thumbnail Uri and as the message's base64 field. The full
     * address text goes into extra, and addressDesc becomes the place text given to obtain.
     */
    public void sendImLocalFriend(double lat, double lng, String addressDesc, String address, final String url, String id, Conversation.ConversationType type) {
        // Longitude is written before latitude, so lat 39.9 and lng 116.4 give location=116.4,39.9
        // for both the centre and the marker. Zoom 16, scale 2 and size 408*240 fix the preview
        // image.
        String source = "http://restapi.amap.com/v3/staticmap?location=" + lng + "," + lat + "&zoom=16&scale=2&size=408*240&markers=mid,,A:"
                + lng + "," + lat
                + "&key=" + "YOUR_MAP_API_KEY";
        LocationMessage locationMessage = LocationMessage.obtain(lat, lng, addressDesc, Uri.parse(source));
        locationMessage.setBase64(source);
        locationMessage.setExtra(address);
        Message message = Message.obtain(id, type, locationMessage);

        // Location content goes through sendLocationMessage rather than sendMessage, and the
        // attach and success callbacks only log the object name.
        RongIM.getInstance().sendLocationMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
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
                // Failures show a generic toast and log the numeric code instead of going through
                // sendErrorToast, so values 405 and 26101 get no special message here.
                ToastUtil.showShortToast("发送失败");
                MyLogger.d(errorCode.getValue() + "");
            }
        });

    }

    /**
     * Forwards a shared item described by a ZhuanfaActive, whose code picks the kind and whose
     * LinkedHashMap holds the values under string keys. Anything that is not a ZhuanfaActive, null
     * included, is ignored. Each code is tested by its own if rather than else-if. The map is raw,
     * so a value of the wrong type throws ClassCastException at its cast, and a missing number
     * throws when it is unboxed or parsed. Which overload runs is fixed at compile time by the
     * static type of the argument.
     */
    public void zhuanFaActivty(MyFriends myFriends, Serializable shrealZhuanfaActive) {
        if (shrealZhuanfaActive instanceof ZhuanfaActive) {
            ZhuanfaActive zhuanfaActive = (ZhuanfaActive) shrealZhuanfaActive;
            LinkedHashMap linkedHashMap = zhuanfaActive.getLinkedHashMap();
            //文本类型
            if (zhuanfaActive.getCode() == ZhuanfaConstant.ZhuanfaEnum.ATTR_TYPE_TET.getCode()) {
                // A missing txt entry yields null, which is passed on unchanged.
                String txt = (String) linkedHashMap.get("txt");
                // Groups and single friends use different ImTask methods with different argument
                // order: the text comes second for a group and first for a friend.
                if (myFriends.isGroup()) {
                    ImTask.getInstance().sendMessageToGroup(myFriends.getId(), txt);
                } else {
                    ImTask.getInstance().sendMessageToFriend(txt, myFriends.getId());
                }
            }

            //语音类型
            if (zhuanfaActive.getCode() == ZhuanfaConstant.ZhuanfaEnum.ATTR_TYPE_SOUND.getCode()) {
                // Sound items are forwarded as an image-text card built from the cover image,
                // title, summary and link keys, not as audio.
                String contentUrl = (String) linkedHashMap.get("content_image");
                String title = (String) linkedHashMap.get("title");
                String content = (String) linkedHashMap.get("content");
                String url = (String) linkedHashMap.get("content_url");
                if (myFriends.isGroup()) {
                    ImTask.getInstance().sendImageTextGroup(null, contentUrl, content, title, myFriends, url);
                } else {
                    ImTask.getInstance().sendImageText(contentUrl, content, title, myFriends, url);

                }

            }

            //链接类型
            if (zhuanfaActive.getCode() == ZhuanfaConstant.ZhuanfaEnum.ATTR_TYPE_URL.getCode()) {
                // Link items fill the same image-text card, and the group variant takes null as
                // its first argument.
                String contentUrl = (String) linkedHashMap.get("content_image");
                String title = (String) linkedHashMap.get("title");
                String content = (String) linkedHashMap.get("content");
                String url = (String) linkedHashMap.get("content_url");
                if (myFriends.isGroup()) {
                    ImTask.getInstance().sendImageTextGroup(null, contentUrl, content, title, myFriends, url);
                } else {
                    ImTask.getInstance().sendImageText(contentUrl, content, title, myFriends, url);
                }

            }

            //图片类型
            if (zhuanfaActive.getCode() == ZhuanfaConstant.ZhuanfaEnum.ATTR_TYPE_IMAGE.getCode()) {
                // The remote image URL and a local copy path both go to RongImTask, together with
                // the group flag instead of a conversation type.
                String realPath = (String) linkedHashMap.get("content_image");
                String localPath = (String) linkedHashMap.get("local_image");
                RongImTask.getInstance().sendImageToFriend(realPath, localPath, myFriends.getId(), myFriends.isGroup());
            }

            //地址类型
            if (zhuanfaActive.getCode() == ZhuanfaConstant.ZhuanfaEnum.ATTR_TYPE_LOCATION.getCode()) {
                // Casting Object to double unboxes a Double, so lat and lng must be stored as
                // Double: a null value throws NullPointerException and an Integer throws
                // ClassCastException.
                double lat = (double) linkedHashMap.get("lat");
                double lng = (double) linkedHashMap.get("lng");
                String address = (String) linkedHashMap.get("address");
                String name = (String) linkedHashMap.get("title");
                String realPath = (String) linkedHashMap.get("image");
                // The title value is passed as the name ahead of the address, and the image entry
                // supplies the preview.
                RongImTask.getInstance().sendLocalFriend(lat, lng, name, address, realPath, myFriends.getId(), myFriends.isGroup());
            }

            //音频类型
            if (zhuanfaActive.getCode() == ZhuanfaConstant.ZhuanfaEnum.ATTR_TYPE_VOICE.getCode()) {
                String realPath = (String) linkedHashMap.get("arm");
                String localPath = (String) linkedHashMap.get("local_arm");
                // Duration is stored as a string and parsed with Long.parseLong, so "12" gives
                // 12L, while null or non-numeric text throws NumberFormatException.
                String time = (String) linkedHashMap.get("duration");
                RongImTask.getInstance().sendMediaFriends(realPath, localPath, Long.parseLong(time), myFriends.getId(), myFriends.isGroup());
            }

            //小视频类型
            if (zhuanfaActive.getCode() == ZhuanfaConstant.ZhuanfaEnum.ATTR_TYPE_VIDEO.getCode()) {
                // When url is empty or absent the item is sent as the same image-text card as the
                // link kind, and otherwise it is sent as a sight message.
                String realUrl = (String) linkedHashMap.get("url");
                if (TextUtils.isEmpty(realUrl)) {
                    String contentUrl = (String) linkedHashMap.get("content_image");
                    String title = (String) linkedHashMap.get("title");
                    String content = (String) linkedHashMap.get("content");
                    String url = (String) linkedHashMap.get("content_url");
                    if (myFriends.isGroup()) {
                        ImTask.getInstance().sendImageTextGroup(null, contentUrl, content, title, myFriends, url);
                    } else {
                        ImTask.getInstance().sendImageText(contentUrl, content, title, myFriends, url);
                    }
                } else {
                    // In this branch content_image is used as the video file path and duration
                    // must be an Integer, unlike the string duration of the voice kinds. A null
                    // Integer throws when it is unboxed for obtain.
                    String realPath = (String) linkedHashMap.get("content_image");
                    Integer time = (Integer) linkedHashMap.get("duration");
                    SightMessage mediaMessage = SightMessage.obtain(Uri.parse("file://" + realPath), time);
                    // RongImTask receives the prepared SightMessage and the group flag, not a
                    // conversation type.
                    RongImTask.getInstance().sendMediaMessage(myFriends.getId(), mediaMessage, myFriends.isGroup());

                }
            }


            //发送C类型音频数据，
            if (zhuanfaActive.getCode() == ZhuanfaConstant.ZhuanfaEnum.ATTR_TYPE_C_SOUND.getCode()) {
                // The C sound kind is forwarded as an image-text card exactly like the plain sound
                // kind.
                String contentUrl = (String) linkedHashMap.get("content_image");
                String title = (String) linkedHashMap.get("title");
                String content = (String) linkedHashMap.get("content");
                String url = (String) linkedHashMap.get("content_url");
                if (myFriends.isGroup()) {
                    ImTask.getInstance().sendImageTextGroup(null, contentUrl, content, title, myFriends, url);
                } else {
                    ImTask.getInstance().sendImageText(contentUrl, content, title, myFriends, url);
                }

            }

            //发送C类型文字数据
            if (zhuanfaActive.getCode() == ZhuanfaConstant.ZhuanfaEnum.ATTR_TYPE_C_TXT.getCode()) {
                // Uses the same routing and argument order as the plain text kind.
                String txt = (String) linkedHashMap.get("txt");
                if (myFriends.isGroup()) {
                    ImTask.getInstance().sendMessageToGroup(myFriends.getId(), txt);
                } else {
                    ImTask.getInstance().sendMessageToFriend(txt, myFriends.getId());
                }

            }



            //发送C类型图片数据
            if (zhuanfaActive.getCode() == ZhuanfaConstant.ZhuanfaEnum.ATTR_TYPE_C_IMAGE.getCode()) {
                String realPath = (String) linkedHashMap.get("content_image");
                String localPath = (String) linkedHashMap.get("local_image");
                RongImTask.getInstance().sendImageToFriend(realPath, localPath, myFriends.getId(), myFriends.isGroup());
                // The success toast is shown as soon as the call to RongImTask returns, before any
                // send result is known, and the plain image kind above shows none.
                ToastUtil.showSuccess("发送成功");
            }

            //发送C类型地点数据
            if (zhuanfaActive.getCode() == ZhuanfaConstant.ZhuanfaEnum.ATTR_TYPE_C_LOCATION.getCode()) {
                // Uses the same extraction and Double unboxing rules as the plain location kind,
                // followed by an immediate success toast.
                double lat = (double) linkedHashMap.get("lat");
                double lng = (double) linkedHashMap.get("lng");
                String address = (String) linkedHashMap.get("address");
                String name = (String) linkedHashMap.get("title");
                String realPath = (String) linkedHashMap.get("image");
                RongImTask.getInstance().sendLocalFriend(lat, lng, name, address, realPath, myFriends.getId(), myFriends.isGroup());
                ToastUtil.showSuccess("发送成功");

            }


            //发送C类型音频数据
            if (zhuanfaActive.getCode() == ZhuanfaConstant.ZhuanfaEnum.ATTR_TYPE_C_VOICE.getCode()) {
                // Same keys as the plain voice kind: arm is the remote file, local_arm the local
                // copy and duration a numeric string.
                String realPath = (String) linkedHashMap.get("arm");
                String localPath = (String) linkedHashMap.get("local_arm");
                String time = (String) linkedHashMap.get("duration");
                RongImTask.getInstance().sendMediaFriends(realPath, localPath, Long.parseLong(time), myFriends.getId(), myFriends.isGroup());
                ToastUtil.showSuccess("发送成功");
            }

            //发送C类型视频数据，无本地文件时以图文形式发送
            if (zhuanfaActive.getCode() == ZhuanfaConstant.ZhuanfaEnum.ATTR_TYPE_C_VIDEO.getCode()) {
                String pictUrl = (String) linkedHashMap.get("content_image");
                // For this kind the content entry holds the video duration as a string and
                // local_url holds the local file path.
                String videoTime = (String) linkedHashMap.get("content");
                String url = (String) linkedHashMap.get("content_url");
                String localPath = (String) linkedHashMap.get("local_url");
                // With no local file the video goes out as an image-text card, with the fixed text
                // in the content slot and the duration string in the title slot.
                if (TextUtils.isEmpty(localPath)) {
                    if (myFriends.isGroup()) {
                        ImTask.getInstance().sendImageTextGroup(null, pictUrl, "汇集大家智慧 解决公众难题", videoTime, myFriends, url);
                    } else {
                        ImTask.getInstance().sendImageText(pictUrl, "汇集大家智慧 解决公众难题", videoTime, myFriends, url);

                    }

                } else {
                    // With a local file the duration string is parsed to a long, so "15" becomes
                    // 15, and RongImTask gets the local path, the duration and the cover image
                    // URL. Non-numeric text throws NumberFormatException before anything is sent.
                    Long recene_time = Long.parseLong(videoTime);
                    Long recene_times = new Long(recene_time);
                    RongImTask.getInstance().sendMediaMessage(localPath, recene_times, pictUrl, myFriends.getId(), myFriends.isGroup());


                }
                // Shown after either branch, right after its call returns.
                ToastUtil.showSuccess("发送成功");
            }


        }
    }

    /**
     * Re-sends an existing message body to a friend or group. The Parcelable must be a
     * MessageContent or the cast throws ClassCastException, and a content type matched by no
     * branch is dropped without any message. Most branches send the content object unchanged, but
     * sight messages are rebuilt around a compressed thumbnail and rich content is handed to
     * ImTask.
     */
    public void zhuanFaActivty(MyFriends myFriends, Parcelable parcelable) {
        Conversation.ConversationType type;
        // The group flag alone selects the conversation type, and the friend id is used as the
        // target for either type.
        if (myFriends.isGroup()) {
            type = Conversation.ConversationType.GROUP;
        } else {
            type = Conversation.ConversationType.PRIVATE;
        }

        MessageContent msgContent = (MessageContent) parcelable;

        //文本类型
        if (msgContent instanceof TextMessage) {
            Message messagez = Message.obtain(myFriends.getId(), type, msgContent);
            // Text is sent unchanged with no push content, and only attach and error are logged.
            RongIM.getInstance().sendMessage(messagez, null, null, new IRongCallback.ISendMessageCallback() {
                @Override
                public void onAttached(Message message) {
                    MyLogger.d(message.getObjectName());
                }

                @Override
                public void onSuccess(Message message) {
                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                    MyLogger.d(errorCode.getMessage());
                    sendErrorToast(errorCode);

                }
            });

        } else if (msgContent instanceof ImageMessage) {
            //图片类型
            RongIM.getInstance().sendImageMessage(type, myFriends.getId(), msgContent, null, null, new RongIMClient.SendImageMessageCallback() {
                // Images go through sendImageMessage, which takes the conversation type and target
                // id directly instead of a prebuilt Message, and progress events are ignored.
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
                    MyLogger.d("xxx" + errorCode.getValue());
                    sendErrorToast(errorCode);
                }

                @Override
                public void onProgress(Message message, int i) {


                }
            });
        } else if (msgContent instanceof HQVoiceMessage) {
            //高清语音类型
            Message message = Message.obtain(myFriends.getId(), type, msgContent);
            // HQ voice content is sent with plain sendMessage, the same way as text.
            RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {


                @Override
                public void onAttached(Message message) {
                    MyLogger.d(message.getObjectName());

                }

                @Override
                public void onSuccess(Message message) {
                    MyLogger.d(message.getObjectName());
                    HQVoiceMessage voiceMessage = (HQVoiceMessage) message.getContent();

                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                    MyLogger.d(message.getObjectName());
                    sendErrorToast(errorCode);
                }
            });

        } else if (msgContent instanceof VoiceMessage) {
            //语音类型
            Message message = Message.obtain(myFriends.getId(), type, msgContent);
            // Ordinary voice content is sent unchanged, like HQ voice.
            RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
                @Override
                public void onAttached(Message message) {
                    MyLogger.d(message.getObjectName());

                }

                @Override
                public void onSuccess(Message message) {
                    MyLogger.d(message.getObjectName());
                    VoiceMessage voiceMessage = (VoiceMessage) message.getContent();

                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                    MyLogger.d(message.getObjectName());
                    sendErrorToast(errorCode);

                }
            });

        } else if (msgContent instanceof LocationMessage) {
            //地点类型
            Message message = Message.obtain(myFriends.getId(), type, msgContent);
            // Location content is re-sent as the same object through sendLocationMessage, so it
            // keeps its original preview and extra.
            RongIM.getInstance().sendLocationMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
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
                    MyLogger.d(errorCode.getValue() + "");
                    sendErrorToast(errorCode);
                }
            });
        } else if (msgContent instanceof SightMessage) {
            //小视频
            final SightMessage sightMessage = (SightMessage) msgContent;
            // The thumbnail path comes from the original content's thumbnail Uri, so content
            // without one throws NullPointerException at getPath.
            String path = sightMessage.getThumbUri().getPath();
            // Luban compresses the thumbnail at gear 3, and launch returns the compressed file,
            // which becomes the new thumbnail.
            File newFile = Luban.get(ApplicationController.getInstance()).load(new File(path))                     //传入要压缩的图片
                    .putGear(3)      //设定压缩档次，三挡
                    .launch();
            Uri uri = null;
            // 通过FileProvider创建一个content类型的Uri（android 7.0需要这样的方法跨应用访问）
            if (Build.VERSION.SDK_INT >= 24) {
                uri = FileProvider.getUriForFile(ApplicationController.getInstance(), "com.dalsalin.appeal.fileProvider", newFile);
            } else {
                uri = Uri.fromFile(newFile);
            }
            // Media URL, local path, duration, name and size are copied out of the original so the
            // message can be rebuilt around the compressed thumbnail.
            Uri mediaUrl = sightMessage.getMediaUrl();
            Uri localPath = sightMessage.getLocalPath();
            int duration = sightMessage.getDuration();
            String name = sightMessage.getName();
            long size = sightMessage.getSize();
            // SightMessage.obtain with a context builds a new message from the thumbnail Uri and
            // the local video path, and when it returns null the branch below builds the message
            // by hand.
            final SightMessage mediaMessage = SightMessage.obtain(ApplicationController.getInstance(), uri, localPath, duration);
            if (mediaMessage == null) {
                FileInfo fileInfo = new FileInfo();
                fileInfo.setName(name);
                fileInfo.setSize(size);
                fileInfo.setType("mp4");
                // The hand-built message carries the remote media URL, the duration, the
                // compressed thumbnail and the name, but no local file.
                SightMessage sightMessage1 = new SightMessage();
                sightMessage1.setMediaUrl(mediaUrl);
                sightMessage1.setDuration(duration);
                sightMessage1.setThumbUri(uri);
                sightMessage1.setName(name);
                Message message1 = Message.obtain(myFriends.getId(), type, sightMessage1);
                RongIM.getInstance().sendMediaMessage(message1, null, null, new IRongCallback.ISendMediaMessageCallback() {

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
                        sendErrorToast(errorCode);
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
            } else {
                // The freshly obtained message carries the local video and the compressed
                // thumbnail. Both branches log every callback and show a toast only on error.
                Message message1 = Message.obtain(myFriends.getId(), type, mediaMessage);
                RongIM.getInstance().sendMediaMessage(message1, null, null, new IRongCallback.ISendMediaMessageCallback() {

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
                        sendErrorToast(errorCode);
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

        } else if (msgContent instanceof RichContentMessage) {

            // Rich content is not re-sent as it is: its image URL, title, body and link are passed
            // to ImTask's image-text senders for a group or a friend.
            RichContentMessage richContentMessage = (RichContentMessage) msgContent;
            String imgUrl = richContentMessage.getImgUrl();
            String title = richContentMessage.getTitle();
            String content = richContentMessage.getContent();
            String url = richContentMessage.getUrl();
            if (myFriends.isGroup()) {
                ImTask.getInstance().sendImageTextGroup(null, imgUrl, content, title, myFriends, url);
            } else {
                ImTask.getInstance().sendImageText(imgUrl, content, title, myFriends, url);
            }

        } else if (msgContent instanceof ContactMessage) {
            // The push text is a string resource formatted with the card sender's name and then
            // the shared contact's name.
            String pushContent = ApplicationController.getInstance().getResources().getString(R.string.rc_recommend_clause_to_me);
            pushContent = String.format(pushContent, ((ContactMessage) msgContent).getSendUserName(), ((ContactMessage) msgContent).getName());
            Message message3 = Message.obtain(myFriends.getId(), type, msgContent);
            // Unlike the other branches, the contact card passes this formatted text as the push
            // content argument.
            RongIM.getInstance().sendMessage(message3, pushContent, null, new IRongCallback.ISendMessageCallback() {
                @Override
                public void onAttached(Message message) {
                    MyLogger.d(message.toString());
                }

                @Override
                public void onSuccess(Message message) {
                    MyLogger.d(message.toString());

                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                    MyLogger.d(message.toString());
                    sendErrorToast(errorCode);

                }
            });
        } else if (msgContent instanceof FileMessage) {
            Message message = Message.obtain(myFriends.getId(), type, msgContent);
            // Files are sent as media through RongIMClient rather than RongIM, and only success
            // and error are logged.
            RongIMClient.getInstance().sendMediaMessage(message, null, null, new IRongCallback.ISendMediaMessageCallback() {
                @Override
                public void onAttached(Message message) {

                }

                @Override
                public void onSuccess(Message message) {
                    MyLogger.d(message.getObjectName());

                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                    MyLogger.d(message.getObjectName());
                    sendErrorToast(errorCode);

                }

                @Override
                public void onCanceled(Message message) {

                }

                @Override
                public void onProgress(Message message, int i) {

                }
            });
        }
    }


}
