/*
 * Reacts to the manager-added command by turning the parsed WsAddManagerMessage into a
 * ManagerAddMessage for the affected user and passing it to the shared MessageBatcher.
 */
package liveroom.signal.ws

import ai.obneren.yogo.ui.liveroom.message.im.ManagerAddMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsAddManagerMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsBaseMessage
import app.ws.message.CommandMessageSubscriber
import io.rong.imlib.model.Message
import live.message.MessageBatcher

class AddManagerHandler : CommandMessageSubscriber<WsAddManagerMessage>("MSG:managerAdd") {

    override fun getMessageClass(): Class<WsAddManagerMessage> {
        return WsAddManagerMessage::class.java
    }

    override fun parse(message: Message): WsAddManagerMessage? {
        // apply returns the parsed command unchanged; when the base parse gives null, nothing
        // reaches the batcher.
        return super.parse(message)?.apply {
            val addManagerMessage = ManagerAddMessage()
            addManagerMessage.targetName = user.nickname
            addManagerMessage.targetUserId = user.userId
            // The new message reuses the incoming target and conversation type.
            MessageBatcher.instance.onReceiveMessage(Message.obtain(message.targetId,
                message.conversationType,
                addManagerMessage))
        }
    }

}
