package ai.obneren.yogo.im.ws.room;

import ai.obneren.yogo.ui.liveroom.message.ws.WsBaseMessage;

import androidx.annotation.Keep;

/**
 * 管理员修改消息(a 在 a 和 b 之间的 J 聊天室中拉 b 当管理员,b 在 a 和 b 的 J 聊天室上都会收到该信息。)
 */
@Keep
public class WsRoomRoleMessage extends WsBaseMessage {

    /**
     * The manager actions are "addManager" and "removeManager", not the "add" and "remove" used by
     * the block and mute messages, so those constants are not interchangeable.
     */
    public static final String ADD = "addManager";
    public static final String REMOVE = "removeManager";
    public static final String OWNER = "owner";
    /**
     * 拥有者变更（撤销聊天室的所有权）
     */
    public static final String REVOKE_OWNER = "revokeOwner";

    /**
     * addManager 增加管理员,removeManager 取消管理员 ， owner:所有者变更
     */
    public String action;
    public String chatRoomId;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getChatRoomId() {
        return chatRoomId;
    }

    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }
}
