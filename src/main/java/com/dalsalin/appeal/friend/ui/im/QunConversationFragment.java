/*
 * Conversation screen that relays whatever the user types or picks to a list of target ids, each
 * as a PRIVATE conversation, rather than to the open conversation. The targets come from the
 * constructor and survive recreation through saved state. Text is sent on a background thread
 * behind a loading popup, while images and videos go to each target through the send managers.
 * Both paths pause between sends and, when done, show a toast and finish the host activity on the
 * main thread.
 */
package com.dalsalin.appeal.friend.ui.im;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.ThreadUtils;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.basic.widget.toast.toast.T;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import io.rong.imkit.IExtensionClickListener;
import io.rong.imkit.RongIM;
import io.rong.imkit.actions.IClickActions;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imkit.manager.SendImageManager;
import io.rong.imkit.manager.SendMediaManager;
import io.rong.imkit.picture.entity.LocalMedia;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

public class QunConversationFragment extends ConversationFragment implements IExtensionClickListener {

    private LoadingPopupView loadingPopupView;
    /**
     * Holds the target ids; the no-argument constructor leaves this null until onCreate restores
     * it from saved state.
     */
    private ArrayList<String> list;

    public QunConversationFragment() {
    }

    public QunConversationFragment(ArrayList<String> list) {
        this.list = list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Restored before super.onCreate, and only when no list came through the constructor.
        if (list == null && savedInstanceState != null) {
            list = savedInstanceState.getStringArrayList("qun_target_list");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key that onCreate reads back.
        outState.putStringArrayList("qun_target_list", list);
    }

    @Override
    public boolean showMoreClickItem() {
        return false;
    }

    @Override
    public List<IClickActions> getMoreClickActions() {
        List<IClickActions> list = new ArrayList<>();
        list.addAll(super.getMoreClickActions());//添加基类的操作

        list.remove(0);//移除基类的转发
        list.add(0, new MoreForwardClickActions());//多选转发
        return list;

    }

    /**
     * Creates the loading popup on first use and reuses it after that; a null or empty message
     * keeps the popup's current title.
     */
    protected void showDialog(String dailogMessage) {
        if (null == loadingPopupView) {
            loadingPopupView = (LoadingPopupView) new XPopup.Builder(getActivity()).asLoading();
        }
        if (!TextUtils.isEmpty(dailogMessage)) {
            loadingPopupView.setTitle(dailogMessage);
        }
        loadingPopupView.show();
    }

    protected void dismissDialog() {
        if (loadingPopupView != null) {
            loadingPopupView.dismiss();
        }
        // Cleared so that the next showDialog builds a fresh popup.
        loadingPopupView = null;
    }


    /*下面是文字发送和图片发送，需要重写一下*/
    /*文字发送*/
    @Override
    public void onSendToggleClick(View v, String text) {
        // Overrides the base send so the text goes to every target instead of the open
        // conversation.
        sentMessage(text);

    }

    /*要发送多条消息，所以起异步线程并设置对话框*/
    public void sentMessage(String text) {
        showDialog("发送中...");
        new Thread(() -> {
            // Pauses after each even index. With five targets it sleeps after sends 0, 2 and 4,
            // which is 1.5 seconds in all.
            for (int i = 0; i < list.size(); i++) {
                sendText(text, list.get(i));
                if (i % 2 == 0) {
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Posted as soon as the loop ends, without waiting for the asynchronous send
            // callbacks.
            ThreadUtils.INSTANCE.runOnMainThread(() -> {
                dismissDialog();
                ToastUtil.showSuccess("发送成功");
                // The fragment may be detached by the time this runs.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            });


        }).start();

    }

    public void sendText(String text, String targetID) {
        TextMessage textMessage = TextMessage.obtain(text);


        // Each call builds a separate Message for the given target and sends it as a PRIVATE
        // conversation.
        Message myMessage = Message.obtain(targetID, Conversation.ConversationType.PRIVATE, textMessage);

        // The callbacks only write to the log.
        RongIM.getInstance().sendMessage(myMessage, null, null, new IRongCallback.ISendMessageCallback() {

            @Override
            public void onAttached(Message message) {
                //消息本地数据库存储成功的回调
                MyLogger.d(message.getObjectName());
            }

            @Override
            public void onSuccess(Message message) {
                //消息通过网络发送成功的回调
                MyLogger.d(message.getObjectName());
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                //消息发送失败的回调
                MyLogger.d(errorCode.getMessage());
            }
        });
    }

    /*图片发送*/
    @Override
    public void onImageResult(List<LocalMedia> list) {
        // 覆写基类onImageResult来处理发送图片消息
        onImageResultNew(list); // 转发到自定义逻辑
    }

    public void onImageResultNew(List<LocalMedia> selectList) {
        // A null or empty selection sends nothing, and no toast or finish follows.
        if (selectList != null && selectList.size()>0){
            // Read before the worker thread starts, while the fragment is attached.
            final Context appContext = getActivity().getApplicationContext();
            new Thread(() -> {
            // The original-quality flag of the first item applies to every image.
            boolean isOriginal = selectList.get(0).isOriginal();
            for (LocalMedia media : selectList) {
                String type = media.getMimeType();
                // Only MIME types starting with "image" or "video" are sent; any other item is
                // skipped.
                if (type.startsWith("image")) {
                    for (int i=0;i<list.size();i++){
                        String s = list.get(i);
                        SendImageManager.getInstance().sendImage(Conversation.ConversationType.PRIVATE, s, media, isOriginal, false, 30L);

                        RongIMClient.getInstance().sendTypingStatus(Conversation.ConversationType.PRIVATE, s, "RC:ImgMsg");

                        // Same pacing as text but one second per pause: with three targets it
                        // sleeps after targets 0 and 2.
                        if (i % 2 == 0) {
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                } else if (type.startsWith("video")) {
                    Uri mediaUri = Uri.parse(media.getPath());
                    if (TextUtils.isEmpty(mediaUri.getScheme())) {
                        mediaUri = Uri.parse("file://" + media.getPath());
                    }
                    for (int i=0;i<list.size();i++){
                        String s = list.get(i);
                        SendMediaManager.getInstance().sendMedia(appContext, Conversation.ConversationType.PRIVATE, s, mediaUri, media.getDuration(), false, 10L);

                        RongIMClient.getInstance().sendTypingStatus(Conversation.ConversationType.PRIVATE, s, "RC:SightMsg");
                        if (i % 2 == 0) {
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                // Posted inside the loop over media, so with two selected items the toast and
                // finish are posted twice.
                ThreadUtils.INSTANCE.runOnMainThread(() -> {
                    T.showToast("发送成功");
                    dismissDialog();
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                });
            }
            }).start();
        }
    }
}
