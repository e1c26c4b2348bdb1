/*
 * Reacts to the free mic command by copying the isFreeMode flag into an ApplyModeChangeMessage and
 * passing it to MessageBatcher under the incoming target and conversation type.
 */
package liveroom.signal.ws

import ai.obneren.yogo.ui.liveroom.message.im.ApplyModeChangeMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsBaseMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsMicroFreeMessage
import app.ws.message.CommandMessageSubscriber
import io.rong.imlib.model.Message
import live.message.MessageBatcher

class MicFreeHandler : CommandMessageSubscriber<WsMicroFreeMessage>("MSG:micFree") {
    override fun getMessageClass(): Class<WsMicroFreeMessage> {
        return WsMicroFreeMessage::class.java
    }

    override fun parse(message: Message): WsMicroFreeMessage? {
        return super.parse(message)?.apply {
            val imApplyMode = ApplyModeChangeMessage()
            // Only the mode flag is carried; the message names no user.
            imApplyMode.free = isFreeMode
            MessageBatcher.instance.onReceiveMessage(Message.obtain(message.targetId, message.conversationType,imApplyMode))
        }
    }

}
