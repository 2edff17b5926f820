// Stand-in for the RongCloud IM SDK (io.rong.imlib.model.MessageContent), not served by any registry: only the members this app calls.
package io.rong.imlib.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of all message contents. Each content encodes its fields as JSON; the bytes are what
 * goes into a Parcel, and each subclass rebuilds itself from them (constructor taking byte[]).
 */
public abstract class MessageContent implements Parcelable {
    private String extra;
    private MentionedInfo mentionedInfo;

    protected MessageContent() {
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public MentionedInfo getMentionedInfo() {
        return mentionedInfo;
    }

    public void setMentionedInfo(MentionedInfo mentionedInfo) {
        this.mentionedInfo = mentionedInfo;
    }

    /** The fields of this content as UTF-8 JSON. */
    public abstract byte[] encode();

    /** A JSON object holding the common fields; subclasses add theirs. */
    protected JSONObject toJson() {
        JSONObject json = new JSONObject();
        put(json, "extra", extra);
        if (mentionedInfo != null) {
            JSONObject m = new JSONObject();
            put(m, "type", mentionedInfo.getType() == null ? null : mentionedInfo.getType().name());
            List<String> ids = mentionedInfo.getMentionedUserIdList();
            put(m, "userIdList", ids == null ? null : new JSONArray(ids));
            put(m, "mentionedContent", mentionedInfo.getMentionedContent());
            put(json, "mentionedInfo", m);
        }
        return json;
    }

    /** Parses encoded bytes and restores the common fields. */
    protected JSONObject fromJson(byte[] data) {
        JSONObject json;
        try {
            json = new JSONObject(new String(data == null ? new byte[0] : data, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            json = new JSONObject();
        }
        extra = str(json, "extra");
        JSONObject m = json.optJSONObject("mentionedInfo");
        if (m != null) {
            String type = str(m, "type");
            List<String> ids = null;
            JSONArray array = m.optJSONArray("userIdList");
            if (array != null) {
                ids = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    ids.add(array.optString(i));
                }
            }
            mentionedInfo = new MentionedInfo(type == null ? null : MentionedInfo.MentionedType.valueOf(type),
                    ids, str(m, "mentionedContent"));
        }
        return json;
    }

    protected static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value instanceof Uri ? value.toString() : value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    protected static String str(JSONObject json, String key) {
        return json.isNull(key) ? null : json.optString(key);
    }

    protected static Uri uri(JSONObject json, String key) {
        String s = str(json, key);
        return s == null ? null : Uri.parse(s);
    }

    protected static byte[] bytes(JSONObject json) {
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(encode());
    }
}
