// Stand-in for the RongCloud IM SDK (io.rong.imlib.model.MediaMessageContent), not served by any registry: only the members this app calls.
package io.rong.imlib.model;

import android.net.Uri;

import org.json.JSONObject;

/** A content with a file: its local path, its remote URL and its name. */
public abstract class MediaMessageContent extends MessageContent {
    private Uri localPath;
    private Uri mediaUrl;
    private String name;

    protected MediaMessageContent() {
    }

    public Uri getLocalPath() {
        return localPath;
    }

    public void setLocalPath(Uri localPath) {
        this.localPath = localPath;
    }

    public Uri getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(Uri mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    protected JSONObject toJson() {
        JSONObject json = super.toJson();
        put(json, "localPath", localPath);
        put(json, "mediaUrl", mediaUrl);
        put(json, "name", name);
        return json;
    }

    @Override
    protected JSONObject fromJson(byte[] data) {
        JSONObject json = super.fromJson(data);
        localPath = uri(json, "localPath");
        mediaUrl = uri(json, "mediaUrl");
        name = str(json, "name");
        return json;
    }
}
