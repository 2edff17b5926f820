// Stand-in for the RongCloud IM SDK (io.rong.imkit.RongExtension), not served by any registry: only the members this app calls.
package io.rong.imkit;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

/**
 * The chat input bar: a text field, "+" that opens the plugin board (the plugins of the registered extension
 * modules for this conversation type, then the quick phrases, each sent when tapped) and "发送". A plugin's activity results come back through the hosting
 * fragment, the request code carrying the plugin's place on the board (as the real kit does).
 */
public class RongExtension extends LinearLayout {
    private Fragment fragment;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private final List<IPluginModule> plugins = new ArrayList<>();
    private EditText input;
    private GridLayout board;

    public RongExtension(Context context) {
        super(context);
    }

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Binds the bar to its conversation screen and draws it. */
    public void bind(Fragment fragment, Conversation.ConversationType type, String targetId, IExtensionClickListener listener) {
        this.fragment = fragment;
        this.conversationType = type;
        this.targetId = targetId;
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(getContext());
        input = new EditText(getContext());
        input.setHint("输入消息");
        bar.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button more = new Button(getContext());
        more.setText("+");
        more.setOnClickListener(v -> board.setVisibility(board.getVisibility() == VISIBLE ? GONE : VISIBLE));
        bar.addView(more);
        Button send = new Button(getContext());
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = input.getText().toString();
            if (!text.trim().isEmpty()) {
                listener.onSendToggleClick(v, text);
                input.setText("");
            }
        });
        bar.addView(send);
        addView(bar);
        board = new GridLayout(getContext());
        board.setColumnCount(4);
        board.setVisibility(GONE);
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            for (IPluginModule plugin : module.getPluginModules(type)) {
                plugins.add(plugin);
                TextView item = new TextView(getContext());
                item.setText(plugin.obtainTitle(getContext()));
                item.setPadding(24, 24, 24, 24);
                item.setOnClickListener(v -> plugin.onClick(fragment, this));
                board.addView(item);
            }
        }
        for (String phrase : RongExtensionManager.getInstance().getPhrasesList()) {
            TextView item = new TextView(getContext());
            item.setText(phrase);
            item.setPadding(24, 24, 24, 24);
            item.setOnClickListener(v -> listener.onSendToggleClick(v, phrase));
            board.addView(item);
        }
        addView(board);
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public void requestPermissionForPluginResult(String[] permissions, int requestCode, IPluginModule pluginModule) {
        Activity activity = activity();
        if (activity != null) {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }

    public void startActivityForPluginResult(Intent intent, int requestCode, IPluginModule pluginModule) {
        int index = plugins.indexOf(pluginModule);
        if (fragment != null && index >= 0) {
            fragment.startActivityForResult(intent, ((index + 1) << 8) + (requestCode & 0xff));
            return;
        }
        Activity activity = activity();
        if (activity != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /** Hands a result to the plugin that asked for it. */
    public void onActivityPluginResult(int requestCode, int resultCode, Intent data) {
        int index = (requestCode >> 8) - 1;
        if (index >= 0 && index < plugins.size()) {
            plugins.get(index).onActivityResult(requestCode & 0xff, resultCode, data);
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
