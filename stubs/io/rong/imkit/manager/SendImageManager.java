// Stand-in for the RongCloud IM SDK (io.rong.imkit.manager.SendImageManager), not served by any registry: only the members this app calls.
package io.rong.imkit.manager;

import android.util.Log;

import io.rong.imkit.picture.entity.LocalMedia;
import io.rong.imlib.model.Conversation;

/** Queue that uploads and sends picked pictures; without the IM server nothing is sent. */
public class SendImageManager {
    private static final SendImageManager INSTANCE = new SendImageManager();

    private SendImageManager() {
    }

    public static SendImageManager getInstance() {
        return INSTANCE;
    }

    public void sendImage(Conversation.ConversationType conversationType, String targetId, LocalMedia image,
                          boolean isFull, boolean isDestruct, long destructTime) {
        Log.w("SendImageManager", "IM service not available, image not sent to " + targetId);
    }
}
