/*
 * Reacts to the manager-removed command by turning the parsed WsRemoveManagerMessage into a
 * ManagerRemoveMessage for the affected user and passing it to the shared MessageBatcher.
 */
package liveroom.signal.ws

import ai.obneren.yogo.ui.liveroom.message.im.ManagerRemoveMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsBaseMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsRemoveManagerMessage
import app.ws.message.CommandMessageSubscriber
import io.rong.imlib.model.Message
import live.message.MessageBatcher

class RemoveManagerHandler : CommandMessageSubscriber<WsRemoveManagerMessage>("MSG:managerRemove") {

    override fun getMessageClass(): Class<WsRemoveManagerMessage> {
        return WsRemoveManagerMessage::class.java
    }

    override fun parse(message: Message): WsRemoveManagerMessage? {
        // apply returns the parsed command unchanged; a null base parse sends nothing to the
        // batcher.
        return super.parse(message)?.apply {
            val removeManagerMessage = ManagerRemoveMessage()
            removeManagerMessage.targetName = user.nickname
            removeManagerMessage.targetUserId = user.userId
            // The new message reuses the incoming target and conversation type.
            MessageBatcher.instance.onReceiveMessage(Message.obtain(message.targetId, message.conversationType,removeManagerMessage))
        }
    }


}
