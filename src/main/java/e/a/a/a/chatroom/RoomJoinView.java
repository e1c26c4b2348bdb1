/*
 * View contract notified once a room has been joined.
 */
package e.a.a.a.chatroom;

import ai.obneren.yogo.ui.bean.JoinRoomResult;

public interface RoomJoinView {

    void onRoomJoined(JoinRoomResult result);
}
