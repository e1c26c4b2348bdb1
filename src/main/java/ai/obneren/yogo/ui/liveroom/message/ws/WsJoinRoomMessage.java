/*
 * Carries one User record, userInfo, on top of the inherited header fields, and exposes it through
 * plain accessors.
 */
package ai.obneren.yogo.ui.liveroom.message.ws;

import ai.obneren.yogo.greendao.bean.User;

import androidx.annotation.Keep;

/**
 * @file WsJoinRoomMessage
 */
@Keep
public class WsJoinRoomMessage extends WsBaseMessage {

    public User userInfo;

    public User getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(User userInfo) {
        this.userInfo = userInfo;
    }
}
