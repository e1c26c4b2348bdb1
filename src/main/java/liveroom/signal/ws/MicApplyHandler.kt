/*
 * Reacts to the mic apply command by building a UserApplyMessage from the applicant's nickname and
 * id and passing it to MessageBatcher under the incoming target and conversation type.
 */
package liveroom.signal.ws

import ai.obneren.yogo.ui.liveroom.message.im.UserApplyMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsBaseMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsUserMicApplyMessage
import app.ws.message.CommandMessageSubscriber
import io.rong.imlib.model.Message
import live.message.MessageBatcher

class MicApplyHandler : CommandMessageSubscriber<WsUserMicApplyMessage>("MSG:micApply") {

    override fun getMessageClass(): Class<WsUserMicApplyMessage> {
        return WsUserMicApplyMessage::class.java
    }

    override fun parse(message: Message): WsUserMicApplyMessage? {
        // Returns the parsed command unchanged, or null without forwarding anything to the
        // batcher.
        return super.parse(message)?.apply {
            val imMicApply = UserApplyMessage()
            imMicApply.nickName = userInfo.nickname
            imMicApply.userId = userInfo.userId
            MessageBatcher.instance.onReceiveMessage(Message.obtain(message.targetId, message.conversationType,imMicApply))
        }
    }
}
