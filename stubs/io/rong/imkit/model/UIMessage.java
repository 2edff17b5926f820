// Stand-in for the RongCloud IM SDK (io.rong.imkit.model.UIMessage), not served by any registry: only the members this app calls.
package io.rong.imkit.model;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/** A message as shown in the conversation list. */
public class UIMessage {
    private final Message message;

    public UIMessage(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }

    public MessageContent getContent() {
        return message == null ? null : message.getContent();
    }
}
