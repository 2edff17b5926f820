// Stand-in for the RongCloud IM SDK (io.rong.imkit.fragment.ConversationFragment), not served by any registry: only the members this app calls.
package io.rong.imkit.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.IExtensionClickListener;
import io.rong.imkit.actions.IClickActions;
import io.rong.imkit.picture.entity.LocalMedia;
import io.rong.imkit.widget.ForwardClickActions;
import io.rong.imlib.model.Message;

/**
 * The chat screen. Without the IM service there are no messages to list and nothing can be sent,
 * so it shows a notice saying so; the hooks subclasses override are kept.
 */
public class ConversationFragment extends Fragment implements IExtensionClickListener {

    public ConversationFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView notice = new TextView(inflater.getContext());
        notice.setGravity(Gravity.CENTER);
        notice.setText("聊天服务不可用");
        return notice;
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

    @Override
    public void onSendToggleClick(View v, String text) {
    }

    @Override
    public void onImageResult(List<LocalMedia> selectedMedias) {
    }
}
