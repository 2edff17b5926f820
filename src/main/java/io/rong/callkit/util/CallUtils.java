/*
 * Installs a call-kit customer handler that prints a marker line to standard output for each
 * callback and passes only chosen disconnections on to a caller-supplied listener. The handler
 * ignores member additions, invitations, connections and missed calls apart from that printing.
 * When a disconnect reason matches one of the listed values, the listener gets the session's
 * target id and the media type as a plain integer.
 */
package io.rong.callkit.util;

import android.content.Context;
import android.content.Intent;
import android.view.SurfaceView;

import io.rong.callkit.RongCallCustomerHandlerListener;
import io.rong.callkit.RongCallKit;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;

import java.util.ArrayList;
import java.util.List;

public class CallUtils {

    /**
     * Each call builds a new anonymous handler that captures callFassListener; a null listener
     * still installs the handler, which then only logs.
     */
    public static void callUtils(final CallFassListener callFassListener){
        RongCallKit.setCustomerHandlerListener(new RongCallCustomerHandlerListener() {
            @Override
            public List<String> handleActivityResult(final int requestCode, final int resultCode, final Intent data) {
                System.out.println("CallUtilsxxx=handleActivityResult");
                // Hands back no user list, so the kit gets null for any activity result.
                return null;
            }

            @Override
            public void addMember(Context context, ArrayList<String> mChecked) {
                System.out.println("CallUtilsxxx=addMember");
            }

            @Override
            public void onRemoteUserInvited(String userId, RongCallCommon.CallMediaType mediaType) {
                System.out.println("CallUtilsxxx=onRemoteUserInvited");
            }

            @Override
            public void onCallConnected(RongCallSession callSession, SurfaceView localVideo) {
                System.out.println("CallUtilsxxx=onCallConnected");
            }

            @Override
            public void onCallDisconnected(RongCallSession callSession, RongCallCommon.CallDisconnectedReason reason) {
                System.out.println("CallUtilsxxx=onCallDisconnected");
                // Guarding here lets the handler run without a listener and still log every
                // disconnect.
                if(callFassListener!=null){
                    // Only selected disconnect reasons are reported to the listener
                    if(reason.getValue()==15||reason.getValue()==1||reason.getValue()==14){
                        // The media type is sent as its integer value, not the enum, so receivers
                        // never depend on the call library's types.
                        callFassListener.onCallDisconnected(callSession.getTargetId(),callSession.getMediaType().getValue());
                    }
                }
            }

            @Override
            public void onCallMissed(RongCallSession callSession, RongCallCommon.CallDisconnectedReason reason) {
                // Missed calls are only logged and never reach the listener, even when one is
                // given.
                System.out.println("CallUtilsxxx");
            }

        });
    }


    /**
     * Receives only the filtered disconnects; callType is the value from
     * getMediaType().getValue().
     */
    public interface CallFassListener{

        void onCallDisconnected(String userid,int callType);

    }
}
