/*
 * Binds the "chatBlock" command name to WsRoomBlockMessage, the class that getMessageClass reports
 * to the subscriber base.
 */
package app.liveroom.ws.message

import ai.obneren.yogo.im.ws.room.WsRoomBlockMessage
import app.ws.message.CommandMessageSubscriber

class ChatBlockMessageType : CommandMessageSubscriber<WsRoomBlockMessage>("chatBlock") {

    override fun getMessageClass(): Class<WsRoomBlockMessage> = WsRoomBlockMessage::class.java

}
