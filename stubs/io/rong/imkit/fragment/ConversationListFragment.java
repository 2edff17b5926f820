// Stand-in for the RongCloud IM SDK (io.rong.imkit.fragment.ConversationListFragment), not served by any registry: only the members this app calls.
package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import io.rong.contactcard.message.ContactMessage;
import io.rong.imkit.RongIM;
import io.rong.imlib.IMClientAccess;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.message.FileMessage;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.LocationMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

/**
 * The conversation list of the connected user: the conversation types the URI names
 * (rong://&lt;package&gt;/conversationlist?private=false&amp;...), pinned first, then the newest; each row shows the
 * name, the latest message and the unread count, and opens the conversation when tapped.
 */
public class ConversationListFragment extends Fragment {

    private Uri uri;
    private LinearLayout list;
    private final Runnable refresh = this::refresh;

    public ConversationListFragment() {
    }

    /** Which conversation types the list shows (rong://<package>/conversationlist?private=false&...). */
    public void setUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(inflater.getContext());
        list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        RongIMClient.watch(refresh);
        refresh();
        return scroll;
    }

    @Override
    public void onDestroyView() {
        RongIMClient.unwatch(refresh);
        super.onDestroyView();
    }

    private void refresh() {
        if (list == null || getContext() == null) {
            return;
        }
        list.removeAllViews();
        for (Conversation c : IMClientAccess.conversations()) {
            // Only the presence of a type's query parameter counts, and its value is ignored, so a
            // type given as true still lists each conversation as its own row, unlike the
            // RongCloud kit, where true folds that type into one aggregated row. Without a URI,
            // every conversation is listed.
            if (uri != null && uri.getQueryParameter(c.getConversationType().getName()) == null) {
                continue;
            }
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            row.setPadding(32, 24, 32, 24);
            TextView name = new TextView(getContext());
            name.setTextSize(16);
            name.setText(c.getConversationTitle() + (c.getUnreadMessageCount() > 0 ? "  (" + c.getUnreadMessageCount() + ")" : ""));
            row.addView(name);
            TextView latest = new TextView(getContext());
            latest.setText(summary(c.getLatestMessage()));
            row.addView(latest);
            row.setOnClickListener(v -> RongIM.getInstance().startConversation(getContext(), c.getConversationType(),
                    c.getTargetId(), c.getConversationTitle(), null));
            list.addView(row);
        }
    }

    /** The one-line text the kit shows for a message. */
    public static String summary(MessageContent content) {
        if (content instanceof TextMessage) return ((TextMessage) content).getContent();
        if (content instanceof ImageMessage) return "[图片]";
        if (content instanceof SightMessage) return "[小视频]";
        if (content instanceof VoiceMessage || content instanceof HQVoiceMessage) return "[语音]";
        if (content instanceof LocationMessage) return "[位置] " + ((LocationMessage) content).getPoi();
        if (content instanceof FileMessage) return "[文件] " + ((FileMessage) content).getName();
        if (content instanceof RichContentMessage) return "[图文] " + ((RichContentMessage) content).getTitle();
        if (content instanceof ContactMessage) return "[个人名片] " + ((ContactMessage) content).getName();
        return content == null ? "" : "[消息]";
    }
}
