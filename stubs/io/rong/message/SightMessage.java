// Stand-in for the RongCloud IM SDK (io.rong.message.SightMessage), not served by any registry: only the members this app calls.
package io.rong.message;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;

import org.json.JSONObject;

import java.io.File;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MediaMessageContent;

@MessageTag("RC:SightMsg")
public class SightMessage extends MediaMessageContent {
    private Uri thumbUri;
    private int duration;
    private long size;

    public SightMessage() {
    }

    public SightMessage(byte[] data) {
        JSONObject json = fromJson(data);
        thumbUri = uri(json, "thumbUri");
        duration = json.optInt("duration");
        size = json.optLong("size");
    }

    /** A short video from a local file; name and size are read from the file when it exists. */
    public static SightMessage obtain(Uri localUrl, int duration) {
        SightMessage m = new SightMessage();
        m.setLocalPath(localUrl);
        m.duration = duration;
        File file = localFile(localUrl);
        if (file != null) {
            m.setName(file.getName());
            m.size = file.length();
        }
        return m;
    }

    /** Like {@link #obtain(Uri, int)} with a thumbnail; null when the local video file does not exist. */
    public static SightMessage obtain(Context context, Uri thumbUri, Uri localUrl, int duration) {
        if (localFile(localUrl) == null) {
            return null;
        }
        SightMessage m = obtain(localUrl, duration);
        m.thumbUri = thumbUri;
        return m;
    }

    private static File localFile(Uri uri) {
        if (uri == null || uri.getPath() == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme != null && !"file".equals(scheme)) {
            return null;
        }
        File file = new File(uri.getPath());
        return file.isFile() ? file : null;
    }

    public Uri getThumbUri() {
        return thumbUri;
    }

    public void setThumbUri(Uri thumbUri) {
        this.thumbUri = thumbUri;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public long getSize() {
        return size;
    }

    @Override
    public byte[] encode() {
        JSONObject json = toJson();
        put(json, "thumbUri", thumbUri);
        put(json, "duration", duration);
        put(json, "size", size);
        return bytes(json);
    }

    public static final Creator<SightMessage> CREATOR = new Creator<SightMessage>() {
        @Override
        public SightMessage createFromParcel(Parcel in) {
            return new SightMessage(in.createByteArray());
        }

        @Override
        public SightMessage[] newArray(int size) {
            return new SightMessage[size];
        }
    };
}
