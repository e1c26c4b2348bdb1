/*
 * Result callback for a member lookup: success shows the RoomMember when it is non-null. Success
 * and failure both end by calling onMemberUpdated.
 */
package app.roomuser;

import ai.obneren.yogo.ui.bean.RoomMember;

import api.ResultCallback;

public class MemberInfoSubscriber extends ResultCallback {
    public final RoomUserPresenter presenter;

    public MemberInfoSubscriber(RoomUserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String error) {
        presenter.getView().onMemberUpdated();
    }

    @Override
    public void onSuccess(Object data) {
        RoomMember info = (RoomMember) data;
        if (info != null) {
            presenter.getView().showMemberInfo(info);
        }
        presenter.getView().onMemberUpdated();
    }
}
