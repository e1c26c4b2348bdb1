/*
 * Gift commands reach two consumers, GiftQueue first and then MessageBatcher, both given the same
 * GiftMessage instance; parse still returns the parsed command unchanged, or null with neither
 * consumer called.
 */
package liveroom.signal.ws

import ai.obneren.yogo.ui.liveroom.message.im.GiftMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsBaseMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsGiftMessage
import app.gift.GiftQueue
import app.ws.message.CommandMessageSubscriber
import com.alibaba.fastjson.JSON
import io.rong.imlib.model.Message
import live.message.MessageBatcher

/**
 * Turns a gift command into an IM gift message, queues it and forwards it to the batcher.
 */
class GiftMessageHandler : CommandMessageSubscriber<WsGiftMessage>("MSG:voiceGratuity") {

    override fun getMessageClass(): Class<WsGiftMessage> {
        return WsGiftMessage::class.java
    }

    override fun parse(message: Message): WsGiftMessage? {
        return super.parse(message)?.apply {
            // The whole parsed command is serialized back to JSON bytes, so GiftMessage receives
            // every field WsGiftMessage carries.
            val imMessage = GiftMessage(JSON.toJSONString(this).toByteArray())
            GiftQueue.INSTANCE.onGiftReceived(imMessage)
            MessageBatcher.instance.onReceiveMessage(Message.obtain(message.targetId,
                message.conversationType,
                imMessage))
        }
    }

    /**
     * shouldPost is answered false here.
     */
    override fun shouldPost(): Boolean = false
}
