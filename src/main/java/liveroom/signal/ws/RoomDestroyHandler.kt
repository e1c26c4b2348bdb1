/*
 * Maps the room destroy command to WsRoomDestroyMessage; all other behaviour comes from the base
 * class.
 */
package liveroom.signal.ws

import ai.obneren.yogo.ui.liveroom.message.ws.WsRoomDestroyMessage
import app.ws.message.CommandMessageSubscriber

class RoomDestroyHandler : CommandMessageSubscriber<WsRoomDestroyMessage>("MSG:ChatDestroy") {

    override fun getMessageClass(): Class<WsRoomDestroyMessage> {
        return WsRoomDestroyMessage::class.java
    }

}
