// Stand-in for the RongCloud IM SDK (io.rong.contactcard.message.ContactMessage), not served by any registry: only the members this app calls.
package io.rong.contactcard.message;

import android.os.Parcel;

import org.json.JSONObject;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/** A contact card: the recommended user and who sent the card. */
@MessageTag("RC:CardMsg")
public class ContactMessage extends MessageContent {
    private String id;
    private String name;
    private String imgUrl;
    private String sendUserId;
    private String sendUserName;

    protected ContactMessage() {
    }

    public ContactMessage(byte[] data) {
        JSONObject json = fromJson(data);
        id = str(json, "userId");
        name = str(json, "name");
        imgUrl = str(json, "portraitUri");
        sendUserId = str(json, "sendUserId");
        sendUserName = str(json, "sendUserName");
    }

    public static ContactMessage obtain(String id, String name, String imgUrl, String sendUserId,
                                        String sendUserName, String extra) {
        ContactMessage m = new ContactMessage();
        m.id = id;
        m.name = name;
        m.imgUrl = imgUrl;
        m.sendUserId = sendUserId;
        m.sendUserName = sendUserName;
        m.setExtra(extra);
        return m;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    @Override
    public byte[] encode() {
        JSONObject json = toJson();
        put(json, "userId", id);
        put(json, "name", name);
        put(json, "portraitUri", imgUrl);
        put(json, "sendUserId", sendUserId);
        put(json, "sendUserName", sendUserName);
        return bytes(json);
    }

    public static final Creator<ContactMessage> CREATOR = new Creator<ContactMessage>() {
        @Override
        public ContactMessage createFromParcel(Parcel in) {
            return new ContactMessage(in.createByteArray());
        }

        @Override
        public ContactMessage[] newArray(int size) {
            return new ContactMessage[size];
        }
    };
}
