// Stand-in for the China Telecom account SDK (cn.com.chinatelecom.account), not served by any registry: only the members this app calls.
package cn.com.chinatelecom.account.cache;

import cn.com.chinatelecom.account.api.util.SessionInfo;

import org.json.JSONException;
import org.json.JSONObject;

/** Wraps encoded records with the session they belong to. */
class PayloadBuilder {
    static String build(SessionInfo session, String encodedRecords) {
        try {
            return new JSONObject()
                    .put("sessionId", session.getSessionId())
                    .put("startTime", session.getStartTime())
                    .put("data", encodedRecords)
                    .toString();
        } catch (JSONException e) {
            return "";
        }
    }
}
