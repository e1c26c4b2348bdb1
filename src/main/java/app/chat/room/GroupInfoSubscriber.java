/*
 * Result callback that shows fetched GroupInfo on the presenter's ChatRoomView; a failure is
 * ignored.
 */
package app.chat.room;

import ai.obneren.yogo.modal.GroupInfo;

import api.ResultCallback;

public class GroupInfoSubscriber extends ResultCallback {
    public final ChatRoomPresenter presenter;

    public GroupInfoSubscriber(ChatRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        GroupInfo groupInfo = ((GroupInfo) o);
        // A null result is dropped, so showGroupInfo never receives null.
        if (groupInfo == null) {
            return;
        }
        presenter.getView().showGroupInfo(groupInfo);
    }

    @Override
    public void onFailure(String errorMessage) {

    }
}
