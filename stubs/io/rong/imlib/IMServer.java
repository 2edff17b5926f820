// Part of the in-memory RongCloud IM replacement (the IM server, not an SDK class): tokens, and each user's conversations and messages.
package io.rong.imlib;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/**
 * What RongCloud's server keeps: the app server registers each user's token (as RongCloud's "get token" does) and
 * answers who is in a group; a message sent by a user or by the app server is kept once for each side of its
 * conversation (private: sender and target; group: every member), and the connected client is told of it.
 * Shared by the IM client and the backend replacement (one JVM).
 */
public final class IMServer {

    /** One user's side of a conversation. */
    static final class Box {
        final Conversation.ConversationType type;
        final String targetId;
        final List<Message> messages = new ArrayList<>();
        int unread;
        boolean top;
        Conversation.ConversationNotificationStatus status = Conversation.ConversationNotificationStatus.NOTIFY;

        Box(Conversation.ConversationType type, String targetId) {
            this.type = type;
            this.targetId = targetId;
        }

        Conversation view(String title) {
            return Conversation.obtain(type, targetId, title, messages.isEmpty() ? null : messages.get(messages.size() - 1),
                    unread, top, status);
        }
    }

    private static final Map<String, String> tokens = new HashMap<>();
    private static final Map<String, Map<String, Box>> boxes = new HashMap<>(); // user -> "TYPE/target" -> box
    private static Function<String, Collection<String>> groupMembers = id -> Collections.emptyList();
    private static int nextId;
    private static long clock;

    private IMServer() {
    }

    /** The app server registers the IM token it gave a user. */
    public static synchronized void token(String token, String userId) {
        // Here the app server picks the token and registers it under the user. On RongCloud, the
        // token is issued by RongCloud's own get-token server API.
        tokens.put(token, userId);
    }

    /** A fresh server: no tokens, no messages (the app server's data starts empty too); the client is logged out. */
    public static synchronized void reset() {
        tokens.clear();
        boxes.clear();
        RongIM.getInstance().logout();
    }

    /** The app server answers who is in a group (called outside this class's lock). */
    public static synchronized void setGroupMembers(Function<String, Collection<String>> members) {
        groupMembers = members;
    }

    static synchronized String userOf(String token) {
        return token == null ? null : tokens.get(token);
    }

    /**
     * Sends content from a user into a conversation (the sender's view: private = the other user, group = the group)
     * and returns the sender's copy.
     */
    public static Message send(String from, Conversation.ConversationType type, String targetId, MessageContent content) {
        Message m = Message.obtain(targetId, type, content);
        Set<String> to = new LinkedHashSet<>();
        if (type == Conversation.ConversationType.GROUP) {
            to.addAll(groupMembers.apply(targetId));
        } else {
            to.add(targetId);
        }
        to.remove(from);
        Message mine;
        Map<String, Message> received = new LinkedHashMap<>();
        synchronized (IMServer.class) {
            long at = clock = Math.max(clock + 1, System.currentTimeMillis());
            mine = m.copy(++nextId, from, Message.MessageDirection.SEND, targetId, at);
            box(from, type, targetId).messages.add(mine);
            received.put(from, mine); // the sender's client shows it too (a server-side send made on its behalf)
            for (String user : to) {
                String target = type == Conversation.ConversationType.GROUP ? targetId : from;
                Message copy = m.copy(++nextId, from, Message.MessageDirection.RECEIVE, target, at);
                Box b = box(user, type, target);
                b.messages.add(copy);
                b.unread++;
                received.put(user, copy);
            }
        }
        received.forEach(RongIMClient::delivered);
        return mine;
    }

    static synchronized Box box(String user, Conversation.ConversationType type, String targetId) {
        return boxes.computeIfAbsent(user, u -> new LinkedHashMap<>())
                .computeIfAbsent(type.name() + "/" + targetId, k -> new Box(type, targetId));
    }

    /** A user's side of a conversation, or null if it has none. */
    static synchronized Box find(String user, Conversation.ConversationType type, String targetId) {
        Map<String, Box> mine = boxes.get(user);
        return mine == null || type == null ? null : mine.get(type.name() + "/" + targetId);
    }

    static synchronized List<Box> boxes(String user) {
        Map<String, Box> mine = boxes.get(user);
        return mine == null ? new ArrayList<>() : new ArrayList<>(mine.values());
    }

    static synchronized void remove(String user, Conversation.ConversationType type, String targetId) {
        Map<String, Box> mine = boxes.get(user);
        if (mine != null && type != null) mine.remove(type.name() + "/" + targetId);
    }

    /** The messages a user has in a conversation, oldest first (a copy). */
    public static synchronized List<Message> messages(String user, Conversation.ConversationType type, String targetId) {
        Box b = find(user, type, targetId);
        return b == null ? new ArrayList<>() : new ArrayList<>(b.messages);
    }
}
