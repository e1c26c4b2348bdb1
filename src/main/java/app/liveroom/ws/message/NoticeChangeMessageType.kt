/*
 * Binds the "MSG:ChangeNotice" command name to WsRoomNoticeMessage. parse is overridden, but it
 * passes each Message unchanged to the base class's parse.
 */
package app.liveroom.ws.message

import ai.obneren.yogo.im.ws.room.WsRoomNoticeMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsBaseMessage
import app.ws.message.CommandMessageSubscriber
import io.rong.imlib.model.Message

class NoticeChangeMessageType : CommandMessageSubscriber<WsRoomNoticeMessage>("MSG:ChangeNotice") {
    override fun getMessageClass(): Class<WsRoomNoticeMessage> = WsRoomNoticeMessage::class.java

    override fun parse(msg: Message): WsRoomNoticeMessage? {

        return super.parse(msg)
    }
}
