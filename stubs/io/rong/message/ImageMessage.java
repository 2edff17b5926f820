// Stand-in for the RongCloud IM SDK (io.rong.message.ImageMessage), not served by any registry: only the members this app calls.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import org.json.JSONObject;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MediaMessageContent;

@MessageTag("RC:ImgMsg")
public class ImageMessage extends MediaMessageContent {
    private Uri thumUri;
    private boolean full;
    private boolean upLoadExp;
    private String base64;

    protected ImageMessage() {
    }

    public ImageMessage(byte[] data) {
        JSONObject json = fromJson(data);
        thumUri = uri(json, "thumUri");
        full = json.optBoolean("full");
        upLoadExp = json.optBoolean("upLoadExp");
        base64 = str(json, "base64");
    }

    /** An image to send: its thumbnail and the local file. */
    public static ImageMessage obtain(Uri thumUri, Uri localUri, boolean isFull) {
        ImageMessage m = new ImageMessage();
        m.thumUri = thumUri;
        m.setLocalPath(localUri);
        m.full = isFull;
        return m;
    }

    public Uri getThumUri() {
        return thumUri;
    }

    public Uri getLocalUri() {
        return getLocalPath();
    }

    public Uri getRemoteUri() {
        return getMediaUrl();
    }

    public void setUpLoadExp(boolean upLoadExp) {
        this.upLoadExp = upLoadExp;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
    }

    @Override
    public byte[] encode() {
        JSONObject json = toJson();
        // The SDK encodes the remote image as imageUri and the base64 thumbnail as content.
        put(json, "thumUri", thumUri);
        put(json, "full", full);
        put(json, "upLoadExp", upLoadExp);
        put(json, "base64", base64);
        return bytes(json);
    }

    public static final Creator<ImageMessage> CREATOR = new Creator<ImageMessage>() {
        @Override
        public ImageMessage createFromParcel(Parcel in) {
            return new ImageMessage(in.createByteArray());
        }

        @Override
        public ImageMessage[] newArray(int size) {
            return new ImageMessage[size];
        }
    };
}
