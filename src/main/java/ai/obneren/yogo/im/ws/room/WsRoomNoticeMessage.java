package ai.obneren.yogo.im.ws.room;

import ai.obneren.yogo.ui.liveroom.message.ws.WsBaseMessage;

import androidx.annotation.Keep;

/**
 * 公告消息(a 在 a 和 b 之间的 J 聊天室发公告,在 a 和 b 的 J 聊天室都会收到公告消息。)
 */
@Keep
public class WsRoomNoticeMessage extends WsBaseMessage {

    /**
     * Neither field is validated or defaulted; both stay null until set.
     */
    public String notice;
    public String ownerUserId;

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getOwnerUserId() {
        return ownerUserId;
    }

    public void setOwnerUserId(String ownerUserId) {
        this.ownerUserId = ownerUserId;
    }
}
