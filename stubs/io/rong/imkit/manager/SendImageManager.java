// Stand-in for the RongCloud IM SDK (io.rong.imkit.manager.SendImageManager), not served by any registry: only the members this app calls.
package io.rong.imkit.manager;

import android.net.Uri;

import io.rong.imkit.RongIM;
import io.rong.message.ImageMessage;

import io.rong.imkit.picture.entity.LocalMedia;
import io.rong.imlib.model.Conversation;

/** Sends picked pictures as image messages. */
public class SendImageManager {
    private static final SendImageManager INSTANCE = new SendImageManager();

    private SendImageManager() {
    }

    public static SendImageManager getInstance() {
        return INSTANCE;
    }

    public void sendImage(Conversation.ConversationType conversationType, String targetId, LocalMedia image,
                          boolean isFull, boolean isDestruct, long destructTime) {
        String path = image.getPath();
        Uri uri = path.contains("://") ? Uri.parse(path) : Uri.fromFile(new java.io.File(path));
        RongIM.getInstance().sendImageMessage(conversationType, targetId, ImageMessage.obtain(uri, uri, isFull), null, null, null);
    }
}
