package app.liveroom.ws.message

import ai.obneren.yogo.im.ws.room.WsRoomNoticeMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsBaseMessage
import app.ws.message.CommandMessageSubscriber
import io.rong.imlib.model.Message

class NoticeChangeMessageType : CommandMessageSubscriber<WsRoomNoticeMessage>("MSG:ChangeNotice") {
    override fun getMessageClass(): Class<WsRoomNoticeMessage> = WsRoomNoticeMessage::class.java

    override fun parse(msg: Message): WsRoomNoticeMessage? {

        // Nullable cast: null from super passes through, while any other message type throws
        // ClassCastException.
        return super.parse(msg) as WsRoomNoticeMessage?
    }
}
