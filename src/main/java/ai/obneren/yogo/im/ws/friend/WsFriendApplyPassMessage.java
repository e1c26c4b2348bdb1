package ai.obneren.yogo.im.ws.friend;

import ai.obneren.yogo.ui.liveroom.message.ws.WsBaseMessage;

import androidx.annotation.Keep;

/**
 * 朋友申请通过(如 a,b 之间通过搜索或扫描对方的二维码方式申请为好友,a 就能收到该申请通过消息。)
 */
@Keep
public class WsFriendApplyPassMessage extends WsBaseMessage {


}
