/*
 * Callbacks for member info, mute state, kick and removal results on a room user screen.
 */
package app.roomuser;

import ai.obneren.yogo.ui.bean.RoomMember;

public interface RoomUserView {

    void showMemberInfo(RoomMember info);

    void onMemberUpdated();

    void onMuteStateChanged(int position);

    void onKickSuccess();

    void onRemoveSuccess();
}
