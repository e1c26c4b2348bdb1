// Stand-in for the RongCloud IMKit SDK (not served): only what the app calls.
package io.rong.imkit.userInfoCache;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

/** Cache of user and group info; misses are asked of the app's providers. */
public class RongUserInfoManager {
    private static final RongUserInfoManager instance = new RongUserInfoManager();
    private final Map<String, UserInfo> users = new HashMap<>();
    private final Map<String, Group> groups = new HashMap<>();

    public static RongUserInfoManager getInstance() {
        return instance;
    }

    public synchronized UserInfo getUserInfo(String userId) {
        UserInfo info = users.get(userId);
        // On a cache miss this stub asks the provider on the calling thread and returns its
        // answer, unlike IMKit, which returns null and asks the provider on a worker thread.
        if (info == null && RongIM.userInfoProvider != null) {
            info = RongIM.userInfoProvider.getUserInfo(userId);
            if (info != null && RongIM.cacheUserInfo) {
                users.put(userId, info);
            }
        }
        return info;
    }

    public synchronized Group getGroupInfo(String groupId) {
        Group group = groups.get(groupId);
        if (group == null && RongIM.groupInfoProvider != null) {
            group = RongIM.groupInfoProvider.getGroupInfo(groupId);
            if (group != null && RongIM.cacheGroupInfo) {
                groups.put(groupId, group);
            }
        }
        return group;
    }

    public synchronized void setUserInfo(UserInfo info) {
        users.put(info.getUserId(), info);
    }

    public synchronized void setGroupInfo(Group group) {
        groups.put(group.getId(), group);
    }
}
