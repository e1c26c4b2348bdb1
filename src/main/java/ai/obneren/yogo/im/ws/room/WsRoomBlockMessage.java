/*
 * Carries a room blacklist event: the room id, an action that should match ADD or REMOVE, and the
 * block length both as text and as seconds. isKicked is the only derived value, and it reads
 * action through its getter.
 */
package ai.obneren.yogo.im.ws.room;

import ai.obneren.yogo.ui.liveroom.message.ws.WsBaseMessage;

import androidx.annotation.Keep;

/**
 * 拉入黑名单消息(如 a 在 A 聊天室被 a 拉入黑名单,在 a 和 b 的 J 聊天室上会收到该消息。)
 * action: add(加入黑名单),remove(去掉黑名单)
 */
@Keep
public class WsRoomBlockMessage extends WsBaseMessage {

    public static final String ADD = "add";
    public static final String REMOVE = "remove";

    /**
     * 聊天室 ID.
     */
    public String chatRoomId;
    /**
     * add,remove
     */
    public String action;
    /**
     * add:need.
     */
    public String blockTime;
    /**
     * This is 0 until it is set, and nothing here keeps it in step with blockTime.
     */
    public int blockTimeSecond;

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

    public String getBlockTime() {
        return blockTime;
    }

    public void setBlockTime(String blockTime) {
        this.blockTime = blockTime;
    }

    public int getBlockTimeSecond() {
        return blockTimeSecond;
    }

    public void setBlockTimeSecond(int blockTimeSecond) {
        this.blockTimeSecond = blockTimeSecond;
    }

    /**
     * 是否加入黑名单
     */
    public boolean isKicked(){
        // Calling equals on the constant gives false instead of throwing when action is null. A
        // missing action, REMOVE, or any unknown value therefore counts as not blocked.
        return ADD.equals(getAction());
    }
}
