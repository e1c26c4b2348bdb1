package ai.obneren.yogo.ui.bean;

import androidx.annotation.Keep;

/**
 *    房间描述（名称、头像、公告），由 chatroom/info 返回
 *
 */
@Keep
public class ChatRoomDescribeBean extends BaseRoomInfo {
}
