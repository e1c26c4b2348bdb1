/*
 * Binds the "MSG:TotalCount" command name to WsRoomMemberCountMessage. parse is overridden, but it
 * passes each Message unchanged to the base class's parse.
 */
package app.liveroom.ws.message

import ai.obneren.yogo.im.ws.room.WsRoomMemberCountMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsBaseMessage
import app.ws.message.CommandMessageSubscriber
import io.rong.imlib.model.Message

class MemberCountMessageType : CommandMessageSubscriber<WsRoomMemberCountMessage>("MSG:TotalCount") {
    override fun getMessageClass(): Class<WsRoomMemberCountMessage> = WsRoomMemberCountMessage::class.java

    override fun parse(msg: Message): WsRoomMemberCountMessage? {

        return super.parse(msg)
    }
}
