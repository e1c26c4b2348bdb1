/*
 * Response to going live, holding a live record id plus the downstream and upstream stream URLs.
 * The getters and setters only read and write the same public fields, so either access path sees
 * the same values.
 */
package ai.obneren.yogo.modal.live;

import androidx.annotation.Keep;

@Keep
public class LiveOnlineResult {
    public int chatLiveRecordId;
    public String downStreamUrl;
    public String upStreamUrl;

    public int getChatLiveRecordId() {
        return chatLiveRecordId;
    }

    public String getDownStreamUrl() {
        return downStreamUrl;
    }

    public String getUpStreamUrl() {
        return upStreamUrl;
    }

    public void setChatLiveRecordId(int chatLiveRecordId) {
        this.chatLiveRecordId = chatLiveRecordId;
    }

    public void setDownStreamUrl(String downStreamUrl) {
        this.downStreamUrl = downStreamUrl;
    }

    public void setUpStreamUrl(String upStreamUrl) {
        this.upStreamUrl = upStreamUrl;
    }
}
