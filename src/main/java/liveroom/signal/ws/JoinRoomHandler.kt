/*
 * Reacts to the join command by building a JoinRoomMessage from the joining user's nickname and id
 * and passing it to MessageBatcher under the incoming target and conversation type.
 */
package liveroom.signal.ws

import ai.obneren.yogo.ui.liveroom.message.im.JoinRoomMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsBaseMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsJoinRoomMessage
import app.ws.message.CommandMessageSubscriber
import io.rong.imlib.model.Message
import live.message.MessageBatcher

class JoinRoomHandler : CommandMessageSubscriber<WsJoinRoomMessage>("MSG:joinRoom") {

    override fun getMessageClass(): Class<WsJoinRoomMessage> {
        return WsJoinRoomMessage::class.java
    }
    override fun parse(message: Message): WsJoinRoomMessage? {
        // If the base parse returns null, no join message is produced.
        return super.parse(message)?.apply {
            val joinRoomMessage = JoinRoomMessage()
            joinRoomMessage.nickname = userInfo.nickname
            joinRoomMessage.userId = userInfo.userId
            MessageBatcher.instance.onReceiveMessage(Message.obtain(message.targetId, message.conversationType,joinRoomMessage))
        }
    }

    /**
     * Answers false, as the collect and gift handlers also do.
     */
    override fun shouldPost(): Boolean = false

}
