/*
 * Adds one RoomMember payload to the inherited header fields; it is read and written through plain
 * accessors.
 */
package ai.obneren.yogo.ui.liveroom.message.ws;

import ai.obneren.yogo.ui.bean.RoomMember;

import androidx.annotation.Keep;

/**
 * @file WsAddManagerMessage
 */
@Keep
public class WsAddManagerMessage extends WsBaseMessage {
    public RoomMember user;

    public RoomMember getUser() {
        return user;
    }

    public void setUser(RoomMember user) {
        this.user = user;
    }
}
