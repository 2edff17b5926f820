// Stand-in for the RongCloud IM SDK (io.rong.imlib.model.Conversation), not served by any registry: only the members this app calls.
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Conversation implements Parcelable {

    public enum ConversationType {
        NONE, PRIVATE, DISCUSSION, GROUP, CHATROOM, CUSTOMER_SERVICE, SYSTEM,
        APP_PUBLIC_SERVICE, PUBLIC_SERVICE, PUSH_SERVICE, ENCRYPTED;

        /** The type's name as used in rong:// URIs, e.g. "private". */
        public String getName() {
            return name().toLowerCase(java.util.Locale.US);
        }
    }

    public enum ConversationNotificationStatus {
        DO_NOT_DISTURB(0), NOTIFY(1);

        private final int value;

        ConversationNotificationStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private ConversationType conversationType;
    private String targetId;
    private String conversationTitle;
    private String portraitUrl;
    private boolean top;
    private MessageContent latestMessage;
    private long sentTime;
    private int unreadMessageCount;
    private ConversationNotificationStatus notificationStatus = ConversationNotificationStatus.NOTIFY;

    public Conversation() {
    }

    public static Conversation obtain(ConversationType type, String targetId, String title) {
        Conversation c = new Conversation();
        c.conversationType = type;
        c.targetId = targetId;
        c.conversationTitle = title;
        return c;
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getConversationTitle() {
        return conversationTitle;
    }

    public String getPortraitUrl() {
        return portraitUrl;
    }

    public void setPortraitUrl(String portraitUrl) {
        this.portraitUrl = portraitUrl;
    }

    public boolean isTop() {
        return top;
    }

    public MessageContent getLatestMessage() {
        return latestMessage;
    }

    public long getSentTime() {
        return sentTime;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public ConversationNotificationStatus getNotificationStatus() {
        return notificationStatus;
    }

    /** The IM server's view of a conversation for one user. */
    public static Conversation obtain(ConversationType type, String targetId, String title, Message latest, int unread,
                                      boolean top, ConversationNotificationStatus status) {
        Conversation c = obtain(type, targetId, title);
        c.latestMessage = latest == null ? null : latest.getContent();
        c.sentTime = latest == null ? 0 : latest.getSentTime();
        c.unreadMessageCount = unread;
        c.top = top;
        c.notificationStatus = status;
        return c;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This stub parcels only type, target id, title, portrait URL and the top flag, so after a
     * round trip the latest message, sent time and unread count come back empty or zero, and the
     * notification status reverts to NOTIFY. The SDK's Conversation also writes those fields,
     * along with others such as the draft and the sender.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(conversationType == null ? null : conversationType.name());
        dest.writeString(targetId);
        dest.writeString(conversationTitle);
        dest.writeString(portraitUrl);
        dest.writeInt(top ? 1 : 0);
    }

    public static final Creator<Conversation> CREATOR = new Creator<Conversation>() {
        @Override
        public Conversation createFromParcel(Parcel in) {
            Conversation c = new Conversation();
            String type = in.readString();
            c.conversationType = type == null ? null : ConversationType.valueOf(type);
            c.targetId = in.readString();
            c.conversationTitle = in.readString();
            c.portraitUrl = in.readString();
            c.top = in.readInt() != 0;
            return c;
        }

        @Override
        public Conversation[] newArray(int size) {
            return new Conversation[size];
        }
    };
}
