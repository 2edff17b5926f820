// Stand-in for the RongCloud IM SDK (io.rong.imkit.fragment.ConversationListFragment), not served by any registry: only the members this app calls.
package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * The conversation list. Without the IM service there are no conversations to list,
 * so it shows a notice saying so.
 */
public class ConversationListFragment extends Fragment {

    private Uri uri;

    public ConversationListFragment() {
    }

    /** Which conversation types the list shows (rong://<package>/conversationlist?private=false&...). */
    public void setUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView notice = new TextView(inflater.getContext());
        notice.setGravity(Gravity.CENTER);
        notice.setText("聊天服务不可用");
        return notice;
    }
}
