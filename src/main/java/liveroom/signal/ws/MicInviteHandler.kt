/*
 * Reacts to the mic invite command by building a UserInviteMessage that names both the invited
 * user and the operator, and passing it to MessageBatcher under the incoming target and
 * conversation type.
 */
package liveroom.signal.ws

import ai.obneren.yogo.ui.liveroom.message.im.UserInviteMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsBaseMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsMicInviteMessage
import app.ws.message.CommandMessageSubscriber
import io.rong.imlib.model.Message
import live.message.MessageBatcher

class MicInviteHandler : CommandMessageSubscriber<WsMicInviteMessage>("MSG:micInvite") {
    override fun getMessageClass(): Class<WsMicInviteMessage> {
        return WsMicInviteMessage::class.java
    }
    override fun parse(message: Message): WsMicInviteMessage? {
        // A null base parse forwards nothing.
        return super.parse(message)?.apply {
            val userInviteMessage  = UserInviteMessage()
            // userInfo fills the target fields and operatorUser fills the owner fields.
            userInviteMessage.targetName = userInfo.nickname
            userInviteMessage.targetUserId = userInfo.userId
            userInviteMessage.ownerName = operatorUser.nickname
            userInviteMessage.ownerUserId = operatorUser.userId
            MessageBatcher.instance.onReceiveMessage(Message.obtain(message.targetId, message.conversationType,userInviteMessage))
        }
    }

}
