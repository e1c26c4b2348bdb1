/*
 * Summary of a finished live session: message, coin, user and collect counts, the top members, and
 * the online and offline times from which the session length is worked out and formatted.
 */
package ai.obneren.yogo.ui.bean;

import androidx.annotation.Keep;

import app.chat.util.DurationFormatter;

import java.util.List;

@Keep
public class LiveOfflineResult {
    public long msgCount;
    public long sumGoldCoin;
    public long userCount;
    public long onlineTime;
    public long offlineTime;
    public long collectCount;
    public List<RoomMember> tops;

    public long getCollectCount() {
        return collectCount;
    }

    /**
     * No check is made, so if offlineTime is earlier than onlineTime, or still 0, the result is
     * negative. Example: onlineTime 1,000,000 and offlineTime 1,090,500 give 90,500.
     */
    public long getLiveTimeSpanInMs() {
        return offlineTime - onlineTime;
    }

    public CharSequence getLiveTimeSpanString() {
        // Integer division drops the remainder, so 90,500 becomes 90 seconds before
        // DurationFormatter formats it.
        return DurationFormatter.formatDuration(getLiveTimeSpanInMs() / 1000);
    }

    public long getMsgCount() {
        return msgCount;
    }

    public long getOfflineTime() {
        return offlineTime;
    }

    public long getOnlineTime() {
        return onlineTime;
    }

    public long getSumGoldCoin() {
        return sumGoldCoin;
    }

    public List<RoomMember> getTops() {
        return tops;
    }

    public long getUserCount() {
        return userCount;
    }

    public void setCollectCount(long collectCount) {
        this.collectCount = collectCount;
    }

    public void setMsgCount(long msgCount) {
        this.msgCount = msgCount;
    }

    public void setOfflineTime(long offlineTime) {
        this.offlineTime = offlineTime;
    }

    public void setOnlineTime(long onlineTime) {
        this.onlineTime = onlineTime;
    }

    public void setSumGoldCoin(long sumGoldCoin) {
        this.sumGoldCoin = sumGoldCoin;
    }

    public void setTops(List<RoomMember> tops) {
        this.tops = tops;
    }

    public void setUserCount(long userCount) {
        this.userCount = userCount;
    }
}
