/*
 * Callback that passes a group-existence result straight to the join-room view, null included.
 * Failures are ignored.
 */
package app.room.join;

import ai.obneren.yogo.ui.bean.GroupExistBean;

import api.ResultCallback;

public class GroupExistObserver extends ResultCallback<GroupExistBean> {

    public final JoinRoomPresenter presenter;

    public GroupExistObserver(JoinRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(GroupExistBean existBean) {
        presenter.getView().onGroupExist(existBean);
    }

    @Override
    public void onFailure(String errorMsg) {

    }
}
