/*
 * A group-member info source that has no data: every lookup returns null, whatever IDs are passed.
 * The private constructor leaves the shared instance as the only one.
 */
package app.chat;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.GroupUserInfo;

public final class EmptyGroupUserInfoProvider implements RongIM.GroupUserInfoProvider {
    public static final EmptyGroupUserInfoProvider instance = new EmptyGroupUserInfoProvider();
    private EmptyGroupUserInfoProvider() {
    }
    @Override
    public final GroupUserInfo getGroupUserInfo(String groupId, String userId){
        return null;
    }
}
