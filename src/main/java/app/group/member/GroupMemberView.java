/*
 * Display contract that GroupMemberInfoCallback calls with the loaded member info or with an
 * error.
 */
package app.group.member;

import ai.obneren.yogo.modal.GroupMemberInfoResult;

public interface GroupMemberView {
    void showMemberInfo(GroupMemberInfoResult result,String groupId,String fromId);

    void showMemberError(String groupId,String fromId);
}
