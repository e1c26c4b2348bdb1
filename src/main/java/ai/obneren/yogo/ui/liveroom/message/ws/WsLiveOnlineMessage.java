/*
 * Carries a downstream stream URL and an integer record id alongside the inherited header fields,
 * each with a plain getter and setter.
 */
package ai.obneren.yogo.ui.liveroom.message.ws;

import androidx.annotation.Keep;

/**
 * @file WsLiveOnlineMessage
 */
@Keep
public class WsLiveOnlineMessage extends WsBaseMessage {

    public String downStreamUrl;

    /**
     * This is a primitive int, so it stays 0 until it is set.
     */
    public int liveRecordId;

    public String getDownStreamUrl() {
        return downStreamUrl;
    }

    public int getLiveRecordId() {
        return liveRecordId;
    }

    public void setDownStreamUrl(String downStreamUrl) {
        this.downStreamUrl = downStreamUrl;
    }

    public void setLiveRecordId(int liveRecordId) {
        this.liveRecordId = liveRecordId;
    }
}
