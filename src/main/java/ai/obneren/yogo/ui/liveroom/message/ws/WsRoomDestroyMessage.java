package ai.obneren.yogo.ui.liveroom.message.ws;

import androidx.annotation.Keep;

/**
 * @file WsRoomDestroyMessage (MSG:ChatDestroy): the room named by targetId was dissolved.
 */
@Keep
public class WsRoomDestroyMessage extends WsBaseMessage {
}
