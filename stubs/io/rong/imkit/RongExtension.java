// Stand-in for the RongCloud IM SDK (io.rong.imkit.RongExtension), not served by any registry: only the members this app calls.
package io.rong.imkit;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;

import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

/**
 * The chat input bar. In this stand-in no conversation screen creates one, so it is bound to no
 * conversation (type and target are null); its helpers act on the activity that hosts it.
 */
public class RongExtension extends LinearLayout {

    public RongExtension(Context context) {
        super(context);
    }

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Conversation.ConversationType getConversationType() {
        return null;
    }

    public String getTargetId() {
        return null;
    }

    public void requestPermissionForPluginResult(String[] permissions, int requestCode, IPluginModule pluginModule) {
        Activity activity = activity();
        if (activity != null) {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }

    public void startActivityForPluginResult(Intent intent, int requestCode, IPluginModule pluginModule) {
        Activity activity = activity();
        if (activity != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /** Tells the user which permissions are missing. */
    public void showRequestPermissionFailedAlter(String content) {
        new AlertDialog.Builder(getContext())
                .setMessage(content)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    private Activity activity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
