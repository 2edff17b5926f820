// Part of the DalsaLin backend replacement: the IM tokens' owner and group members for the IM server, and the server-side sends into chats.
package com.dalsalin.backend;

import com.dalsalin.backend.DalsalinBackend.*;

import android.net.Uri;

import io.rong.contactcard.message.ContactMessage;
import io.rong.imlib.IMServer;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.MediaMessageContent;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;

import java.util.*;

import static com.dalsalin.backend.DalsalinBackend.*;

/** Messages the server sends on the caller's behalf go into the IM server's store (both sides), as RongCloud's server API does. */
final class ChatRoutes {

    /** One sender thread, so that messages arrive in the order they were sent. */
    private static final java.util.concurrent.Executor SENDS = java.util.concurrent.Executors.newSingleThreadExecutor();

    private ChatRoutes() { }

    static void register(DalsalinBackend b) {
        IMServer.reset();
        IMServer.setGroupMembers(id -> {
            synchronized (b) {
                Group g = b.groups.get(id);
                return g == null ? List.of() : new ArrayList<>(g.members.keySet());
            }
        });
        b.on("sounds/im/sendMessageToFriend", true, r -> send(b, r, false, "friendid", TextMessage.obtain(r.s("content"))));
        b.on("sounds/im/sendMessageToGroup", true, r -> send(b, r, true, "groupid", TextMessage.obtain(r.s("content"))));
        b.on("sounds/im/sendImageText", true, r -> send(b, r, false, "friendid", rich(r)));
        b.on("sounds/im/sendImageTextGroup", true, r -> send(b, r, true, "groupid", rich(r)));
        b.on("sounds/im/sendMediaMsgToFriend", true, r -> send(b, r, false, "toid", media(r)));
        b.on("sounds/im/sendMediaMessageToGroup", true, r -> send(b, r, true, r.s("groupid").isEmpty() ? "toid" : "groupid", media(r)));
        b.on("sounds/im/senIntroduceToFriend", true, r -> send(b, r, false, "friendid", card(b, r)));
        b.on("sounds/im/sendIntroduceToGroup", true, r -> send(b, r, true, "groupid", card(b, r)));
        // after a voice (音频) or video (视频) call: the call's record in the chat
        b.on("sounds/im/sendChatMessage", true, r -> send(b, r, false, "touserid", TextMessage.obtain("[" + r.s("chattype") + "通话]")));
    }

    /** A private send needs a friend who has not blacklisted the caller; a group send, a group the caller is in. */
    private static Msg send(DalsalinBackend b, Req r, boolean group, String key, MessageContent content) {
        String to = r.s(key);
        if (group) {
            Group g = b.groups.get(to);
            if (g == null || !g.members.containsKey(r.me.id)) throw fail("你不是该群成员");
        } else {
            User o = b.user(to);
            if (!r.me.friends.containsKey(o.id) || o.black.contains(r.me.id)) throw fail("对方不是你的好友");
        }
        // the IM server asks the backend for group members: send outside the backend's lock
        SENDS.execute(() -> IMServer.send(r.me.id, group ? ConversationType.GROUP : ConversationType.PRIVATE, to, content));
        return new Msg("发送成功", null);
    }

    private static RichContentMessage rich(Req r) {
        return RichContentMessage.obtain(r.s("title"), r.s("content"), r.s("imageuri"), r.s("url"));
    }

    /** An image, or a short video when the file type or address says video. */
    private static MediaMessageContent media(Req r) {
        Uri uri = Uri.parse(r.s("weburl"));
        MediaMessageContent m = r.s("filetype").toUpperCase(Locale.ROOT).contains("VIDEO") || r.s("weburl").matches("(?i).*\\.(mp4|mov|3gp)$")
                ? SightMessage.obtain(uri, 0) : ImageMessage.obtain(uri, uri, true);
        m.setMediaUrl(uri);
        return m;
    }

    /** The card of a user (shareid = user id) or else of a group. */
    private static ContactMessage card(DalsalinBackend b, Req r) {
        User u = b.users.get(r.s("shareid"));
        if (u != null) return ContactMessage.obtain(u.id, u.nickname, b.attUrl(u.hsid, 0), r.me.id, r.me.nickname, "");
        Group g = b.groups.get(r.s("shareid"));
        if (g == null) throw fail("名片不存在");
        return ContactMessage.obtain(g.id, g.name, "", r.me.id, r.me.nickname, "group");
    }
}
