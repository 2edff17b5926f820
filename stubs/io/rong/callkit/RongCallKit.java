// Stand-in for the RongCloud call kit (io.rong.callkit.RongCallKit), not served by any registry: only the members this app calls.
package io.rong.callkit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;

/**
 * Calls need a camera, a microphone and RongCloud's media servers: a call here is placed and, the other side being on no
 * device, ends unanswered (REMOTE_NO_RESPONSE), reported to the app's call listener as the call kit reports it.
 */
public class RongCallKit {
    private static RongCallCustomerHandlerListener customerHandlerListener;

    public enum CallMediaType { CALL_MEDIA_TYPE_AUDIO, CALL_MEDIA_TYPE_VIDEO }

    public static void setCustomerHandlerListener(RongCallCustomerHandlerListener listener) {
        customerHandlerListener = listener;
    }

    public static void startSingleCall(Context context, String targetId, CallMediaType mediaType) {
        RongCallSession session = new RongCallSession(targetId, mediaType == CallMediaType.CALL_MEDIA_TYPE_AUDIO
                ? RongCallCommon.CallMediaType.AUDIO : RongCallCommon.CallMediaType.VIDEO);
        RongCallCustomerHandlerListener listener = customerHandlerListener;
        if (listener != null && targetId != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    listener.onCallDisconnected(session, RongCallCommon.CallDisconnectedReason.REMOTE_NO_RESPONSE));
        }
    }
}
