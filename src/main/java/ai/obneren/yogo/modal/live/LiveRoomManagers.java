/*
 * Wraps the list of room members who manage a live room.
 */
package ai.obneren.yogo.modal.live;

import ai.obneren.yogo.ui.bean.RoomMember;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class LiveRoomManagers {
    public List<RoomMember> managers;
}
