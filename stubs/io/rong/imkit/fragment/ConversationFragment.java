// Stand-in for the RongCloud IM SDK (io.rong.imkit.fragment.ConversationFragment), not served by any registry: only the members this app calls.
package io.rong.imkit.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.rong.imkit.IExtensionClickListener;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.RongMessageItemLongClickActionManager;
import io.rong.imkit.actions.IClickActions;
import io.rong.imkit.manager.SendImageManager;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.picture.entity.LocalMedia;
import io.rong.imkit.widget.ForwardClickActions;
import io.rong.imkit.widget.provider.MessageItemLongClickAction;
import io.rong.imlib.IMClientAccess;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

/**
 * The chat screen of the conversation its activity's data names (…/conversation/&lt;type&gt;?targetId=..): the
 * messages (mine on the right, others' under the sender's name), then the input bar. Tapping or long-pressing a message goes to the app's
 * conversation click listener first; an unhandled long-press offers the long-press actions the app registered.
 */
public class ConversationFragment extends Fragment implements IExtensionClickListener {
    private Conversation.ConversationType type;
    private String targetId;
    private LinearLayout list;
    private ScrollView scroll;
    private RongExtension extension;
    private final Runnable refresh = this::refresh;

    public ConversationFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Uri data = requireActivity().getIntent().getData();
        if (data != null && data.getLastPathSegment() != null) {
            type = Conversation.ConversationType.valueOf(data.getLastPathSegment().toUpperCase(Locale.US));
            targetId = data.getQueryParameter("targetId");
        }
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        scroll = new ScrollView(inflater.getContext());
        list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        extension = new RongExtension(inflater.getContext());
        extension.bind(this, type, targetId, this);
        root.addView(extension);
        RongIMClient.watch(refresh);
        refresh();
        return root;
    }

    @Override
    public void onDestroyView() {
        RongIMClient.unwatch(refresh);
        super.onDestroyView();
    }

    private void refresh() {
        if (list == null || getContext() == null || type == null) {
            return;
        }
        list.removeAllViews();
        for (Message m : IMClientAccess.messages(type, targetId)) {
            list.addView(row(m));
        }
        IMClientAccess.read(type, targetId);
        scroll.post(() -> scroll.fullScroll(View.FOCUS_DOWN));
    }

    private View row(Message m) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(24, 12, 24, 12);
        row.setGravity(m.getMessageDirection() == Message.MessageDirection.SEND ? Gravity.END : Gravity.START);
        if (m.getMessageDirection() == Message.MessageDirection.RECEIVE) {
            row.addView(portrait(m.getSenderUserId()));
        }
        TextView text = new TextView(getContext());
        MessageContent content = m.getContent();
        text.setText(ConversationListFragment.summary(content));
        row.addView(text);
        if (content instanceof ImageMessage) {
            ImageView image = new ImageView(getContext());
            Uri uri = ((ImageMessage) content).getMediaUrl();
            image.setImageURI(uri == null ? ((ImageMessage) content).getLocalUri() : uri);
            row.addView(image, new LinearLayout.LayoutParams(200, 200));
        }
        row.setOnClickListener(v -> {
            RongIM.ConversationClickListener l = RongIM.getConversationClickListener();
            if (l != null) {
                l.onMessageClick(getContext(), v, m);
            }
        });
        row.setOnLongClickListener(v -> {
            RongIM.ConversationClickListener l = RongIM.getConversationClickListener();
            if (l != null && l.onMessageLongClick(getContext(), v, m)) {
                return true;
            }
            List<MessageItemLongClickAction> actions = RongMessageItemLongClickActionManager.getInstance().getMessageItemLongClickActions();
            Dialog menu = new Dialog(getContext());
            LinearLayout items = new LinearLayout(getContext());
            items.setOrientation(LinearLayout.VERTICAL);
            for (MessageItemLongClickAction action : actions) {
                TextView item = new TextView(getContext());
                item.setText(action.getTitle());
                item.setPadding(48, 32, 48, 32);
                item.setOnClickListener(x -> {
                    menu.dismiss();
                    action.getListener().onMessageItemLongClick(getContext(), new UIMessage(m));
                });
                items.addView(item);
            }
            menu.setContentView(items);
            menu.show();
            return true;
        });
        return row;
    }

    /** The sender's name in place of the portrait; tapping it goes to the app's portrait click. */
    private View portrait(String userId) {
        TextView who = new TextView(getContext());
        String name = IMClientAccess.title(Conversation.ConversationType.PRIVATE, userId);
        who.setText(name);
        who.setOnClickListener(v -> {
            RongIM.ConversationClickListener l = RongIM.getConversationClickListener();
            if (l != null) {
                l.onUserPortraitClick(getContext(), type, new UserInfo(userId, name, null), targetId);
            }
        });
        return who;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        extension.onActivityPluginResult(requestCode, resultCode, data);
    }

    /** Whether the "more" item shows in the message long-press menu. */
    public boolean showMoreClickItem() {
        return false;
    }

    /** The multi-select bottom bar actions; forward comes first. */
    public List<IClickActions> getMoreClickActions() {
        List<IClickActions> actions = new ArrayList<>();
        actions.add(new ForwardClickActions());
        return actions;
    }

    /** Messages ticked in multi-select mode; there are none. */
    public List<Message> getCheckedMessages() {
        return new ArrayList<>();
    }

    /** Sends the typed text into this conversation. */
    @Override
    public void onSendToggleClick(View v, String text) {
        RongIM.getInstance().sendMessage(Message.obtain(targetId, type, TextMessage.obtain(text)), null, null, null);
    }

    @Override
    public void onImageResult(List<LocalMedia> selectedMedias) {
        for (LocalMedia media : selectedMedias) {
            SendImageManager.getInstance().sendImage(type, targetId, media, media.isOriginal(), false, 0);
        }
    }
}
