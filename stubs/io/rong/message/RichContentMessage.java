// Stand-in for the RongCloud IM SDK (io.rong.message.RichContentMessage), not served by any registry: only the members this app calls.
package io.rong.message;

import android.os.Parcel;

import org.json.JSONObject;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag("RC:ImgTextMsg")
public class RichContentMessage extends MessageContent {
    private String title;
    private String content;
    private String imgUrl;
    private String url;

    protected RichContentMessage() {
    }

    public RichContentMessage(byte[] data) {
        JSONObject json = fromJson(data);
        title = str(json, "title");
        content = str(json, "content");
        imgUrl = str(json, "imgUrl");
        url = str(json, "url");
    }

    public static RichContentMessage obtain(String title, String content, String imgUrl, String url) {
        RichContentMessage m = new RichContentMessage();
        m.title = title;
        m.content = content;
        m.imgUrl = imgUrl;
        m.url = url;
        return m;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public byte[] encode() {
        JSONObject json = toJson();
        put(json, "title", title);
        put(json, "content", content);
        // The SDK uses the key imageUri for the picture, not imgUrl.
        put(json, "imgUrl", imgUrl);
        put(json, "url", url);
        return bytes(json);
    }

    public static final Creator<RichContentMessage> CREATOR = new Creator<RichContentMessage>() {
        @Override
        public RichContentMessage createFromParcel(Parcel in) {
            return new RichContentMessage(in.createByteArray());
        }

        @Override
        public RichContentMessage[] newArray(int size) {
            return new RichContentMessage[size];
        }
    };
}
