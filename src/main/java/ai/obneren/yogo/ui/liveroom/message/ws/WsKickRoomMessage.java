/*
 * Carries a block applied in a chat room: the room id, the acting user, the affected user, and the
 * block length in two forms, as text and as whole seconds. The text and seconds fields are set
 * independently. Nothing in this class derives one from the other or checks that they agree.
 */
package ai.obneren.yogo.ui.liveroom.message.ws;

import ai.obneren.yogo.greendao.bean.User;

import androidx.annotation.Keep;

/**
 * @file WsKickRoomMessage
 */
@Keep
public class WsKickRoomMessage extends WsBaseMessage {

    public String blockTime;

    /**
     * This is a primitive int, so an absent value reads as 0. A caller cannot tell that apart from
     * an explicit zero.
     */
    public int blockTimeSecond;

    public String chatRoomId;

    public User operatorUser;

    public User targetUser;


    public String getBlockTime() {
        return blockTime;
    }

    public int getBlockTimeSecond() {
        return blockTimeSecond;
    }

    public String getChatRoomId() {
        return chatRoomId;
    }

    public User getOperatorUser() {
        return operatorUser;
    }

    public User getTargetUser() {
        return targetUser;
    }

    public void setBlockTime(String blockTime) {
        this.blockTime = blockTime;
    }

    public void setBlockTimeSecond(int blockTimeSecond) {
        this.blockTimeSecond = blockTimeSecond;
    }

    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public void setOperatorUser(User operatorUser) {
        this.operatorUser = operatorUser;
    }

    public void setTargetUser(User targetUser) {
        this.targetUser = targetUser;
    }
}
