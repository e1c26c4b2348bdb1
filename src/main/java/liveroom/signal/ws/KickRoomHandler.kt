/*
 * Reacts to the block command by copying the operator and target users into a LiveKickRoomMessage
 * and passing it to MessageBatcher under the incoming target and conversation type.
 */
package liveroom.signal.ws

import ai.obneren.yogo.ui.liveroom.message.im.LiveKickRoomMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsBaseMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsKickRoomMessage
import app.ws.message.CommandMessageSubscriber
import io.rong.imlib.model.Message
import live.message.MessageBatcher

class KickRoomHandler : CommandMessageSubscriber<WsKickRoomMessage>("MSG:chatBlockV2") {

    override fun getMessageClass(): Class<WsKickRoomMessage> {
        return WsKickRoomMessage::class.java
    }

    override fun parse(message: Message): WsKickRoomMessage? {
        // A null base parse leaves the batcher untouched.
        return super.parse(message)?.apply {
            val kickRoomMessage = LiveKickRoomMessage()
            // The operator maps to the owner fields and the removed user to the target fields.
            kickRoomMessage.ownerName = operatorUser.nickname
            kickRoomMessage.ownerUserId = operatorUser.userId
            kickRoomMessage.targetName = targetUser.nickname
            kickRoomMessage.targetUserId = targetUser.userId

            MessageBatcher.instance.onReceiveMessage(Message.obtain(message.targetId, message.conversationType,kickRoomMessage))
        }
    }

}
