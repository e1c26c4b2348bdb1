/*
 * Maps the room info command to WsRoomInfoChangeMessage; all other behaviour is left to the base
 * class.
 */
package liveroom.signal.ws

import ai.obneren.yogo.ui.liveroom.message.ws.WsRoomInfoChangeMessage
import app.ws.message.CommandMessageSubscriber

class RoomInfoChangeHandler : CommandMessageSubscriber<WsRoomInfoChangeMessage>("MSG:roomInfo") {


    override fun getMessageClass(): Class<WsRoomInfoChangeMessage> {
        return WsRoomInfoChangeMessage::class.java
    }

}
