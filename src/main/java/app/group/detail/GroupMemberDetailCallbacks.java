/*
 * Forwards member-grid events on the member detail screen to static GroupMemberDetailActivity
 * helpers. An action tap opens the member selector with the delete flag passed through, and a user
 * tap opens that user's friend info.
 */
package app.group.detail;

import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.ui.groupdetail.GroupMemberDetailActivity;

import app.chat.adapter.MemberGridAdapter;

/**
 * Member grid callbacks for the group member detail screen
 */
public class GroupMemberDetailCallbacks implements MemberGridAdapter.MemberGridListener {

    public final GroupMemberDetailActivity activity;

    public GroupMemberDetailCallbacks(GroupMemberDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActionSelected(boolean deleteAction) {
        GroupMemberDetailActivity.openMemberSelector(activity, deleteAction);
    }

    @Override
    public void onUserSelected(User user) {
        GroupMemberDetailActivity.openFriendInfo(activity, user);
    }
}
