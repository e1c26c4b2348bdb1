/*
 * Reacts to the mute command by copying the operator and target users into a LiveChatMuteMessage
 * and passing it to MessageBatcher under the incoming target and conversation type.
 */
package liveroom.signal.ws

import ai.obneren.yogo.ui.liveroom.message.im.LiveChatMuteMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsBaseMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsMuteMessage
import app.ws.message.CommandMessageSubscriber
import io.rong.imlib.model.Message
import live.message.MessageBatcher

class ChatMuteHandler : CommandMessageSubscriber<WsMuteMessage>("MSG:chatMuteV2") {

    override fun getMessageClass(): Class<WsMuteMessage> {
        return WsMuteMessage::class.java
    }

    override fun parse(message: Message): WsMuteMessage? {
        // Null from the base parse means nothing is forwarded.
        return super.parse(message)?.apply {
            val liveMuteMessage = LiveChatMuteMessage()
            // The operator fills the owner fields and the muted user fills the target fields.
            liveMuteMessage.ownerName = operatorUser.nickname
            liveMuteMessage.ownerUserId = operatorUser.userId
            liveMuteMessage.targetName = targetUser.nickname
            liveMuteMessage.targetUserId = targetUser.userId
            MessageBatcher.instance.onReceiveMessage(Message.obtain(message.targetId, message.conversationType,liveMuteMessage))

        }
    }
}
