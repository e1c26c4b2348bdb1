package ai.obneren.yogo.ui.liveroom.message.ws;

import androidx.annotation.Keep;

/**
 * @file WsLiveOfflineMessage
 */
@Keep
public class WsLiveOfflineMessage extends WsBaseMessage {

}
