/*
 * Sends chat messages through RongIM: a short video (sight) message with a local thumbnail, plain
 * text to a friend, an image to a group, and title/content/link cards to a group or a friend. The
 * non-media messages share one private sendMessage helper. Both send paths log callback events
 * through MyLogger and show a toast for two specific error codes.
 */
package com.dalsalin.basic.utils;

import android.net.Uri;

import com.dalsalin.basic.widget.toast.toast.T;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;

public class ImTask {

    /**
     * The holder class delays creating the singleton until getInstance first touches it, and JVM
     * class initialization makes that creation happen exactly once.
     */
    private static class ApiHolder {
        private static ImTask imTask = new ImTask();
    }

    private ImTask() {
    }
    public static ImTask getInstance() {
        return ApiHolder.imTask;
    }

    /**
     * isgroup selects the GROUP or PRIVATE conversation type, so targetid must be a group id or a
     * user id to match.
     */
    public void sendMediaMessage(String videopath,String imagepath,int duration, String targetid,boolean isgroup){
        Conversation.ConversationType type;
        if (isgroup){
            type = Conversation.ConversationType.GROUP;
        }else {
            type = Conversation.ConversationType.PRIVATE;
        }
        SightMessage sightMessage = new SightMessage();
        sightMessage.setMediaUrl(Uri.parse(videopath));
        sightMessage.setThumbUri(Uri.parse("file://"+imagepath));
        sightMessage.setDuration(duration);

        Message message = Message.obtain(targetid, type, sightMessage);
        // The two null arguments leave the push content and push data empty. The callback receives
        // the attach, progress, success, error and cancel events.
        RongIM.getInstance().sendMediaMessage(message, null, null, new IRongCallback.ISendMediaMessageCallback() {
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
                MyLogger.d(message.getObjectName()+errorCode.getValue());
                // Only codes 26101 and 405 produce a toast; any other error code is logged and
                // otherwise ignored.
                switch (errorCode.getValue()){
                    case 26101:
                        T.showToast("发送失败了");
                        break;
                    case 405:
                        //被拉黑了
                        ToastUtil.showShortToast("已被对方加入黑名单，消息发送失败");

                        break;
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

    /**
     * 文本消息 单聊
     */
    public void sendMessageToFriend(String content, String friendid) {
        // TextMessage.obtain wraps the content, and friendid is used as the target of a private
        // conversation.
        sendMessage(Message.obtain(friendid, Conversation.ConversationType.PRIVATE, TextMessage.obtain(content)));
    }

    /**
     * 图片消息 群聊（imageUrl 为已上传的网络图片地址）
     */
    public void sendMediaMessageToGroup(String imageUrl, String groupid) {
        Uri uri = Uri.parse(imageUrl);
        // The same remote URI serves as both thumbnail and local URI and is also set as the media
        // URL; true asks for the full image to be sent.
        ImageMessage imageMessage = ImageMessage.obtain(uri, uri, true);
        imageMessage.setMediaUrl(uri);
        sendMessage(Message.obtain(groupid, Conversation.ConversationType.GROUP, imageMessage));
    }

    /**
     * 图文卡片消息 群聊
     */
    public void sendImageTextGroup(String imageuri, String title, String content, String groupid, String url) {
        // RichContentMessage.obtain takes title, content, image URI and link URL in that order,
        // which differs from this method's parameter order.
        sendMessage(Message.obtain(groupid, Conversation.ConversationType.GROUP, RichContentMessage.obtain(title, content, imageuri, url)));
    }

    /**
     * 图文卡片消息 单聊
     */
    public void sendImageText(String imageuri, String title, String content, String friendid, String url) {
        // Builds the same card as the group variant, addressed to a private conversation instead.
        sendMessage(Message.obtain(friendid, Conversation.ConversationType.PRIVATE, RichContentMessage.obtain(title, content, imageuri, url)));
    }

    /**
     * All non-media senders go through here, so this error handling applies the same way to text,
     * image and card messages.
     */
    private void sendMessage(Message message) {
        RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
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
                // Mirrors the media callback: a toast for 26101 and 405, and logging only for any
                // other code.
                switch (errorCode.getValue()) {
                    case 26101:
                        T.showToast("发送失败了");
                        break;
                    case 405:
                        //被拉黑了
                        ToastUtil.showShortToast("已被对方加入黑名单，消息发送失败");
                        break;
                }
            }
        });
    }
}
