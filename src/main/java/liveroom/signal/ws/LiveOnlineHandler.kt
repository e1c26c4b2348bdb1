/*
 * Maps the voice online command to WsLiveOnlineMessage; all other behaviour comes from the base
 * class.
 */
package liveroom.signal.ws

import ai.obneren.yogo.ui.liveroom.message.ws.WsLiveOnlineMessage
import app.ws.message.CommandMessageSubscriber

class LiveOnlineHandler : CommandMessageSubscriber<WsLiveOnlineMessage>("MSG:voiceOnline") {

    override fun getMessageClass(): Class<WsLiveOnlineMessage> {
        return WsLiveOnlineMessage::class.java
    }
}
