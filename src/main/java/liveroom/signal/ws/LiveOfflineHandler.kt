/*
 * Maps the voice offline command to WsLiveOfflineMessage; all other behaviour comes from the base
 * class.
 */
package liveroom.signal.ws

import ai.obneren.yogo.ui.liveroom.message.ws.WsLiveOfflineMessage
import app.ws.message.CommandMessageSubscriber

class LiveOfflineHandler : CommandMessageSubscriber<WsLiveOfflineMessage>("MSG:voiceOffline") {
    override fun getMessageClass(): Class<WsLiveOfflineMessage> {
        return WsLiveOfflineMessage::class.java
    }
}
