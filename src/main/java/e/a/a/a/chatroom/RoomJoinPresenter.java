/*
 * Presenter that passes a join result on to its RoomJoinView; it has no setup.
 */
package e.a.a.a.chatroom;

import ai.obneren.yogo.ui.bean.JoinRoomResult;

import app.base.BasePresenter;

public class RoomJoinPresenter extends BasePresenter<RoomJoinView> {

    @Override
    public void initData() {

    }

    public void joinRoom(JoinRoomResult joinRoomBean) {
        // A null result is dropped, so onRoomJoined only ever gets a real result.
        if (null != joinRoomBean) {
            this.getView().onRoomJoined(joinRoomBean);
        }
    }

}
