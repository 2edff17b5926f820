// Stand-in for the RongCloud IM SDK (io.rong.imlib.typingmessage.TypingStatus), not served by any registry: only the members this app calls.
package io.rong.imlib.typingmessage;

/** Who is typing what (the object name of the message being typed). */
public class TypingStatus {
    private final String typingContentType;

    public TypingStatus(String typingContentType) {
        this.typingContentType = typingContentType;
    }

    public String getTypingContentType() {
        return typingContentType;
    }
}
