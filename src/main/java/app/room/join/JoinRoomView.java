/*
 * Callbacks driven by the join-room presenter and its observers: group existence, permission, room
 * opening, joined or pending results, and the avatar.
 */
package app.room.join;

import ai.obneren.yogo.ui.bean.GroupExistBean;
import ai.obneren.yogo.ui.bean.JoinRoomResult;

public interface JoinRoomView {
    void onGroupExist(GroupExistBean existBean);

    void onJoinPermission(boolean allowed);

    void onRoomOpened(String roomId, String userName);

    void onJoinRoomSuccess(JoinRoomResult roomResult);

    void onJoinRoomPending(JoinRoomResult roomResult);

    void setAvatar(String avatars);
}
