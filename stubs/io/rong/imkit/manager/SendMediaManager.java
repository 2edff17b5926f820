// Stand-in for the RongCloud IM SDK (io.rong.imkit.manager.SendMediaManager), not served by any registry: only the members this app calls.
package io.rong.imkit.manager;

import android.content.Context;
import android.net.Uri;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Message;
import io.rong.message.SightMessage;

import io.rong.imlib.model.Conversation;

/** Sends picked videos as short-video messages. */
public class SendMediaManager {
    private static final SendMediaManager INSTANCE = new SendMediaManager();

    private SendMediaManager() {
    }

    public static SendMediaManager getInstance() {
        return INSTANCE;
    }

    public void sendMedia(Context context, Conversation.ConversationType conversationType, String targetId, Uri mediaUri,
                          long duration, boolean isDestruct, long destructTime) {
        Message message = Message.obtain(targetId, conversationType, SightMessage.obtain(mediaUri, (int) (duration / 1000)));
        RongIM.getInstance().sendMediaMessage(message, null, null, null);
    }
}
