/*
 * Maps the owner change command to WsOwnerChangeMessage; all other behaviour comes from the base
 * class.
 */
package liveroom.signal.ws

import ai.obneren.yogo.ui.liveroom.message.ws.WsOwnerChangeMessage
import app.ws.message.CommandMessageSubscriber

class OwnerChangeHandler : CommandMessageSubscriber<WsOwnerChangeMessage>("MSG:ownerChange") {

    override fun getMessageClass(): Class<WsOwnerChangeMessage> {
        return WsOwnerChangeMessage::class.java
    }

}
