// Stand-in for the RongCloud IM SDK (io.rong.imlib.RongIMClient), not served by any registry: only the members this app calls.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.typingmessage.TypingStatus;

/**
 * The IM client of the in-memory IM server ({@link IMServer}): connecting with a token the app server issued makes
 * that user the current one (an unknown token fails with RC_CONN_TOKEN_INCORRECT); sends go into the server's store;
 * what others send to the current user is told to the views watching. Callbacks run later on the main thread, as the
 * real client's do.
 */
public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static TypingStatusListener typingStatusListener;
    private static volatile String currentUserId;
    private static final List<Runnable> watchers = new java.util.concurrent.CopyOnWriteArrayList<>();

    public enum ErrorCode {
        UNKNOWN(-1, "unknown error"),
        IPC_DISCONNECT(-2, "IM service not available");

        private final int value;
        private final String message;

        ErrorCode(int value, String message) {
            this.value = value;
            this.message = message;
        }

        public int getValue() {
            return value;
        }

        public String getMessage() {
            return message;
        }
    }

    public enum ConnectionErrorCode {
        UNKNOWN(-1),
        IPC_DISCONNECT(-2),
        RC_CONN_TOKEN_INCORRECT(31004);

        private final int value;

        ConnectionErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum DatabaseOpenStatus { DATABASE_OPEN_SUCCESS, DATABASE_OPEN_ERROR }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus status);
    }

    public abstract static class SendImageMessageCallback {
        public abstract void onAttached(Message message);

        public abstract void onError(Message message, ErrorCode code);

        public abstract void onSuccess(Message message);

        public abstract void onProgress(Message message, int progress);
    }

    public interface TypingStatusListener {
        void onTypingStatusChanged(Conversation.ConversationType type, String targetId, Collection<TypingStatus> typingStatusSet);
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            NETWORK_UNAVAILABLE, CONNECTED, CONNECTING, UNCONNECTED, KICKED_OFFLINE_BY_OTHER_CLIENT,
            TOKEN_INCORRECT, CONN_USER_BLOCKED, SIGN_OUT, SUSPEND, TIMEOUT
        }

        void onChanged(ConnectionStatus status);
    }

    protected RongIMClient() {
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /** Connects as the user the token was issued to; an unknown token fails. */
    public static void connect(String token, ConnectCallback callback) {
        String user = IMServer.userOf(token);
        if (user == null) {
            if (callback != null) {
                post(() -> callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT));
            }
            return;
        }
        currentUserId = user;
        post(() -> {
            if (callback != null) {
                callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
                callback.onSuccess(user);
            }
            changed();
        });
    }

    /** The connected user, or null. */
    public String getCurrentUserId() {
        return currentUserId;
    }

    static void disconnect() {
        currentUserId = null;
    }

    public static void setTypingStatusListener(TypingStatusListener listener) {
        typingStatusListener = listener;
    }

    /** A view showing the store (a conversation list, a chat) asks to be told of changes; it runs on the main thread. */
    public static void watch(Runnable watcher) {
        watchers.add(watcher);
    }

    public static void unwatch(Runnable watcher) {
        watchers.remove(watcher);
    }

    /** The IM server delivered a message to a user: the connected client tells its views. */
    static void delivered(String user, Message message) {
        if (user.equals(currentUserId)) {
            post(RongIMClient::changed);
        }
    }

    static void changed() {
        for (Runnable w : watchers) {
            w.run();
        }
    }

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        send(message, callback);
    }

    /** Media are not uploaded anywhere: the file's local URI is the one both sides read. */
    public void sendMediaMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMediaMessageCallback callback) {
        if (message != null && message.getContent() instanceof io.rong.imlib.model.MediaMessageContent) {
            io.rong.imlib.model.MediaMessageContent media = (io.rong.imlib.model.MediaMessageContent) message.getContent();
            if (media.getMediaUrl() == null) {
                media.setMediaUrl(media.getLocalPath());
            }
        }
        send(message, callback);
    }

    /** Sends the image as a media message (the local file is its URL here) and tells the callback. */
    public void sendImageMessage(Conversation.ConversationType type, String targetId, MessageContent content,
                                 String pushContent, String pushData, SendImageMessageCallback callback) {
        Message message = Message.obtain(targetId, type, content);
        sendMediaMessage(message, pushContent, pushData, new IRongCallback.ISendMediaMessageCallback() {
            @Override
            public void onProgress(Message m, int progress) {
            }

            @Override
            public void onCanceled(Message m) {
            }

            @Override
            public void onAttached(Message m) {
                if (callback != null) callback.onAttached(m);
            }

            @Override
            public void onSuccess(Message m) {
                if (callback != null) callback.onSuccess(m);
            }

            @Override
            public void onError(Message m, ErrorCode errorCode) {
                if (callback != null) callback.onError(m, errorCode);
            }
        });
    }

    /** Stores the message for both sides; the callback gets the sender's copy. */
    Message send(Message message, IRongCallback.ISendMessageCallback callback) {
        String me = currentUserId;
        if (me == null || message == null || message.getTargetId() == null) {
            if (message != null) {
                message.setSentStatus(Message.SentStatus.FAILED);
            }
            if (callback != null) {
                post(() -> callback.onError(message, ErrorCode.IPC_DISCONNECT));
            }
            return null;
        }
        if (callback != null) {
            callback.onAttached(message);
        }
        Message sent = IMServer.send(me, message.getConversationType(), message.getTargetId(), message.getContent());
        message.setSentStatus(Message.SentStatus.SENT);
        post(() -> {
            if (callback != null) {
                callback.onSuccess(sent);
            }
            changed();
        });
        return sent;
    }

    /** Typing notices go to the other side through the server; the other side here is not on this device. */
    public void sendTypingStatus(Conversation.ConversationType type, String targetId, String typingContentType) {
    }

    /** Up to before messages older than sentTime and up to after newer ones, newest first. */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, long sentTime, int before, int after,
                                   ResultCallback<List<Message>> callback) {
        List<Message> older = new ArrayList<>(), newer = new ArrayList<>();
        for (Message m : messages(type, targetId)) {
            if (m.getSentTime() < sentTime) older.add(m);
            else if (m.getSentTime() > sentTime) newer.add(m);
        }
        List<Message> out = new ArrayList<>(newer.subList(0, Math.min(Math.max(after, 0), newer.size())));
        out.addAll(older.subList(Math.max(0, older.size() - Math.max(before, 0)), older.size()));
        out.sort((x, y) -> Long.compare(y.getSentTime(), x.getSentTime()));
        succeed(callback, out);
    }

    /** The current user's messages of a conversation, oldest first. */
    List<Message> messages(Conversation.ConversationType type, String targetId) {
        String me = currentUserId;
        return me == null ? new ArrayList<>() : IMServer.messages(me, type, targetId);
    }

    public void cleanRemoteHistoryMessages(Conversation.ConversationType type, String targetId, long recordTime,
                                           OperationCallback callback) {
        String me = currentUserId;
        IMServer.Box box = me == null ? null : IMServer.find(me, type, targetId);
        if (box != null) {
            synchronized (IMServer.class) {
                box.messages.removeIf(m -> m.getSentTime() <= recordTime);
            }
        }
        if (callback != null) {
            post(() -> {
                if (me == null) callback.onError(ErrorCode.IPC_DISCONNECT);
                else callback.onSuccess();
            });
        }
        post(RongIMClient::changed);
    }

    public void getUnreadCount(Conversation.ConversationType[] types, boolean containBlocked, ResultCallback<Integer> callback) {
        int count = 0;
        String me = currentUserId;
        List<Conversation.ConversationType> wanted = Arrays.asList(types == null ? new Conversation.ConversationType[0] : types);
        for (IMServer.Box b : me == null ? new ArrayList<IMServer.Box>() : IMServer.boxes(me)) {
            if (wanted.contains(b.type) && (containBlocked || b.status == Conversation.ConversationNotificationStatus.NOTIFY)) {
                count += b.unread;
            }
        }
        succeed(callback, count);
    }

    static <T> void succeed(ResultCallback<T> callback, T value) {
        if (callback != null) {
            post(() -> callback.onSuccess(value));
        }
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
