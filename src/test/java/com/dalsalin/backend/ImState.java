package com.dalsalin.backend;

import com.dalsalin.backend.DalsalinBackend.FriendRequest;
import com.dalsalin.backend.DalsalinBackend.Group;
import java.util.Map;
import java.util.Set;

/** What the friend and group tests read from (and set up in) the backend replacement's memory. */
public final class ImState {
    private ImState() { }

    /**
     * Every helper locks the ImState class, so two helpers never interleave.
     */
    public static synchronized void request(DalsalinBackend b, String from, String to, String text) {
        FriendRequest q = new FriendRequest();
        q.id = b.newId();
        q.from = from;
        q.to = to;
        q.at = b.now();
        // talk holds {speaker, text} pairs, and the requester says the opening line.
        q.talk.add(new String[]{from, text});
        b.requests.put(q.id, q);
    }

    public static synchronized String lastRequestText(DalsalinBackend b) {
        FriendRequest last = null;
        // Keeps the last entry in the map's iteration order. With no requests the result is null.
        for (FriendRequest q : b.requests.values()) last = q;
        return last == null ? null : last.talk.get(last.talk.size() - 1)[1];
    }

    public static synchronized void befriend(DalsalinBackend b, String x, String y) {
        // Friendship is stored both ways, with an empty remark on each side.
        b.user(x).friends.put(y, "");
        b.user(y).friends.put(x, "");
    }

    /** userid's friends: friend id -> userid's remark for them. */
    public static synchronized Map<String, String> friends(DalsalinBackend b, String userid) {
        // A snapshot copy. Map.copyOf rejects null values, which is why remarks are stored as ""
        // rather than null.
        return Map.copyOf(b.user(userid).friends);
    }

    public static synchronized Set<String> black(DalsalinBackend b, String userid) {
        return Set.copyOf(b.user(userid).black);
    }

    public static synchronized String group(DalsalinBackend b, String creator, String... members) {
        Group g = new Group();
        g.id = b.newId();
        g.creator = creator;
        g.name = "读书会";
        // The creator is always a member. If the creator is also listed in members, the same key
        // is simply put again.
        g.members.put(creator, "");
        for (String m : members) g.members.put(m, "");
        b.groups.put(g.id, g);
        return g.id;
    }

    /** The group's members (userid -> nickname in the group), or null once it is gone. */
    public static synchronized Map<String, String> members(DalsalinBackend b, String groupid) {
        Group g = b.groups.get(groupid);
        return g == null ? null : Map.copyOf(g.members);
    }

    /** {name, notice, owner} of a group. */
    public static synchronized String[] groupInfo(DalsalinBackend b, String groupid) {
        Group g = b.groups.get(groupid);
        // Unlike members(), this throws NullPointerException for a group that is gone. The notice
        // is read from desc.
        return new String[]{g.name, g.desc, g.creator};
    }

    /** The id of the group userid is in that was created last, or null. */
    public static synchronized String lastGroupOf(DalsalinBackend b, String userid) {
        String id = null;
        // The last match in the groups map's iteration order wins.
        for (Group g : b.groups.values()) if (g.members.containsKey(userid)) id = g.id;
        return id;
    }
}
