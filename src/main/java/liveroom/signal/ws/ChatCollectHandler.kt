/*
 * Reacts to the collect command by building a UserCollectMessage from the parsed user info and
 * passing it to MessageBatcher under the incoming target and conversation type.
 */
package liveroom.signal.ws

import ai.obneren.yogo.ui.liveroom.message.im.UserCollectMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsBaseMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsUserCollectMessage
import app.ws.message.CommandMessageSubscriber
import io.rong.imlib.model.Message
import live.message.MessageBatcher

class ChatCollectHandler : CommandMessageSubscriber<WsUserCollectMessage>("MSG:chatCollect") {

    override fun getMessageClass(): Class<WsUserCollectMessage> {
        return WsUserCollectMessage::class.java
    }

    override fun parse(message: Message): WsUserCollectMessage? {
        // A null base parse skips the batcher; otherwise the parsed command is returned as is.
        return super.parse(message)?.apply {
            val imMessage = UserCollectMessage()
            imMessage.nickName = userInfo.nickname
            imMessage.userId = userInfo.userId
            MessageBatcher.instance.onReceiveMessage(Message.obtain(message.targetId, message.conversationType,imMessage))
        }
    }

    /**
     * Overrides the base class answer to shouldPost with false.
     */
    override fun shouldPost(): Boolean = false
}
