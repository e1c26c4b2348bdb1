/*
 * Describes one gift event. It holds who sent the gift (user id, nickname and avatar) and what was
 * sent (name, icon URL, asset URL, unit price and count). The class declares its own objectName
 * field with the same name as the inherited one, which hides it. Its overridden accessors read and
 * write only this subclass field.
 */
package ai.obneren.yogo.ui.liveroom.message.ws;

import androidx.annotation.Keep;

/**
 * @file WsGiftMessage
 */
@Keep
public class WsGiftMessage extends WsBaseMessage {
    public String userId;
    public String nickname;


    public String giftIconUrl;
    public String avatar;
    public String giftName;
    /**
     * Price and count are primitive ints, so a missing value reads as 0 rather than null.
     */
    public int giftPrice;
    public int giftCount;
    public String giftUrl;
    /**
     * 消息名
     */
    public String objectName;

    public String getAvatar() {
        return avatar;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public String getGiftIconUrl() {
        return giftIconUrl;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getGiftPrice() {
        return giftPrice;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * Returns the subclass field. A virtual call through a WsBaseMessage reference also lands
     * here. Code that reads WsBaseMessage.objectName directly reads the separate inherited field
     * instead.
     */
    @Override
    public String getObjectName() {
        return objectName;
    }

    public String getUserId() {
        return userId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public void setGiftIconUrl(String giftIconUrl) {
        this.giftIconUrl = giftIconUrl;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftPrice(int giftPrice) {
        this.giftPrice = giftPrice;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Writes only the subclass field and leaves the inherited objectName unchanged.
     */
    @Override
    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
