/*
 * Binds the "chatRole" command name to WsRoomRoleMessage, the class that getMessageClass reports
 * to the subscriber base.
 */
package app.liveroom.ws.message

import ai.obneren.yogo.im.ws.room.WsRoomRoleMessage
import app.ws.message.CommandMessageSubscriber

class ChatRoleMessageType : CommandMessageSubscriber<WsRoomRoleMessage>("chatRole") {

    override fun getMessageClass(): Class<WsRoomRoleMessage> = WsRoomRoleMessage::class.java
}
