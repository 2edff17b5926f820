// Stand-in for the RongCloud IM SDK (io.rong.imkit.message.CombineMessage), not served by any registry: only the members this app calls.
package io.rong.imkit.message;

import android.os.Parcel;

import org.json.JSONObject;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MediaMessageContent;

/** Several forwarded messages merged into one, shown from a web page at its media URL. */
@MessageTag("RC:CombineMsg")
public class CombineMessage extends MediaMessageContent {
    private String title;

    public CombineMessage(byte[] data) {
        title = str(fromJson(data), "title");
    }

    public String getTitle() {
        return title;
    }

    @Override
    public byte[] encode() {
        JSONObject json = toJson();
        put(json, "title", title);
        return bytes(json);
    }

    public static final Creator<CombineMessage> CREATOR = new Creator<CombineMessage>() {
        @Override
        public CombineMessage createFromParcel(Parcel in) {
            return new CombineMessage(in.createByteArray());
        }

        @Override
        public CombineMessage[] newArray(int size) {
            return new CombineMessage[size];
        }
    };
}
