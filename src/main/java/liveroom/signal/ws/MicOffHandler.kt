/*
 * Maps the microphone disable command to WsMicOffMessage; all other behaviour comes from the base
 * class.
 */
package liveroom.signal.ws

import ai.obneren.yogo.ui.liveroom.message.ws.WsMicOffMessage
import app.ws.message.CommandMessageSubscriber

class MicOffHandler : CommandMessageSubscriber<WsMicOffMessage>("MSG:voiceMicrophoneDisable") {
    override fun getMessageClass(): Class<WsMicOffMessage> {
        return WsMicOffMessage::class.java
    }

}
