// Stand-in for the RongCloud IM SDK (io.rong.message.VoiceMessage), not served by any registry: only the members this app calls.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import org.json.JSONObject;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag("RC:VcMsg")
public class VoiceMessage extends MessageContent {
    private Uri uri;
    private int duration;
    private String base64;

    protected VoiceMessage() {
    }

    public VoiceMessage(byte[] data) {
        JSONObject json = fromJson(data);
        uri = uri(json, "uri");
        duration = json.optInt("duration");
        base64 = str(json, "base64");
    }

    public static VoiceMessage obtain(Uri uri, int duration) {
        VoiceMessage m = new VoiceMessage();
        m.uri = uri;
        m.duration = duration;
        return m;
    }

    public Uri getUri() {
        return uri;
    }

    public int getDuration() {
        return duration;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
    }

    @Override
    public byte[] encode() {
        JSONObject json = toJson();
        put(json, "uri", uri);
        put(json, "duration", duration);
        // The SDK puts the base64 audio under content, not base64.
        put(json, "base64", base64);
        return bytes(json);
    }

    public static final Creator<VoiceMessage> CREATOR = new Creator<VoiceMessage>() {
        @Override
        public VoiceMessage createFromParcel(Parcel in) {
            return new VoiceMessage(in.createByteArray());
        }

        @Override
        public VoiceMessage[] newArray(int size) {
            return new VoiceMessage[size];
        }
    };
}
