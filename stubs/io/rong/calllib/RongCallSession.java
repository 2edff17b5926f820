// Stand-in for the RongCloud call SDK (io.rong.calllib.RongCallSession), not served by any registry: only the members this app calls.
package io.rong.calllib;

/** One audio/video call: the other party and the media type. */
public class RongCallSession {
    private final String targetId;
    private final RongCallCommon.CallMediaType mediaType;

    public RongCallSession(String targetId, RongCallCommon.CallMediaType mediaType) {
        this.targetId = targetId;
        this.mediaType = mediaType;
    }

    public String getTargetId() {
        return targetId;
    }

    public RongCallCommon.CallMediaType getMediaType() {
        return mediaType;
    }
}
