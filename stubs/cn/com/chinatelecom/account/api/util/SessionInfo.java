// Stand-in for the China Telecom account SDK (cn.com.chinatelecom.account), not served by any registry: only the members this app calls.
package cn.com.chinatelecom.account.api.util;

import java.util.UUID;

/** Identifies this process's session for upload payloads. */
public class SessionInfo {
    private static final SessionInfo CURRENT = new SessionInfo(UUID.randomUUID().toString(), System.currentTimeMillis());

    private final String sessionId;
    private final long startTime;

    private SessionInfo(String sessionId, long startTime) {
        this.sessionId = sessionId;
        this.startTime = startTime;
    }

    public static SessionInfo current() {
        return CURRENT;
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getStartTime() {
        return startTime;
    }
}
