// Stand-in for the RongCloud IM SDK (io.rong.eventbus.EventBus), not served by any registry: only the members this app calls.
package io.rong.eventbus;

/**
 * The kit's internal event bus. Only the kit's own (absent) screens subscribe to it, so posted
 * events have no receivers.
 */
public class EventBus {
    private static final EventBus DEFAULT = new EventBus();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
    }
}
