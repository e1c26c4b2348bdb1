/*
 * Decodes CommandMessages named "chatMute" into WsRoomMemberForbiddenMessage; the base class does
 * the decoding, id stamping and posting.
 */
package app.ws.message.friend

import ai.obneren.yogo.im.ws.room.WsRoomMemberForbiddenMessage
import app.ws.message.CommandMessageSubscriber

/**
 * 聊天禁言消息
 */
class ChatMuteSubscriber :
    CommandMessageSubscriber<WsRoomMemberForbiddenMessage>("chatMute") {

    override fun getMessageClass(): Class<WsRoomMemberForbiddenMessage> = WsRoomMemberForbiddenMessage::class.java
}
