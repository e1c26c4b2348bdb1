/*
 * Base class giving no-op defaults for the free-mic and kick-completed callbacks, so subclasses
 * implement only the rest.
 */
package app.liveroom.mic

import ai.obneren.yogo.ui.liveroom.message.ws.WsKickRoomMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsMicroFreeMessage

abstract class MicCallbackAdapter : MicCallback {
    override fun onMicroFreeCallBack(event: WsMicroFreeMessage) = Unit
    override fun onUserKickRoomCallBack(event: WsKickRoomMessage) = Unit
}
