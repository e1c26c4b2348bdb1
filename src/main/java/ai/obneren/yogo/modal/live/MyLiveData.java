/*
 * The user's live profile: anchor flag, chat room id, total and recent fan counts, and gift
 * income. Income is a whole number here, unlike LiveIncome's floats.
 */
package ai.obneren.yogo.modal.live;

import androidx.annotation.Keep;

@Keep
public class MyLiveData {
    /**
     * 是否主播
     */
    public boolean isAnchor;
    /**
     * 主播房间聊天室ID
     */
    public String chatRoomId;
    /**
     * 总粉丝
     */
    public int fansCount;
    /**
     * 近期新粉丝
     */
    public int latelyNewFans;
    /**
     * 礼物收益
     */
    public int income;
}
