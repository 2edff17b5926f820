/*
 * Opens a full-screen preview of a chat image alongside the other images in the same conversation.
 * showImage asks RongIM for up to 20 history messages of the given conversation. On success it
 * collects one address per image message and starts ImagePreview at the tapped image. If the query
 * fails or finds no image messages, the preview shows only the given path. In both cases a long
 * press on a large image opens ShareImageActivity with that image's address.
 */
package com.dalsalin.appeal.friend.ui.images;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import cc.shinichi.library.ImagePreview;

import com.dalsalin.basic.dialog.ShareImageActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;

import java.util.ArrayList;
import java.util.List;

public class ImageUtils {

    public static void showImage(Activity cxt, String paths, Conversation.ConversationType conversationType, String targetId) {
        // 获取当前会话的历史消息
        RongIM.getInstance().getHistoryMessages(conversationType, targetId, -1, 20, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                //缓存服务端的网络链接image Url
                final ArrayList<String> list = new ArrayList<>();
                // Preview start index; it stays 0 when no collected address equals paths. With
                // images A, paths, C in that order it becomes 1, and if paths occurs twice the
                // later match wins.
                int T = 0;
                for (Message message : messages) {
                    MessageContent messageContent = message.getContent();
                    if (messageContent instanceof ImageMessage) {
                        ImageMessage imageMessage = (ImageMessage) messageContent;
                        String imageUrl = imageMessage.getMediaUrl().toString();
                        Uri ThumUri = imageMessage.getThumUri();
                        // The thumbnail URI is preferred over the media URL. Each image message
                        // adds exactly one entry, so list positions match the preview positions
                        // the long-press listener receives.
                        if (ThumUri == null) { // 判断Thumb是否为空
                            if (imageUrl.equals(paths)) {
                                // list.size() is read before the add, so it is the index this
                                // entry is about to take.
                                T = list.size();
                            }
                            list.add(imageUrl);
                        } else { //Thumb不等于空的话 则取Thumb url
                            String imageContent = ThumUri.toString();
                            if (imageContent.equals(paths)) {
                                T = list.size();
                            }
                            list.add(imageContent);
                        }
                    }
                }
                // Keeps the preview from receiving an empty list; the index is 0 here, since
                // nothing was collected to match.
                if (list.isEmpty()) {
                    list.add(paths);
                }
                ImagePreview
                        .getInstance()
                        .setContext(cxt)
                        .setIndex(T)//索引
                        .setImageList(list)//预览图片
                        .setShowDownButton(false)
                        .setBigImageLongClickListener((context, view, position) -> {
                            Intent intent = new Intent(context, ShareImageActivity.class);
                            intent.putExtra("imageName", "道来");
                            // position indexes the same list handed to setImageList, so it gives
                            // the address of the image actually pressed.
                            intent.putExtra("imageUrl", list.get(position));
                            context.startActivity(intent);
                            return false;
                        })
                        .start();
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                ArrayList<String> list = new ArrayList<>();
                list.add(paths);
                ImagePreview
                        .getInstance()
                        .setContext(cxt)
                        .setIndex(0)
                        .setImageList(list)
                        .setShowDownButton(false)
                        .setBigImageLongClickListener((context, view, position) -> {
                            Intent intent = new Intent(context, ShareImageActivity.class);
                            intent.putExtra("imageName", "道来");
                            // Only one image is shown on this path, so the fixed path is passed
                            // whatever the position.
                            intent.putExtra("imageUrl", paths);
                            context.startActivity(intent);
                            return false;
                        })
                        .start();
            }
        });
    }
}
