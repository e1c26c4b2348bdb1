/*
 * Carries a chat room's current member total in totalCount on top of the base room message. @Keep
 * stops code shrinking from removing or renaming the class and its field.
 */
package ai.obneren.yogo.im.ws.room;

import ai.obneren.yogo.ui.liveroom.message.ws.WsBaseMessage;

import androidx.annotation.Keep;

/**
 * 聊天室人数消息 (MSG:TotalCount): the room's current member total.
 */
@Keep
public class WsRoomMemberCountMessage extends WsBaseMessage {

    public int totalCount;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
