// Stand-in for the RongCloud IM SDK (io.rong.imkit.utils.ForwardManager), not served by any registry: only the members this app calls.
package io.rong.imkit.utils;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

import io.rong.imlib.model.Conversation;

/** Ends the "pick conversations to forward to" screen, handing the picks back to its caller. */
public class ForwardManager {

    public static void forwardMessage(Activity activity, ArrayList<Conversation> conversations) {
        if (activity == null) {
            return;
        }
        Intent data = new Intent();
        data.putParcelableArrayListExtra("conversations", conversations);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
