// Part of the in-memory RongCloud IM replacement (not an SDK class): the kit's access to the current user's side of the IM server.
package io.rong.imlib;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

/** Each call acts on the connected user's conversations; without a connection it finds nothing and changes nothing. */
public final class IMClientAccess {

    private IMClientAccess() {
    }

    public static String me() {
        return RongIMClient.getInstance().getCurrentUserId();
    }

    public static void disconnect() {
        RongIMClient.disconnect();
    }

    public static List<Message> messages(Conversation.ConversationType type, String targetId) {
        return RongIMClient.getInstance().messages(type, targetId);
    }

    /** The title the kit shows: the user's or group's name (the cache, else the app's provider), else the id. */
    public static String title(Conversation.ConversationType type, String targetId) {
        if (type == Conversation.ConversationType.GROUP) {
            Group g = RongIM.groupInfo(targetId);
            return g == null || g.getName() == null ? targetId : g.getName();
        }
        UserInfo u = RongIM.userInfo(targetId);
        return u == null || u.getName() == null || !targetId.equals(u.getUserId()) ? targetId : u.getName();
    }

    /** The kit's cached user or group info changed: the views watching redraw. */
    public static void infoChanged() {
        RongIMClient.post(RongIMClient::changed);
    }

    public static Conversation conversation(Conversation.ConversationType type, String targetId) {
        IMServer.Box b = me() == null ? null : IMServer.find(me(), type, targetId);
        synchronized (IMServer.class) {
            return b == null ? null : b.view(title(type, targetId));
        }
    }

    public static List<Conversation> conversations() {
        List<Conversation> out = new ArrayList<>();
        if (me() == null) return out;
        for (IMServer.Box b : IMServer.boxes(me())) {
            synchronized (IMServer.class) {
                out.add(b.view(title(b.type, b.targetId)));
            }
        }
        out.sort((x, y) -> x.isTop() != y.isTop() ? (x.isTop() ? -1 : 1) : Long.compare(y.getSentTime(), x.getSentTime()));
        return out;
    }

    public static boolean clear(Conversation.ConversationType type, String targetId) {
        return change(type, targetId, 0, null);
    }

    public static boolean read(Conversation.ConversationType type, String targetId) {
        return change(type, targetId, 1, null);
    }

    public static boolean top(Conversation.ConversationType type, String targetId, boolean top) {
        return change(type, targetId, top ? 2 : 3, null);
    }

    public static boolean status(Conversation.ConversationType type, String targetId, Conversation.ConversationNotificationStatus status) {
        return change(type, targetId, 4, status);
    }

    public static boolean remove(Conversation.ConversationType type, String targetId) {
        if (me() == null || IMServer.find(me(), type, targetId) == null) return false;
        IMServer.remove(me(), type, targetId);
        RongIMClient.post(RongIMClient::changed);
        return true;
    }

    /** 0 clear messages, 1 mark read, 2 pin, 3 unpin, 4 notification status (pinning and muting a new conversation make it). */
    private static boolean change(Conversation.ConversationType type, String targetId, int what,
                                  Conversation.ConversationNotificationStatus status) {
        if (me() == null || type == null || targetId == null) return false;
        IMServer.Box b = what >= 2 ? IMServer.box(me(), type, targetId) : IMServer.find(me(), type, targetId);
        if (b == null) return what < 2;
        if (what == 1 && b.unread == 0) return true;
        synchronized (IMServer.class) {
            if (what == 0) {
                b.messages.clear();
                b.unread = 0;
            } else if (what == 1) b.unread = 0;
            else if (what == 4) b.status = status;
            else b.top = what == 2;
        }
        RongIMClient.post(RongIMClient::changed);
        return true;
    }
}
