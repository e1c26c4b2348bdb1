/*
 * Carries a room mute event: the room id, an add or remove action, and the mute length both as
 * text and as seconds. isForbidden turns the action into a single yes or no.
 */
package ai.obneren.yogo.im.ws.room;

import ai.obneren.yogo.ui.liveroom.message.ws.WsBaseMessage;

import androidx.annotation.Keep;

/**
 * 禁言消息(a 在 a 和 b 之间的 J 聊天室中禁言,在 a 和 b 的 J 聊天室上都会收到该消息。)
 */
@Keep
public class WsRoomMemberForbiddenMessage extends WsBaseMessage {

    public static final String ADD = "add";
    public static final String REMOVE = "remove";

    public String chatRoomId;
    /**
     * add 添加禁言，remove 取消禁言
     */
    public String action;
    public String muteTime;
    /**
     * This is 0 until it is set, and it is not derived from muteTime.
     */
    public int muteTimeSecond;

    public String getChatRoomId() {
        return chatRoomId;
    }

    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getMuteTime() {
        return muteTime;
    }

    public void setMuteTime(String muteTime) {
        this.muteTime = muteTime;
    }

    public int getMuteTimeSecond() {
        return muteTimeSecond;
    }

    public void setMuteTimeSecond(int muteTimeSecond) {
        this.muteTimeSecond = muteTimeSecond;
    }

    public boolean isForbidden() {
        // This is true only for an exact "add". A null action, "remove", or any other value gives
        // false without throwing.
        return ADD.equals(getAction());
    }
}
