// Stand-in for the RongCloud IM SDK (io.rong.imkit.userInfoCache.RongUserInfoManager), not served by any registry: only the members this app calls.
package io.rong.imkit.userInfoCache;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import io.rong.imkit.model.GroupUserInfo;
import io.rong.imlib.IMClientAccess;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

/** In-memory cache of user, group and group-member info, keyed by id. */
public class RongUserInfoManager {
    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();
    private final Map<String, UserInfo> users = new ConcurrentHashMap<>();
    private final Map<String, Group> groups = new ConcurrentHashMap<>();
    private final Map<String, GroupUserInfo> groupUsers = new ConcurrentHashMap<>();

    private RongUserInfoManager() {
    }

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    public UserInfo getUserInfo(String userId) {
        return userId == null ? null : users.get(userId);
    }

    public void setUserInfo(UserInfo info) {
        if (info != null && info.getUserId() != null) {
            UserInfo old = users.put(info.getUserId(), info);
            if (old == null || !Objects.equals(old.getName(), info.getName())) IMClientAccess.infoChanged();
        }
    }

    public Group getGroupInfo(String groupId) {
        return groupId == null ? null : groups.get(groupId);
    }

    public void setGroupInfo(Group group) {
        if (group != null && group.getId() != null) {
            Group old = groups.put(group.getId(), group);
            if (old == null || !Objects.equals(old.getName(), group.getName())) IMClientAccess.infoChanged();
        }
    }

    /** Forgets every cached user, group and member (the kit's logout does this). */
    public void uninit() {
        users.clear();
        groups.clear();
        groupUsers.clear();
    }

    public void setGroupUserInfo(GroupUserInfo info) {
        if (info != null && info.getGroupId() != null && info.getUserId() != null) {
            groupUsers.put(info.getGroupId() + "/" + info.getUserId(), info);
        }
    }
}
