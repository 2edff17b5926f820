// Stand-in for the RongCloud IM SDK (io.rong.message.ReferenceMessage), not served by any registry: only the members this app calls.
package io.rong.message;

import android.os.Parcel;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/** A reply quoting another message's content. */
@MessageTag("RC:ReferenceMsg")
public class ReferenceMessage extends MessageContent {
    private MessageContent referenceContent;

    public ReferenceMessage(byte[] data) {
        JSONObject json = fromJson(data);
        String type = str(json, "referType");
        String refer = str(json, "referMsg");
        if (type != null && refer != null) {
            try {
                referenceContent = (MessageContent) Class.forName(type)
                        .getConstructor(byte[].class).newInstance((Object) refer.getBytes(StandardCharsets.UTF_8));
            } catch (ReflectiveOperationException | ClassCastException e) {
                referenceContent = null;
            }
        }
    }

    public MessageContent getReferenceContent() {
        return referenceContent;
    }

    @Override
    public byte[] encode() {
        JSONObject json = toJson();
        if (referenceContent != null) {
            // The stub keys the quote by Java class name; the SDK uses the object name, such as
            // RC:TxtMsg.
            put(json, "referType", referenceContent.getClass().getName());
            put(json, "referMsg", new String(referenceContent.encode(), StandardCharsets.UTF_8));
        }
        return bytes(json);
    }

    public static final Creator<ReferenceMessage> CREATOR = new Creator<ReferenceMessage>() {
        @Override
        public ReferenceMessage createFromParcel(Parcel in) {
            return new ReferenceMessage(in.createByteArray());
        }

        @Override
        public ReferenceMessage[] newArray(int size) {
            return new ReferenceMessage[size];
        }
    };
}
