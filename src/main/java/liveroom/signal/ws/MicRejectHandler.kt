/*
 * Maps the mic reject command to WsRejectMessage; everything else comes from the base class.
 */
package liveroom.signal.ws

import ai.obneren.yogo.ui.liveroom.message.ws.WsRejectMessage
import app.ws.message.CommandMessageSubscriber

class MicRejectHandler : CommandMessageSubscriber<WsRejectMessage>("MSG:micReject") {
    override fun getMessageClass(): Class<WsRejectMessage> {
        return WsRejectMessage::class.java
    }
}
