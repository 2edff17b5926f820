// Stand-in for the RongCloud IM SDK (io.rong.imkit.manager.SendMediaManager), not served by any registry: only the members this app calls.
package io.rong.imkit.manager;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import io.rong.imlib.model.Conversation;

/** Queue that sends picked videos; without the IM server nothing is sent. */
public class SendMediaManager {
    private static final SendMediaManager INSTANCE = new SendMediaManager();

    private SendMediaManager() {
    }

    public static SendMediaManager getInstance() {
        return INSTANCE;
    }

    public void sendMedia(Context context, Conversation.ConversationType conversationType, String targetId, Uri mediaUri,
                          long duration, boolean isDestruct, long destructTime) {
        Log.w("SendMediaManager", "IM service not available, video not sent to " + targetId);
    }
}
