// Stand-in for the RongCloud IM SDK (io.rong.imkit.model.GroupUserInfo), not served by any registry: only the members this app calls.
package io.rong.imkit.model;

/** A member's nickname inside a group. */
public class GroupUserInfo {
    private final String groupId;
    private final String userId;
    private final String nickname;

    public GroupUserInfo(String groupId, String userId, String nickname) {
        this.groupId = groupId;
        this.userId = userId;
        this.nickname = nickname;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }
}
