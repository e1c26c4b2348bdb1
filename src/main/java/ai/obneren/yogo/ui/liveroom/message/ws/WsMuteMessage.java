/*
 * Carries a mute in a chat room: the room id, the acting user, the target user, and the mute
 * length both as text and as whole seconds. Its shape matches the kick message, with mute fields
 * in place of block fields. The text and seconds forms are separate fields that nothing here keeps
 * in step.
 */
package ai.obneren.yogo.ui.liveroom.message.ws;

import ai.obneren.yogo.greendao.bean.User;

import androidx.annotation.Keep;

/**
 * @file WsMuteMessage
 */
@Keep
public class WsMuteMessage extends WsBaseMessage {

    public String chatRoomId;
    public String muteTime;
    /**
     * This is a primitive int, so it is 0 when absent. It is not computed from muteTime.
     */
    public int muteTimeSecond;
    /**
     * 操作用户信息
     */
    public User operatorUser;

    public User targetUser;


    public String getChatRoomId() {
        return chatRoomId;
    }

    public String getMuteTime() {
        return muteTime;
    }

    public int getMuteTimeSecond() {
        return muteTimeSecond;
    }

    public User getOperatorUser() {
        return operatorUser;
    }

    public User getTargetUser() {
        return targetUser;
    }

    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public void setMuteTime(String muteTime) {
        this.muteTime = muteTime;
    }

    public void setMuteTimeSecond(int muteTimeSecond) {
        this.muteTimeSecond = muteTimeSecond;
    }

    public void setOperatorUser(User operatorUser) {
        this.operatorUser = operatorUser;
    }

    public void setTargetUser(User targetUser) {
        this.targetUser = targetUser;
    }
}
