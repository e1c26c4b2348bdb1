/*
 * Reports the outcome of a group member info request to the presenter's view: a non-null result is
 * shown as member info, while a failure or a null result shows the member error. The group and
 * user ids given at construction are passed back in both cases.
 */
package app.group.member;

import ai.obneren.yogo.modal.GroupMemberInfoResult;

import api.ResultCallback;

public class GroupMemberInfoCallback extends ResultCallback {

    public final GroupMemberPresenter presenter;
    public final String groupId;
    public final String userId;

    public GroupMemberInfoCallback(GroupMemberPresenter presenter, String groupId, String fromId) {
        this.presenter = presenter;
        this.groupId = groupId;
        // The constructor's fromId argument is stored as userId and later reaches the view as its
        // fromId parameter.
        this.userId = fromId;
    }

    @Override
    public void onFailure(String error) {
        presenter.getView().showMemberError(groupId,userId);
    }

    @Override
    public void onSuccess(Object data) {
        GroupMemberInfoResult result = (GroupMemberInfoResult) data;
        if (result != null) {
            presenter.getView().showMemberInfo(result,groupId,userId);
            return;
        }
        presenter.getView().showMemberError(groupId,userId);
    }
}
