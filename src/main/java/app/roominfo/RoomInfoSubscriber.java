/*
 * Result callback that casts a successful payload to ChatRoomInfo and shows it only when non-null.
 * Failures are dropped.
 */
package app.roominfo;

import ai.obneren.yogo.ui.bean.ChatRoomInfo;

import api.ResultCallback;

public class RoomInfoSubscriber extends ResultCallback {

    public final RoomInfoPresenter presenter;

    public RoomInfoSubscriber(RoomInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        // A payload of another type throws ClassCastException here, before the null check is
        // reached.
        ChatRoomInfo roomInfo = (ChatRoomInfo) data;
        if (roomInfo != null) {
            presenter.getView().showRoomInfo(roomInfo);
        }
    }

    @Override
    public void onFailure(String error) {

    }
}
