/*
 * Reacts to the mic up command by building a UserMicUpMessage from the user's nickname and id and
 * passing it to MessageBatcher under the incoming target and conversation type.
 */
package liveroom.signal.ws

import ai.obneren.yogo.ui.liveroom.message.im.UserMicUpMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsBaseMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsUserMicUpMessage
import app.ws.message.CommandMessageSubscriber
import io.rong.imlib.model.Message
import live.message.MessageBatcher

class MicUpHandler : CommandMessageSubscriber<WsUserMicUpMessage>("MSG:micUp") {

    override fun getMessageClass(): Class<WsUserMicUpMessage> {
        return WsUserMicUpMessage::class.java
    }

    override fun parse(message: Message): WsUserMicUpMessage? {
        // Returns the parsed command unchanged, or null without forwarding anything.
        return super.parse(message)?.apply {
            val imMicUp = UserMicUpMessage()
            imMicUp.nickName = userInfo.nickname
            imMicUp.userId = userInfo.userId
            MessageBatcher.instance.onReceiveMessage(Message.obtain(message.targetId, message.conversationType,imMicUp))
        }
    }


}
