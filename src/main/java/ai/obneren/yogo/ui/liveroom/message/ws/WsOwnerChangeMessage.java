/*
 * Carries one RoomMember, roomMember, on top of the inherited header fields, and exposes it
 * through a plain getter and setter.
 */
package ai.obneren.yogo.ui.liveroom.message.ws;

import ai.obneren.yogo.ui.bean.RoomMember;

import androidx.annotation.Keep;

/**
 * @file WsOwnerChangeMessage
 */
@Keep
public class WsOwnerChangeMessage extends WsBaseMessage {
    public RoomMember roomMember;

    public RoomMember getRoomMember() {
        return roomMember;
    }

    public void setRoomMember(RoomMember roomMember) {
        this.roomMember = roomMember;
    }
}
