/*
 * Reacts to the mic down command by building a UserMicDownMessage from the user's nickname and id
 * and passing it to MessageBatcher under the incoming target and conversation type.
 */
package liveroom.signal.ws

import ai.obneren.yogo.ui.liveroom.message.im.UserMicDownMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsBaseMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsUserMicDownMessage
import app.ws.message.CommandMessageSubscriber
import io.rong.imlib.model.Message
import live.message.MessageBatcher

class MicDownHandler : CommandMessageSubscriber<WsUserMicDownMessage>("MSG:micDown") {

    override fun getMessageClass(): Class<WsUserMicDownMessage> {
        return WsUserMicDownMessage::class.java
    }

    override fun parse(message: Message): WsUserMicDownMessage? {
        // Returns the parsed command unchanged, or null without forwarding anything to the
        // batcher.
        return super.parse(message)?.apply {
            val imMicDown = UserMicDownMessage()
            imMicDown.nickName = userInfo.nickname
            imMicDown.userId = userInfo.userId
            MessageBatcher.instance.onReceiveMessage(Message.obtain(message.targetId, message.conversationType,imMicDown))
        }
    }


}
