/*
 * Result callback that casts a successful payload to ChatRoomMembers and hands it to the
 * presenter's view. Failures are ignored.
 */
package app.members;

import ai.obneren.yogo.ui.bean.ChatRoomMembers;

import api.ResultCallback;

public class MembersSubscriber extends ResultCallback {

    public final MembersPresenter presenter;

    public MembersSubscriber(MembersPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        // A payload of any other type throws ClassCastException here.
        ChatRoomMembers members = (ChatRoomMembers) data;
        presenter.getView().showMembers(members);
    }

    @Override
    public void onFailure(String error) {

    }
}
