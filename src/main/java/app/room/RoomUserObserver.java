/*
 * Callback that forwards a fetched user to the room presenter's view. A null user is skipped, and
 * failures are dropped.
 */
package app.room;

import ai.obneren.yogo.greendao.bean.User;

import api.ResultCallback;

public class RoomUserObserver extends ResultCallback<User> {

    public final RoomPresenter presenter;

    public RoomUserObserver(RoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(User user) {
        if (user != null){
            presenter.getView().showUser(user);
        }
    }

    @Override
    public void onFailure(String errorMsg) {

    }
}
