// Stand-in for the RongCloud call kit (io.rong.callkit.RongCallKit), not served by any registry: only the members this app calls.
package io.rong.callkit;

import android.content.Context;
import android.widget.Toast;

/** Audio/video calls need RongCloud's call servers: starting one only tells the user it is unavailable. */
public class RongCallKit {
    private static RongCallCustomerHandlerListener customerHandlerListener;

    public enum CallMediaType { CALL_MEDIA_TYPE_AUDIO, CALL_MEDIA_TYPE_VIDEO }

    public static void setCustomerHandlerListener(RongCallCustomerHandlerListener listener) {
        customerHandlerListener = listener;
    }

    public static void startSingleCall(Context context, String targetId, CallMediaType mediaType) {
        if (context != null) {
            Toast.makeText(context, "音视频通话不可用", Toast.LENGTH_SHORT).show();
        }
    }
}
