/*
 * Forwards member-grid events to static GroupDetailActivity helpers. An action tap starts member
 * selection with the delete flag passed through, and a user tap opens that member's info.
 */
package app.group.detail;

import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.ui.groupdetail.GroupDetailActivity;

import app.chat.adapter.MemberGridAdapter;

/**
 * Member grid callbacks for the group detail screen
 */
public class GroupDetailCallbacks implements MemberGridAdapter.MemberGridListener {

    public final GroupDetailActivity activity;

    public GroupDetailCallbacks(GroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActionSelected(boolean deleteAction) {
        GroupDetailActivity.startMemberSelection(activity, deleteAction);
    }

    @Override
    public void onUserSelected(User user) {
        GroupDetailActivity.openMemberInfo(activity, user);
    }
}
