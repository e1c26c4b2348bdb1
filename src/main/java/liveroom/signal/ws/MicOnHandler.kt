/*
 * Maps the microphone enable command to WsMicOnMessage; everything else comes from the base class.
 */
package liveroom.signal.ws

import ai.obneren.yogo.ui.liveroom.message.ws.WsMicOnMessage
import app.ws.message.CommandMessageSubscriber

class MicOnHandler : CommandMessageSubscriber<WsMicOnMessage>("MSG:voiceMicrophoneEnable") {
    override fun getMessageClass(): Class<WsMicOnMessage> {
        return WsMicOnMessage::class.java
    }
}
