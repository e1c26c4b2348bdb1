/*
 * Serializable result of joining a room: a record id, up and down stream URLs, block and mute
 * times each kept as text and as whole seconds, and a join timestamp. The public fields and the
 * plain getters and setters touch the same state, so either path can be used. @Keep stops the
 * shrinker from renaming or removing these members.
 */
package ai.obneren.yogo.ui.bean;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.io.Serializable;

@Keep
public class JoinRoomResult implements Serializable {
    public int liveRecordId;
    /**
     * blockTime and blockTimeSecond are set separately, and nothing here keeps them in step; the
     * same holds for muteTime and muteTimeSecond.
     */
    public String blockTime;
    public int blockTimeSecond;
    public String upStreamUrl;
    public String downStreamUrl;
    public String muteTime;
    public int muteTimeSecond;
    public long joinTime;

    public String getBlockTime() {
        return blockTime;
    }

    public int getBlockTimeSecond() {
        return blockTimeSecond;
    }

    public String getDownStreamUrl() {
        return downStreamUrl;
    }

    public long getJoinTime() {
        return joinTime;
    }

    public int getLiveRecordId() {
        return liveRecordId;
    }

    public String getMuteTime() {
        return muteTime;
    }

    public int getMuteTimeSecond() {
        return muteTimeSecond;
    }

    public String getUpStreamUrl() {
        return upStreamUrl;
    }

    public void setBlockTime(String blockTime) {
        this.blockTime = blockTime;
    }

    public void setBlockTimeSecond(int blockTimeSecond) {
        this.blockTimeSecond = blockTimeSecond;
    }

    public void setDownStreamUrl(String downStreamUrl) {
        this.downStreamUrl = downStreamUrl;
    }

    public void setJoinTime(long joinTime) {
        this.joinTime = joinTime;
    }

    public void setLiveRecordId(int liveRecordId) {
        this.liveRecordId = liveRecordId;
    }

    public void setMuteTime(String muteTime) {
        this.muteTime = muteTime;
    }

    public void setMuteTimeSecond(int muteTimeSecond) {
        this.muteTimeSecond = muteTimeSecond;
    }

    public void setUpStreamUrl(String upStreamUrl) {
        this.upStreamUrl = upStreamUrl;
    }

    @Override
    public @NonNull String toString() {
        // Prints only the record id, block time, mute time and join time; the URLs and second
        // counts are left out, and null strings appear as the text null.
        return new StringBuilder("liveRecordId:")
                .append(liveRecordId).append(" ,blockTime:")
                .append(blockTime).append(" ,muteTime:")
                .append(muteTime).append(" ,joinTime:")
                .append(joinTime)
                .toString();
    }
}
