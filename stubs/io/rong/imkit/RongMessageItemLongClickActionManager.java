// Stand-in for the RongCloud IM SDK (io.rong.imkit.RongMessageItemLongClickActionManager), not served by any registry: only the members this app calls.
package io.rong.imkit;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.widget.provider.MessageItemLongClickAction;

/** The ordered list of actions offered when a message is long-pressed. */
public class RongMessageItemLongClickActionManager {
    private static final RongMessageItemLongClickActionManager INSTANCE = new RongMessageItemLongClickActionManager();
    private final List<MessageItemLongClickAction> actions = new ArrayList<>();

    private RongMessageItemLongClickActionManager() {
    }

    public static RongMessageItemLongClickActionManager getInstance() {
        return INSTANCE;
    }

    /** Inserts the action at index (clamped to the list), once. */
    public void addMessageItemLongClickAction(MessageItemLongClickAction action, int index) {
        if (action == null || actions.contains(action)) {
            return;
        }
        actions.add(Math.max(0, Math.min(index, actions.size())), action);
    }

    public void removeMessageItemLongClickAction(MessageItemLongClickAction action) {
        actions.remove(action);
    }

    /** The actions in menu order. */
    public List<MessageItemLongClickAction> getMessageItemLongClickActions() {
        return new ArrayList<>(actions);
    }
}
